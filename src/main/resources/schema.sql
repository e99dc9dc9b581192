CREATE TABLE IF NOT EXISTS tb_goods_limit_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    gtype INT NOT NULL,
    gid BIGINT NOT NULL,
    consumer_id BIGINT NOT NULL,
    count INT NOT NULL DEFAULT 0,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    UNIQUE KEY uk_gtype_gid_consumer (gtype, gid, consumer_id)
);

CREATE TABLE IF NOT EXISTS tb_item_extra (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    item_id BIGINT NOT NULL,
    name VARCHAR(255),
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_app_item_extra (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_item_id BIGINT NOT NULL,
    extra_info VARCHAR(1024),
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_item_app_specify (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    item_id BIGINT NOT NULL,
    app_id BIGINT NOT NULL,
    remaining INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_item (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    type VARCHAR(32),
    op_type INT,
    enable TINYINT(1) NOT NULL DEFAULT 0,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    auto_recommend TINYINT(1) NOT NULL DEFAULT 0,
    remaining BIGINT,
    valid_end_date DATETIME,
    auto_off_date DATETIME,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_app_item (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_id BIGINT NOT NULL,
    item_id BIGINT,
    type VARCHAR(32),
    op_type INT,
    source_type INT,
    status VARCHAR(16),
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    payload INT NOT NULL DEFAULT 0,
    remaining BIGINT,
    valid_end_date DATETIME,
    auto_off_date DATETIME,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_app_item_classify_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_item_id BIGINT,
    app_item_classify_id BIGINT NOT NULL,
    payload INT,
    type INT,
    operating_activity_id BIGINT,
    top_payload INT
);

CREATE TABLE IF NOT EXISTS tb_app_item_masking (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_id BIGINT NOT NULL,
    item_id BIGINT NOT NULL
);

-- Serve the advert coupon goods (issue 15, part 2)
CREATE TABLE IF NOT EXISTS tb_goods_advert_coupon_goods (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    type INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- Serve the "use now" button of an exchanged goods (issue 12)
ALTER TABLE tb_item ADD COLUMN IF NOT EXISTS immediately_button INT;

CREATE TABLE IF NOT EXISTS tb_goods_openurl (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    goods_id BIGINT NOT NULL,
    goods_type INT NOT NULL,
    url VARCHAR(1024),
    btn_text VARCHAR(255),
    open_type INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    UNIQUE KEY uk_goods (goods_id, goods_type)
);
