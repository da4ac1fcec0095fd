/*
 * Checks which postpone rows the repository returns for school s1 and contract c1, using the
 * rows.sql data.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jz.jar.franchise.FranchiseExample;
import com.jz.jooq.franchise.tables.pojos.ContractPostpone;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class ContractPostponeRepositoryTest {

    @Autowired
    private ContractPostponeRepository contractPostponeRepository;

    @Test
    void getPayedPostponesOfContractInIdOrder() {
        // The ids are compared without sorting, so ascending id order is part of what the
        // assertion requires.
        assertEquals(List.of(1, 3), contractPostponeRepository.getPayedPostpones("s1", "c1").stream()
            .map(ContractPostpone::getId).toList());
    }
}
