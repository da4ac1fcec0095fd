/*
 * Checks topic counting and paging for brand b1 over rows.sql.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jz.jar.franchise.FranchiseExample;
import com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class CourseTomatoTopicRepositoryTest {

	@Autowired
	private CourseTomatoTopicRepository courseTomatoTopicRepository;

	@Test
	void countTopicsOfBrand() {
		assertEquals(4, courseTomatoTopicRepository.countTopics("b1"));
	}

	@Test
	void findTopicsPagedBySeqDescending() {
		// With four topics in total, the page asked for with arguments 1 and 2 holds seq 4 then 2;
		// the list is unsorted, so descending order is checked.
		assertEquals(List.of(4, 2), courseTomatoTopicRepository.findTopics("b1", 1, 2).stream()
				.map(CourseTomatoTopic::getSeq).toList());
	}
}
