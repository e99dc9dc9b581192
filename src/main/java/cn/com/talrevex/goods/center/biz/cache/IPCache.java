/*
 * A serializable cache value holding a region code and the numeric end of an IP range.
 */
package cn.com.talrevex.goods.center.biz.cache;

import lombok.Data;

import java.io.Serializable;

/**
 * IP 段的地区编码及段尾
 */
@Data
public class IPCache implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private Long endIpNum;
}
