/*
 * Reads course packs at three levels: headquarters packs and their course lists keyed by brand,
 * city packs keyed by brand, province and city, and school packs and their course lists keyed by
 * school. The detail tables map pack IDs to course IDs in both directions, so callers can go from
 * a pack to its courses or from a course back to the packs that contain it. Every city query
 * matches either the given city or the literal "all" under the same province. None of the methods
 * write. List methods return an empty list and single-row methods return null when nothing
 * matches.
 */
package com.jz.jar.franchise.repository;

import com.jz.jooq.franchise.Tables;
import com.jz.jooq.franchise.tables.CoursePackSchool;
import com.jz.jooq.franchise.tables.CoursePackSchoolDetail;
import com.jz.jooq.franchise.tables.CoursePackV2;
import com.jz.jooq.franchise.tables.CoursePackV2City;
import com.jz.jooq.franchise.tables.CoursePackV2Detail;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
@Lazy
public class CoursePackRepository extends FranchiseBaseRepository {

    private static final CoursePackV2 CPV2 = Tables.COURSE_PACK_V2;
    private static final CoursePackV2Detail CPDV2 = Tables.COURSE_PACK_V2_DETAIL;
    private static final CoursePackV2City CPCV2 = Tables.COURSE_PACK_V2_CITY;
    private static final CoursePackSchool CPS = Tables.COURSE_PACK_SCHOOL;
    private static final CoursePackSchoolDetail CPSD = Tables.COURSE_PACK_SCHOOL_DETAIL;

    /**
     * 获取规定课程包中所有总部课程列表
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackV2Detail> getHoDetails(String brandId, Collection<String> coursePackIds) {
        // jOOQ renders an empty coursePackIds collection as a condition that matches nothing, so
        // an empty ID set yields an empty list.
        return franchiseCtx.selectFrom(CPDV2)
            .where(CPDV2.BRAND_ID.eq(brandId).and(CPDV2.COURSE_PACK_ID.in(coursePackIds)))
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackV2Detail.class);
    }

    /**
     * 获取总部课程包对应总部课程Id
     */
    public List<Integer> getHoCourseIds(String brandId, String coursePackId) {
        // Returns only COURSE_ID values, one per detail row, so a course listed twice in the pack
        // appears twice.
        return franchiseCtx.select(CPDV2.COURSE_ID)
            .from(CPDV2)
            .where(CPDV2.BRAND_ID.eq(brandId).and(CPDV2.COURSE_PACK_ID.eq(coursePackId)))
            .fetchInto(Integer.class);
    }


    /**
     * 获取校区课程包明细
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackSchoolDetail> getSchoolDetail(String schoolId, Collection<String> coursePackIds) {
        return franchiseCtx.selectFrom(CPSD)
            .where(CPSD.SCHOOL_ID.eq(schoolId).and(CPSD.COURSE_PACK_ID.in(coursePackIds)))
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackSchoolDetail.class);
    }

    /**
     * 获取校区课程包对应课程Id
     */
    public List<Integer> getSchoolCourseIds(String schoolId, String coursePackId) {
        // School counterpart of getHoCourseIds, filtering the school detail table by school
        // instead of brand.
        return franchiseCtx.select(CPSD.COURSE_ID)
            .from(CPSD)
            .where(CPSD.SCHOOL_ID.eq(schoolId).and(CPSD.COURSE_PACK_ID.eq(coursePackId)))
            .fetchInto(Integer.class);
    }

