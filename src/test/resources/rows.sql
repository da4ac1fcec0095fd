delete from area;
delete from contract;
delete from contract_detail;
delete from contract_postpone;
delete from contract_terms_detail;
delete from course_pack_v2;
delete from course_pack_v2_detail;
delete from course_pack_v2_city;
delete from course_pack_school;
delete from course_pack_school_detail;
delete from course_tomato_topic;
delete from fuser_info;
delete from lesson_student;

insert into area (province, city, is_show) values ('zj', 'hz', 1), ('zj', 'hz', 1), ('zj', 'nb', 0), ('js', 'nj', 1);
insert into contract (contract_id, school_id, puid, status, pay_time, start_time) values
    ('c1', 's1', 'p1', 1, '2026-01-01 10:00:00', '2026-01-05 09:00:00'),
    ('c2', 's1', 'p1', 1, '2026-03-01 10:00:00', '2026-03-05 09:00:00'),
    ('c3', 's1', 'p1', 0, '2026-05-01 10:00:00', null),
    ('c4', 's2', 'p2', 0, '2026-05-01 10:00:00', null);
insert into contract_detail (contract_id, school_id) values ('c1', 's2'), ('c1', 's1');
insert into contract_postpone (id, school_id, contract_id, status) values
    (3, 's1', 'c1', 1), (1, 's1', 'c1', 1), (2, 's1', 'c1', 0), (4, 's2', 'c1', 1), (5, 's1', 'c2', 1);
insert into contract_terms_detail (school_id, term_id, title, content, seq) values
    ('s1', 't1', 'B', 'b', 2), ('s1', 't1', 'A', 'a', 1), ('s1', 't2', 'C', 'c', 0), ('s2', 't1', 'D', 'd', 0);
insert into course_pack_v2 (brand_id, course_pack_id, enable, create_time) values
    ('b1', 'k1', 1, '2026-02-01 00:00:00'), ('b1', 'k2', 1, '2026-01-01 00:00:00'),
    ('b1', 'k3', 0, '2025-01-01 00:00:00'), ('b2', 'k2', 1, '2024-01-01 00:00:00');
insert into course_pack_v2_detail (brand_id, course_pack_id, course_id) values
    ('b1', 'k1', 10), ('b1', 'k1', 11), ('b1', 'k2', 12), ('b1', 'k3', 14), ('b2', 'k1', 13), ('b2', 'k9', 10);
insert into course_pack_v2_city (brand_id, prov, city, course_pack_id, enable) values
    ('b1', 'zj', 'hz', 'k1', 1), ('b1', 'zj', 'all', 'k2', 1), ('b1', 'zj', 'nb', 'k3', 1),
    ('b1', 'zj', 'hz', 'k4', 0), ('b1', 'js', 'hz', 'k5', 1), ('b2', 'zj', 'hz', 'k6', 1);
insert into course_pack_school (school_id, course_pack_id) values ('s1', 'k1'), ('s1', 'k2'), ('s2', 'k1'), ('s3', 'k1');
insert into course_pack_school_detail (school_id, course_pack_id, course_id) values
    ('s1', 'k1', 20), ('s1', 'k1', 21), ('s1', 'k2', 22), ('s1', 'k3', 24), ('s2', 'k1', 23), ('s2', 'k5', 20);
insert into course_tomato_topic (brand_id, seq) values ('b1', 1), ('b1', 4), ('b1', 8), ('b1', 2), ('b2', 5);
insert into fuser_info (uid, pic_address, chinese_name, english_name, password, is_ho) values
    ('u1', 'u1.png', 'Zhang', 'Tom', 'pw1', 0), ('u2', 'u2.png', 'Li', 'Amy', 'pw2', 0), ('u3', 'u3.png', 'Wang', 'Bob', 'pw3', 0);
insert into lesson_student (school_id, lesson_id, suid, brand_id, contract_id, type, status) values
    ('s1', 'l1', 'st1', 'b1', 'c1', 1, 1), ('s1', 'l2', 'st1', 'b1', 'c1', 1, 2), ('s1', 'l3', 'st1', 'b1', 'c1', 1, 3),
    ('s1', 'l4', 'st1', 'b1', 'c1', 0, 1), ('s1', 'l5', 'st1', 'b1', 'c1', 1, 4), ('s1', 'l6', 'st1', 'b2', 'c1', 1, 1),
    ('s1', 'l7', 'st2', 'b1', 'c1', 1, 1);
