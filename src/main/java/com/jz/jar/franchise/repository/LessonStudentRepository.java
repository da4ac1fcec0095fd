/*
 * Reads and updates lesson-student rows, mostly through a fixed set of five columns so callers get
 * lightweight objects. A row is addressed by school ID, lesson ID and student SUID:
 * getSimpleLessonStudent reads it, and updateStatus writes its status with the same three filters.
 * The list queries instead filter by SUID and the brand column.
 */
package com.jz.jar.franchise.repository;

import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.LessonStudent;
import com.jz.jooq.franchise.tables.records.LessonStudentRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.TableField;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
@Lazy
public class LessonStudentRepository extends FranchiseBaseRepository {

    private static final LessonStudent LS = Tables.LESSON_STUDENT;

    /**
     * Holds school, lesson, contract, type and status. Fields outside this list, including SUID
     * and BRAND_ID, stay unset on results built from it.
     */
    private static List<TableField<LessonStudentRecord, ?>> simpleFields = Arrays.asList(
        LS.SCHOOL_ID,
        LS.LESSON_ID,
        LS.CONTRACT_ID,
        LS.TYPE,
        LS.STATUS
    );

    /**
     * 查询状态lessonStudent，返回简单信息
     */
    public List<com.jz.jooq.franchise.tables.pojos.LessonStudent> findSimpleInfo(String suid, String branchId, Collection<Integer> statuses) {
        Condition condition = LS.SUID.eq(suid).and(LS.BRAND_ID.eq(branchId));
        // The status filter is added only when ArrayMapTools.isNotEmpty(statuses) is true;
        // otherwise rows of every status match. For example, statuses {1, 2} narrows the result to
        // those two.
        if (ArrayMapTools.isNotEmpty(statuses)) {
            condition = condition.and(LS.STATUS.in(statuses));
        }
        return franchiseCtx.select(simpleFields)
                .from(LS)
                .where(condition)
                .fetchInto(com.jz.jooq.franchise.tables.pojos.LessonStudent.class);
    }

    public com.jz.jooq.franchise.tables.pojos.LessonStudent getSimpleLessonStudent(String schoolId, String lessonId, String suid) {
        return franchiseCtx.select(simpleFields)
                .from(LS)
                .where(LS.SCHOOL_ID.eq(schoolId).and(LS.LESSON_ID.eq(lessonId)).and(LS.SUID.eq(suid)))
                .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.LessonStudent.class);
    }

    public void updateStatus(String schoolId, String lessonId, String suid, int status) {
        // Sets the status of every row matching the triple. With no match, nothing changes and no
        // error is raised.
        franchiseCtx.update(LS)
                .set(LS.STATUS, status)
                .where(LS.SCHOOL_ID.eq(schoolId).and(LS.LESSON_ID.eq(lessonId)).and(LS.SUID.eq(suid)))
                .execute();
    }

    /**
     * 查已完成的课
     */
    public List<com.jz.jooq.franchise.tables.pojos.LessonStudent> findSimpleFinishedLessonInfo(String suid, String branchId) {
        // Fixed filter of TYPE 1 and STATUS 1, 2 or 4 for this student and brand.
        return franchiseCtx.select(simpleFields)
                .from(LS)
                .where(LS.SUID.eq(suid).and(LS.BRAND_ID.eq(branchId)).and(LS.TYPE.eq(1))
                    .and(LS.STATUS.in(1, 2, 4)))
                .fetchInto(com.jz.jooq.franchise.tables.pojos.LessonStudent.class);
    }

}
