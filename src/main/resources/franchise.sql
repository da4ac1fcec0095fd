create table area (
    province varchar(64),
    city varchar(64),
    is_show tinyint
);

create table contract (
    contract_id varchar(64),
    school_id varchar(64),
    puid varchar(64),
    status int,
    pay_time datetime,
    start_time datetime
);

create table contract_detail (
    contract_id varchar(64),
    school_id varchar(64)
);

create table contract_postpone (
    id int auto_increment primary key,
    school_id varchar(64),
    contract_id varchar(64),
    status int
);

create table contract_terms_detail (
    school_id varchar(64),
    term_id varchar(64),
    title varchar(255),
    content text,
    seq int
);

create table course_pack_v2 (
    brand_id varchar(64),
    course_pack_id varchar(64),
    enable int,
    create_time datetime
);

create table course_pack_v2_detail (
    brand_id varchar(64),
    course_pack_id varchar(64),
    course_id int
);

create table course_pack_v2_city (
    brand_id varchar(64),
    prov varchar(64),
    city varchar(64),
    course_pack_id varchar(64),
    enable int
);

create table course_pack_school (
    school_id varchar(64),
    course_pack_id varchar(64)
);

create table course_pack_school_detail (
    school_id varchar(64),
    course_pack_id varchar(64),
    course_id int
);

create table course_tomato_topic (
    brand_id varchar(64),
    seq int
);

create table fuser_info (
    uid varchar(64),
    pic_address varchar(255),
    chinese_name varchar(64),
    english_name varchar(64),
    password varchar(64),
    is_ho int
);

create table lesson_student (
    school_id varchar(64),
    lesson_id varchar(64),
    suid varchar(64),
    brand_id varchar(64),
    contract_id varchar(64),
    type int,
    status int
);
