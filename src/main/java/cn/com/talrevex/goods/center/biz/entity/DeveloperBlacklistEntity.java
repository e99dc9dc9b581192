/*
 * Lombok @Data holder pairing a row id with a developer id.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

/**
 * 开发者黑名单: 名单上的开发者
 */
@Data
public class DeveloperBlacklistEntity {
    private Long id;
    private Long developerId;
}
