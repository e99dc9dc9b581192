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

-- Advert coupon goods
CREATE TABLE IF NOT EXISTS tb_goods_advert_coupon_goods (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    type INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- Platform-coupon categories
CREATE TABLE IF NOT EXISTS tb_pcg_category (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    payload INT
);

CREATE TABLE IF NOT EXISTS tb_pcg_category_goods (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    category_id BIGINT NOT NULL,
    pcg_id BIGINT NOT NULL,
    payload INT
);

-- Address limits
CREATE TABLE IF NOT EXISTS tb_addr_limit (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_item_id BIGINT,
    item_id BIGINT,
    pro_code VARCHAR(16) NOT NULL,
    city_code VARCHAR(16) NOT NULL,
    type INT NOT NULL,
    KEY idx_app_item_id (app_item_id),
    KEY idx_item_id (item_id)
);

CREATE TABLE IF NOT EXISTS tb_ip_library (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    start_ip_num BIGINT NOT NULL,
    end_ip_num BIGINT NOT NULL,
    code VARCHAR(16),
    KEY idx_start_ip_num (start_ip_num)
);

-- Brand coupons bought from the Zhanyi partner
CREATE TABLE IF NOT EXISTS tb_zy_coupon_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    statement VARCHAR(32),
    item_id VARCHAR(64),
    item_name VARCHAR(255),
    item_price VARCHAR(32),
    timestamp DATETIME,
    expired_date DATETIME,
    coupon_count INT,
    file_path VARCHAR(255)
);

-- Rollback of consumed stock
ALTER TABLE tb_item ADD COLUMN IF NOT EXISTS limit_everyday_quantity INT;
ALTER TABLE tb_app_item ADD COLUMN IF NOT EXISTS limit_everyday_quantity INT;

CREATE TABLE IF NOT EXISTS tb_item_stock_consume (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    biz_id VARCHAR(64) NOT NULL,
    biz_source VARCHAR(64),
    relation_id BIGINT,
    relation_type VARCHAR(16),
    app_id BIGINT,
    action VARCHAR(8) NOT NULL,
    quantity BIGINT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_biz (biz_id, biz_source)
);

CREATE TABLE IF NOT EXISTS tb_item_stock_specify_consume (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    biz_id VARCHAR(64) NOT NULL,
    biz_source VARCHAR(64),
    relation_id BIGINT,
    relation_type VARCHAR(16),
    app_id BIGINT,
    action VARCHAR(8) NOT NULL,
    quantity BIGINT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_biz (biz_id, biz_source)
);

CREATE TABLE IF NOT EXISTS tb_pre_stock_point (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    item_id BIGINT NOT NULL,
    app_id BIGINT,
    limit_everyday_quantity INT,
    limit_count INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_pre_stock (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    point_id BIGINT NOT NULL,
    stock BIGINT NOT NULL DEFAULT 0,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_pre_stock_consume_detail (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    biz_id VARCHAR(64) NOT NULL,
    action VARCHAR(8) NOT NULL,
    point_id BIGINT,
    stock_id BIGINT,
    quantity BIGINT,
    app_id BIGINT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_pre_stock_manual_change (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    stock_id BIGINT,
    biz_id BIGINT,
    change_kind VARCHAR(8),
    change_quantity INT,
    before_stock BIGINT,
    after_stock BIGINT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_everyday_limit (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    item_id BIGINT,
    app_item_id BIGINT,
    date DATE NOT NULL,
    sales INT NOT NULL DEFAULT 0,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- Coupon batches and coupon-code imports
CREATE TABLE IF NOT EXISTS tb_goods_batch (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    gtype INT NOT NULL,
    gid BIGINT NOT NULL,
    batch_type INT NOT NULL,
    status INT NOT NULL DEFAULT 1,
    start_day DATETIME,
    end_day DATETIME,
    stock_id BIGINT,
    importing TINYINT(1) NOT NULL DEFAULT 0,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_gtype_gid (gtype, gid)
);

CREATE TABLE IF NOT EXISTS tb_goods_coupon (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    goods_coupon_id BIGINT NOT NULL,
    gtype INT NOT NULL,
    gid BIGINT NOT NULL,
    goods_batch_id BIGINT NOT NULL,
    code VARCHAR(255),
    password VARCHAR(255),
    link VARCHAR(1024),
    status INT NOT NULL DEFAULT 0,
    consumer_id BIGINT,
    order_id BIGINT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    UNIQUE KEY uk_goods_coupon_id (goods_coupon_id),
    UNIQUE KEY uk_batch_code (goods_batch_id, code)
);

CREATE TABLE IF NOT EXISTS tb_goods_batch_import_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    goods_batch_id BIGINT,
    success_count INT,
    fail_count INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_goods_coupon_retrieve_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    batch_id BIGINT,
    gid BIGINT,
    goods_type INT,
    file_url VARCHAR(1024),
    recovery_amount INT,
    status INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_platform_coupon_goods (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    status INT NOT NULL DEFAULT 0,
    coupon_type INT,
    switches BIGINT,
    deleted TINYINT(1) NOT NULL DEFAULT 0,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- The "use now" button of an exchanged goods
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

-- Items and the rest of the server's tables
CREATE TABLE IF NOT EXISTS tb_developer_blacklist (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    developer_id BIGINT NOT NULL,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_item_stock_manual_change (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    item_id BIGINT,
    change_sales_num INT,
    remaining INT,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- AMB orders
CREATE TABLE IF NOT EXISTS tb_amb_alipay_payback (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    amb_paychannel_order_id BIGINT,
    amb_sub_order_id BIGINT,
    order_id BIGINT,
    trade_no VARCHAR(255),
    refund_price BIGINT,
    reason VARCHAR(255),
    order_num VARCHAR(255),
    status VARCHAR(32),
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_amb_express_template (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS tb_amb_express_template_option (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    template_id BIGINT NOT NULL,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_template (template_id)
);

CREATE TABLE IF NOT EXISTS tb_amb_pay_fail_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
