/*
 * Counts and pages course topic rows for one brand value, highest SEQ first.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.CourseTomatoTopic;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 *	番茄课程话题
 */
@Repository
@Lazy
public class CourseTomatoTopicRepository extends FranchiseBaseRepository {

	private static final CourseTomatoTopic CT = Tables.COURSE_TOMATO_TOPIC;

	/**
	 *	分校统计话题数
	 */
	public int countTopics(String branchId) {
		// The branchId argument is compared with the BRAND_ID column. The count uses the same
		// condition as findTopics, so it gives the total for paging.
		return franchiseCtx.fetchCount(CT, CT.BRAND_ID.eq(branchId));
	}

	/**
	 *	分校查询话题
	 */
	public List<com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic> findTopics(String branchId, int start, int size) {
		// jOOQ's limit(start, size) treats start as the offset: start 20 and size 10 return the
		// 21st through 30th topics in descending SEQ order.
		return franchiseCtx.selectFrom(CT)
				.where(CT.BRAND_ID.eq(branchId))
				.orderBy(CT.SEQ.desc())
				.limit(start, size)
				.fetchInto(com.jz.jooq.franchise.tables.pojos.CourseTomatoTopic.class);
	}
}
