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
