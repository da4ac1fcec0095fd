/*
 * Tests the contract lookups against rows.sql: by contract and school, whole and partial rows, a
 * user's contract list and the has-contract check.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jz.jar.franchise.FranchiseExample;
import com.jz.jooq.franchise.tables.pojos.Contract;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class ContractRepositoryTest {

	@Autowired
	private ContractRepository contractRepository;

	@Test
	void getContractOfSchool() {
		assertEquals("p1", contractRepository.getContract("c1", "s1").getPuid());
		// The same contract id under another school yields null, so the school is part of the
		// match.
		assertNull(contractRepository.getContract("c1", "s2"));
		assertEquals("s1", contractRepository.getContract("c1").getSchoolId());
	}

	@Test
	void getSimpleContractHasStartTimeOnly() {
		// Only the start time is loaded here; the null id and puid show the other columns stay
		// unset.
		Contract contract = contractRepository.getSimpleContract("c1");
		assertEquals(LocalDateTime.of(2026, 1, 5, 9, 0), contract.getStartTime());
		assertNull(contract.getContractId());
		assertNull(contract.getPuid());
	}

	@Test
	void getContractDetailOfSchool() {
		assertEquals("s1", contractRepository.getContractDetail("c1", "s1").getSchoolId());
	}

	@Test
	void getUserContractListActiveNewestPaymentFirst() {
		// The list is not sorted, so c2 must come before c1 exactly as the repository orders it.
		assertEquals(List.of("c2", "c1"),
				contractRepository.getUserContractList("p1").stream().map(Contract::getContractId).toList());
	}

	@Test
	void isHaveContractOnlyWithActiveContract() {
		assertTrue(contractRepository.isHaveContract("p1"));
		// A user with no qualifying contract gets false rather than an exception.
		assertFalse(contractRepository.isHaveContract("p2"));
	}
}
