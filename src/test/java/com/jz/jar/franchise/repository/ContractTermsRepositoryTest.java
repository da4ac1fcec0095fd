/*
 * Checks that the terms details for school s1 and term t1 come back from rows.sql as title and
 * content pairs.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jz.jar.franchise.FranchiseExample;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class ContractTermsRepositoryTest {

    @Autowired
    private ContractTermsRepository contractTermsRepository;

    @Test
    void getDetailsOfTermInSeqOrder() {
        // No sorting is applied, so A must precede B; this is the sequence order the test name
        // asserts.
        assertEquals(List.of("A:a", "B:b"), contractTermsRepository.getDetails("s1", "t1").stream()
            .map(detail -> detail.getTitle() + ":" + detail.getContent()).toList());
    }
}
