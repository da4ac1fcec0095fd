/*
 * Loads the ordered title and content entries of one contract term for one school.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.ContractTermsDetail;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * 合同条款
 */
@Repository
@Lazy
public class ContractTermsRepository extends FranchiseBaseRepository {

    private static final ContractTermsDetail CTD = Tables.CONTRACT_TERMS_DETAIL;

    public List<com.jz.jooq.franchise.tables.pojos.ContractTermsDetail> getDetails(String schoolId, String termId) {
        // Only TITLE and CONTENT are selected, so other fields stay unset. Sorting by SEQ
        // ascending fixes the order in which entries appear.
        return franchiseCtx.select(CTD.TITLE, CTD.CONTENT)
            .from(CTD)
            .where(CTD.SCHOOL_ID.eq(schoolId).and(CTD.TERM_ID.eq(termId)))
            .orderBy(CTD.SEQ.asc())
            .fetchInto(com.jz.jooq.franchise.tables.pojos.ContractTermsDetail.class);
    }

}