    /**
     * 获取可用城市课程包
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackV2City> getEnablePackCity(String brandId, String prov, String city) {
        // Matches rows for this city and rows whose city is "all" under the same province, keeping
        // only ENABLE 1. For prov P and city C, both (P, C) and (P, all) rows come back.
        return franchiseCtx.selectFrom(CPCV2)
            .where(CPCV2.BRAND_ID.eq(brandId).and(CPCV2.PROV.eq(prov)).and(CPCV2.CITY.in(city, "all")).and(CPCV2.ENABLE.eq(1)))
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackV2City.class);
    }

    /**
     * 批量获取有效总部课程包
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackV2> mutiGetEnableCoursePackHoOrder(String brandId, Collection<String> coursePackIds) {
        // Adds ENABLE 1 and sorts by CREATE_TIME ascending, unlike mutiGetCoursePackHo, which
        // returns every matching pack with no ordering.
        return franchiseCtx.selectFrom(CPV2)
            .where(CPV2.BRAND_ID.eq(brandId).and(CPV2.COURSE_PACK_ID.in(coursePackIds)).and(CPV2.ENABLE.eq(1)))
            .orderBy(CPV2.CREATE_TIME.asc())
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackV2.class);
    }

    /**
     * 批量获取总部课程包
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackV2> mutiGetCoursePackHo(String brandId, Collection<String> coursePackIds) {
        return franchiseCtx.selectFrom(CPV2)
            .where(CPV2.BRAND_ID.eq(brandId).and(CPV2.COURSE_PACK_ID.in(coursePackIds)))
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackV2.class);
    }

    /**
     * 批量获取城市课程包
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackV2City> mutiGetPackCity(String brandId, String prov, String city, Collection<String> coursePackIds) {
        // Same city rule as getEnablePackCity, but without the ENABLE filter and restricted to the
        // given pack IDs.
        return franchiseCtx.selectFrom(CPCV2)
            .where(CPCV2.BRAND_ID.eq(brandId).and(CPCV2.PROV.eq(prov)).and(CPCV2.CITY.in(city, "all")).and(CPCV2.COURSE_PACK_ID.in(coursePackIds)))
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackV2City.class);
    }

    /**
     * 批量获取校区课程包
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackSchool> mutiGetPackSchool(String schoolId, Collection<String> coursePackIds) {
        return franchiseCtx.selectFrom(CPS)
            .where(CPS.SCHOOL_ID.eq(schoolId).and(CPS.COURSE_PACK_ID.in(coursePackIds)))
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackSchool.class);
    }

    /**
     * 批量获取校区下的课程包
     */
    public List<com.jz.jooq.franchise.tables.pojos.CoursePackSchool> mutiGetPackSchool(Collection<String> schoolIds, Collection<String> coursePackIds) {
        // Overload taking many schools: any school in schoolIds combined with any pack in
        // coursePackIds matches.
        return franchiseCtx.selectFrom(CPS)
            .where(CPS.SCHOOL_ID.in(schoolIds).and(CPS.COURSE_PACK_ID.in(coursePackIds)))
            .fetchInto(com.jz.jooq.franchise.tables.pojos.CoursePackSchool.class);
    }

    /**
     * 获取总部课程包
     */
    public com.jz.jooq.franchise.tables.pojos.CoursePackV2 getCoursePackHo(String brandId, String coursePackId) {
        // fetchAnyInto gives the first matching row, or null if the brand has no such pack.
        return franchiseCtx.selectFrom(CPV2)
            .where(CPV2.BRAND_ID.eq(brandId).and(CPV2.COURSE_PACK_ID.eq(coursePackId)))
            .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.CoursePackV2.class);
    }

    /**
     * 获取课程包城市数据
     */
    public com.jz.jooq.franchise.tables.pojos.CoursePackV2City getCoursePackCity(String brandId, String prov, String city, String coursePackId) {
        // Both the city's own row and the "all" row can match. With no ordering, the query leaves
        // open which one fetchAnyInto returns.
        return franchiseCtx.selectFrom(CPCV2)
            .where(CPCV2.BRAND_ID.eq(brandId).and(CPCV2.PROV.eq(prov)).and(CPCV2.CITY.in(city, "all")).and(CPCV2.COURSE_PACK_ID.eq(coursePackId)))
            .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.CoursePackV2City.class);
    }

    /**
     * 获取校区课程包数据
     */
    public com.jz.jooq.franchise.tables.pojos.CoursePackSchool getCoursePackSchool(String schoolId, String coursePackId) {
        // Null when the school has no row for this pack.
        return franchiseCtx.selectFrom(CPS)
            .where(CPS.SCHOOL_ID.eq(schoolId).and(CPS.COURSE_PACK_ID.eq(coursePackId)))
            .fetchAnyInto(com.jz.jooq.franchise.tables.pojos.CoursePackSchool.class);
    }

    /**
     * 根据课程id获取课程包id列表
     */
    public List<String> getHoPackIdsByCourseId(String brandId, int courseId) {
        // Reverse lookup over the headquarters detail table that returns every pack ID of this
        // brand whose detail includes courseId.
        return franchiseCtx.select(CPDV2.COURSE_PACK_ID)
            .from(CPDV2)
            .where(CPDV2.BRAND_ID.eq(brandId).and(CPDV2.COURSE_ID.eq(courseId)))
            .fetchInto(String.class);
    }

    /**
     * 根据课程id获取分校课程包id列表
     */
    public List<String> getSchoolPackIdsByCourseId(String schoolId, int courseId) {
        // School-level reverse lookup. Matching rows yield their pack IDs, repeated if the detail
        // table repeats a pair.
        return franchiseCtx.select(CPSD.COURSE_PACK_ID)
            .from(CPSD)
            .where(CPSD.SCHOOL_ID.eq(schoolId).and(CPSD.COURSE_ID.eq(courseId)))
            .fetchInto(String.class);
    }

}
