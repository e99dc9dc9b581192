package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

/**
 * IP 库: 一段 IP 的地区编码
 */
@Data
public class IpLibraryEntity {

    private String code;
    private Long endIpNum;
}
