/*
 * Reads contracts and their details by contract ID, optionally scoped to a school, and lists or
 * checks a user's contracts of status 1. The list and the existence check share the same PUID and
 * status condition, so isHaveContract is true exactly when getUserContractList would return a
 * non-empty list.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.Contract;
import com.jz.jooq.franchise.tables.ContractDetail;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class ContractRepository extends FranchiseBaseRepository {
	private static final Contract C = Tables.CONTRACT;
	private static final ContractDetail CD = Tables.CONTRACT_DETAIL;


	/**
	 *	获取合同信息
	 */
	public com.jz.jooq.franchise.tables.pojos.Contract getContract(String contractId, String schoolId) {
		// fetchAnyInto returns the first matching row as a Contract, or null when no contract has
		// this ID at this school.
		return franchiseCtx.selectFrom(C)
				.where(C.CONTRACT_ID.eq(contractId).and(C.SCHOOL_ID.eq(schoolId)))
				.fetchAnyInto(com.jz.jooq.franchise.tables.pojos.Contract.class);
	}
	public com.jz.jooq.franchise.tables.pojos.Contract getContract(String contractId) {
		// With no school filter, if several rows share the contract ID, the first one found is
		// returned, whatever its school.
		return franchiseCtx.selectFrom(C)
				.where(C.CONTRACT_ID.eq(contractId))
				.fetchAnyInto(com.jz.jooq.franchise.tables.pojos.Contract.class);
	}

	/**
	 *	获取合同详情
	 */
	public com.jz.jooq.franchise.tables.pojos.ContractDetail getContractDetail(String contractId, String schoolId) {
		return franchiseCtx.selectFrom(CD)
				.where(CD.CONTRACT_ID.eq(contractId).and(CD.SCHOOL_ID.eq(schoolId)))
				.fetchAnyInto(com.jz.jooq.franchise.tables.pojos.ContractDetail.class);
	}

	/**
	 *	获取用户所有合同信息
	 */
	public List<com.jz.jooq.franchise.tables.pojos.Contract> getUserContractList(String puid) {
		// Newest payment first, by PAY_TIME descending.
		return franchiseCtx.selectFrom(C)
				.where(C.PUID.eq(puid).and(C.STATUS.eq(1)))
				.orderBy(C.PAY_TIME.desc())
				.fetchInto(com.jz.jooq.franchise.tables.pojos.Contract.class);
	}

	/***
	 * 判断用户是否拥有合同
	 */
	public boolean isHaveContract(String puid){
		return franchiseCtx.fetchExists(C, C.PUID.eq(puid).and(C.STATUS.eq(1)));
	}

	public com.jz.jooq.franchise.tables.pojos.Contract getSimpleContract(String contractId) {
		// Only START_TIME is selected, so every other field of the returned Contract is unset. The
		// result is null when the ID has no row.
		return franchiseCtx.select(C.START_TIME)
				.from(C)
				.where(C.CONTRACT_ID.eq(contractId))
				.fetchAnyInto(com.jz.jooq.franchise.tables.pojos.Contract.class);
	}
}
