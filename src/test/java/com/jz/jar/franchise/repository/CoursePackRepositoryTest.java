/*
 * Tests course-pack queries at three levels over rows.sql: head-office packs keyed by brand, city
 * packs keyed by brand, province and city, and school packs keyed by school. Results are sorted
 * where order is not under test and compared raw where it is.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jz.jar.franchise.FranchiseExample;
import com.jz.jooq.franchise.tables.pojos.CoursePackSchool;
import com.jz.jooq.franchise.tables.pojos.CoursePackSchoolDetail;
import com.jz.jooq.franchise.tables.pojos.CoursePackV2;
import com.jz.jooq.franchise.tables.pojos.CoursePackV2City;
import com.jz.jooq.franchise.tables.pojos.CoursePackV2Detail;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class CoursePackRepositoryTest {

    @Autowired
    private CoursePackRepository coursePackRepository;

    /**
     * Sorts by natural order into a new list; elements must be Comparable or sorting throws
     * ClassCastException.
     */
    private static <T> List<T> sorted(List<T> values) {
        return values.stream().sorted().toList();
    }

    @Test
    void headOfficePacks() {
        // Details of two packs are merged into one list; courses 10 and 11 come from k1, as the
        // next call shows, so 12 comes from k2.
        assertEquals(List.of(10, 11, 12), sorted(coursePackRepository.getHoDetails("b1", List.of("k1", "k2")).stream()
            .map(CoursePackV2Detail::getCourseId).toList()));
        assertEquals(List.of(10, 11), sorted(coursePackRepository.getHoCourseIds("b1", "k1")));
        // k3, which the next checks show has enable 0, is dropped, and k2 comes before k1 against
        // the input order, so ordering comes from the repository.
        assertEquals(List.of("k2", "k1"), coursePackRepository.mutiGetEnableCoursePackHoOrder("b1", List.of("k1", "k2", "k3"))
            .stream().map(CoursePackV2::getCoursePackId).toList());
        assertEquals(List.of("k1", "k3"), sorted(coursePackRepository.mutiGetCoursePackHo("b1", List.of("k1", "k3")).stream()
            .map(CoursePackV2::getCoursePackId).toList()));
        assertEquals(0, coursePackRepository.getCoursePackHo("b1", "k3").getEnable());
        // Looking up k3 under brand b2 yields null rather than throwing.
        assertNull(coursePackRepository.getCoursePackHo("b2", "k3"));
        assertEquals(List.of("k1"), coursePackRepository.getHoPackIdsByCourseId("b1", 10));
    }

    @Test
    void cityPacks() {
        assertEquals(List.of("k1", "k2"), sorted(coursePackRepository.getEnablePackCity("b1", "zj", "hz").stream()
            .map(CoursePackV2City::getCoursePackId).toList()));
        // Of five requested ids only k1, k2 and k4 match, and k4 appears here though not in the
        // enabled list above.
        assertEquals(List.of("k1", "k2", "k4"), sorted(coursePackRepository.mutiGetPackCity("b1", "zj", "hz",
            List.of("k1", "k2", "k3", "k4", "k5")).stream().map(CoursePackV2City::getCoursePackId).toList()));
        // Asking for hz returns a row whose city is all, so such a row also matches a query for a
        // concrete city.
        assertEquals("all", coursePackRepository.getCoursePackCity("b1", "zj", "hz", "k2").getCity());
        assertNull(coursePackRepository.getCoursePackCity("b1", "zj", "hz", "k3"));
    }

    @Test
    void schoolPacks() {
        assertEquals(List.of(20, 21, 22), sorted(coursePackRepository.getSchoolDetail("s1", List.of("k1", "k2")).stream()
            .map(CoursePackSchoolDetail::getCourseId).toList()));
        assertEquals(List.of(20, 21), sorted(coursePackRepository.getSchoolCourseIds("s1", "k1")));
        assertEquals(List.of("k1"), coursePackRepository.mutiGetPackSchool("s1", List.of("k1", "k3")).stream()
            .map(CoursePackSchool::getCoursePackId).toList());
        // The overload taking school ids gives one row each for s1 and s2 with pack k1.
        assertEquals(List.of("s1", "s2"), sorted(coursePackRepository.mutiGetPackSchool(List.of("s1", "s2"), List.of("k1"))
            .stream().map(CoursePackSchool::getSchoolId).toList()));
        assertEquals("k2", coursePackRepository.getCoursePackSchool("s1", "k2").getCoursePackId());
        // k2 is found for s1 but not for s2, so the school is part of the key.
        assertNull(coursePackRepository.getCoursePackSchool("s2", "k2"));
        assertEquals(List.of("k1"), coursePackRepository.getSchoolPackIdsByCourseId("s1", 20));
    }
}
