/*
 * Fetches the postpone records of one contract at one school, limited to status 1.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.ContractPostpone;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 合同延期
 */
@Repository
@Lazy
public class ContractPostponeRepository extends FranchiseBaseRepository {

    private static final ContractPostpone CP = Tables.CONTRACT_POSTPONE;

    public List<com.jz.jooq.franchise.tables.pojos.ContractPostpone> getPayedPostpones(String schoolId, String contractId) {
        // All three filters must match. Results come back in ascending ID order, and no match
        // gives an empty list rather than null.
        return franchiseCtx.selectFrom(CP)
            .where(CP.SCHOOL_ID.eq(schoolId).and(CP.CONTRACT_ID.eq(contractId)).and(CP.STATUS.eq(1)))
            .orderBy(CP.ID.asc())
            .fetchInto(com.jz.jooq.franchise.tables.pojos.ContractPostpone.class);
    }

}
