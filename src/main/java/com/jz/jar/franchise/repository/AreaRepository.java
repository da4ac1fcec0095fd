/*
 * Reads the distinct province and city pairs of shown areas through the inherited franchiseCtx
 * jOOQ context.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.Area;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 *	地区
 */
@Repository
@Lazy
public class AreaRepository extends FranchiseBaseRepository {
	private static final Area A = Tables.AREA;

	/**
	 *	查询所有省份城市
	 */
	public List<com.jz.jooq.franchise.tables.pojos.Area> findAllProvinceAndCity() {
		// IS_SHOW must be 1. Grouping by both columns removes duplicate pairs, and because only
		// these two columns are selected, the other Area fields stay unset.
		return franchiseCtx.select(A.PROVINCE,A.CITY)
				.from(A)
				.where(A.IS_SHOW.eq((byte)1))
				.groupBy(A.PROVINCE,A.CITY)
				.fetchInto(com.jz.jooq.franchise.tables.pojos.Area.class);
	}
}
