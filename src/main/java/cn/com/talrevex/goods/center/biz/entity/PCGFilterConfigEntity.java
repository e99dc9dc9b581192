package cn.com.talrevex.goods.center.biz.entity;

/**
 * 平台券过滤配置
 */
public class PCGFilterConfigEntity {
}
