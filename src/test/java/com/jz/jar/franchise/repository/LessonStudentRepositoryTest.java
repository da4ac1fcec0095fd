/*
 * Tests lesson-student reads and the status update for student st1 and brand b1 over rows.sql.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jz.jar.franchise.FranchiseExample;
import com.jz.jooq.franchise.tables.pojos.LessonStudent;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class LessonStudentRepositoryTest {

    @Autowired
    private LessonStudentRepository lessonStudentRepository;

    /**
     * Sorted lesson ids make the assertions independent of query order.
     */
    private static List<String> lessonIds(List<LessonStudent> lessons) {
        return lessons.stream().map(LessonStudent::getLessonId).sorted().toList();
    }

    @Test
    void findSimpleInfoFiltersStatusesOnlyWhenGiven() {
        assertEquals(List.of("l1", "l4"), lessonIds(lessonStudentRepository.findSimpleInfo("st1", "b1", List.of(1))));
        // An empty status list disables the filter, returning all five lessons instead of none.
        assertEquals(List.of("l1", "l2", "l3", "l4", "l5"), lessonIds(lessonStudentRepository.findSimpleInfo("st1", "b1", List.of())));
    }

    @Test
    void getSimpleLessonStudentAndUpdateStatus() {
        // The simple read fills school, lesson, contract, type and status; before the update, l2
        // has type 1 and status 2.
        LessonStudent lesson = lessonStudentRepository.getSimpleLessonStudent("s1", "l2", "st1");
        assertEquals("s1 l2 c1 1 2", String.join(" ", lesson.getSchoolId(), lesson.getLessonId(), lesson.getContractId(),
            String.valueOf(lesson.getType()), String.valueOf(lesson.getStatus())));
        lessonStudentRepository.updateStatus("s1", "l2", "st1", 5);
        assertEquals(5, lessonStudentRepository.getSimpleLessonStudent("s1", "l2", "st1").getStatus());
        // l1 keeps status 1, so the update touched only the row keyed by school, lesson and
        // student.
        assertEquals(1, lessonStudentRepository.getSimpleLessonStudent("s1", "l1", "st1").getStatus());
    }

    @Test
    void findSimpleFinishedLessonInfoTypeOneAndFinishedStatuses() {
        // Only l1, l2 and l5 count as finished; l3 and l4 are excluded by the type or status rule.
        assertEquals(List.of("l1", "l2", "l5"), lessonIds(lessonStudentRepository.findSimpleFinishedLessonInfo("st1", "b1")));
    }
}
