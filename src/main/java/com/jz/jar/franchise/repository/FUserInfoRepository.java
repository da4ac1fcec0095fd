/*
 * Reads user info rows by UID, either as a short teacher profile or as full rows, fetches the
 * stored password value, and sets the IS_HO flag.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.FuserInfo;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class FUserInfoRepository extends FranchiseBaseRepository {

	private static final FuserInfo FU = Tables.FUSER_INFO;

	public List<com.jz.jooq.franchise.tables.pojos.FuserInfo> getTeachers(Collection<String> uids) {
		// Only UID, picture, Chinese name and English name are selected, so other fields stay
		// unset. An empty uids collection matches no rows.
		return franchiseCtx.select(FU.UID, FU.PIC_ADDRESS, FU.CHINESE_NAME, FU.ENGLISH_NAME)
			.from(FU)
			.where(FU.UID.in(uids))
			.fetchInto(com.jz.jooq.franchise.tables.pojos.FuserInfo.class);
	}


	public List<com.jz.jooq.franchise.tables.pojos.FuserInfo> mutiGetUserInfo(Collection<String> uids){
		// Full-row variant of getTeachers for the same UID set.
		return franchiseCtx.selectFrom(FU)
			.where(FU.UID.in(uids))
			.fetchInto(com.jz.jooq.franchise.tables.pojos.FuserInfo.class);
	}


	public com.jz.jooq.franchise.tables.pojos.FuserInfo getTeacher(String uid) {
		return franchiseCtx.select(FU.UID, FU.PIC_ADDRESS, FU.CHINESE_NAME, FU.ENGLISH_NAME)
			.from(FU)
			.where(FU.UID.eq(uid))
			.fetchAnyInto(com.jz.jooq.franchise.tables.pojos.FuserInfo.class);
	}

	public String getUserPwd(String uid) {
		// Returns the PASSWORD column as a String, or null when the UID has no row.
		return franchiseCtx.select(FU.PASSWORD)
			.from(FU)
			.where(FU.UID.eq(uid))
			.fetchAnyInto(String.class);
	}

	public void updateIsHo(String uid,int ho) {
		// Writes ho into IS_HO for the matching UID. An unknown UID updates nothing, and the
		// affected-row count from execute is discarded.
		franchiseCtx.update(FU)
			.set(FU.IS_HO,ho)
			.where(FU.UID.eq(uid))
			.execute();
	}


}
