CREATE TABLE IF NOT EXISTS ba_crab (
    crab_id VARCHAR(64) PRIMARY KEY,
    cn_name_auth VARCHAR(255),
    en_name_auth VARCHAR(255),
    auth_no VARCHAR(64),
    cn_ref VARCHAR(255),
    en_ref VARCHAR(255),
    auth_cate VARCHAR(64),
    status VARCHAR(16),
    create_user_id VARCHAR(64),
    create_user_name VARCHAR(64),
    create_time TIMESTAMP,
    last_modify_user_id VARCHAR(64),
    last_modify_user_name VARCHAR(64),
    last_modify_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ba_crab_course (
    crab_course_id VARCHAR(64) PRIMARY KEY,
    crab_id VARCHAR(64),
    course_id VARCHAR(64),
    create_user_id VARCHAR(64),
    create_user_name VARCHAR(64),
    create_time TIMESTAMP,
    last_modify_user_id VARCHAR(64),
    last_modify_user_name VARCHAR(64),
    last_modify_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ba_crab_cp (
    crab_cp_id VARCHAR(64) PRIMARY KEY,
    crab_id VARCHAR(64),
    cp_id VARCHAR(64),
    create_user_id VARCHAR(64),
    create_user_name VARCHAR(64),
    create_time TIMESTAMP,
    last_modify_user_id VARCHAR(64),
    last_modify_user_name VARCHAR(64),
    last_modify_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ba_crab_label (
    business_id VARCHAR(64),
    label_code VARCHAR(64),
    label_value VARCHAR(255)
);
