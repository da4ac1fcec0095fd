/*
 * Tests the user-info reads and the is_ho update over rows.sql, separating teacher reads that
 * leave out the password from whole-row reads that include it.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jz.jar.franchise.FranchiseExample;
import com.jz.jooq.franchise.tables.pojos.FuserInfo;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class FUserInfoRepositoryTest {

	@Autowired
	private FUserInfoRepository fUserInfoRepository;

	@Test
	void getTeacherWithoutPassword() {
		FuserInfo teacher = fUserInfoRepository.getTeacher("u1");
		assertEquals("u1.png Zhang Tom", teacher.getPicAddress() + " " + teacher.getChineseName() + " " + teacher.getEnglishName());
		// A null password shows the teacher query selects only some columns.
		assertNull(teacher.getPassword());
		List<FuserInfo> teachers = fUserInfoRepository.getTeachers(List.of("u1", "u2"));
		assertEquals(List.of("u1", "u2"), teachers.stream().map(FuserInfo::getUid).sorted().toList());
		// The password is unset for the list read as well.
		assertNull(teachers.get(0).getPassword());
	}

	@Test
	void mutiGetUserInfoWholeRows() {
		// This whole-row read is what exposes passwords pw1 and pw2.
		assertEquals(List.of("pw1", "pw2"), fUserInfoRepository.mutiGetUserInfo(List.of("u1", "u2")).stream()
				.map(FuserInfo::getPassword).sorted().toList());
	}

	@Test
	void getUserPwd() {
		assertEquals("pw2", fUserInfoRepository.getUserPwd("u2"));
	}

	@Test
	void updateIsHoOfThatUser() {
		// Sorted is_ho values 0, 0, 1 show that only u3 changed; the update writes to the shared
		// test database.
		fUserInfoRepository.updateIsHo("u3", 1);
		assertEquals(List.of(0, 0, 1), fUserInfoRepository.mutiGetUserInfo(List.of("u1", "u2", "u3")).stream()
				.map(FuserInfo::getIsHo).sorted().toList());
	}
}
