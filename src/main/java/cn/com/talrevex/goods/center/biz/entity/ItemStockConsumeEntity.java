package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 商品/开发者商品库存流水: action pay 扣, back 返还; relationType item 或 appItem
 */
@Data
public class ItemStockConsumeEntity {

    private Long id;
    private String bizId;
    private String bizSource;
    private Long relationId;
    private String relationType;
    private Long appId;
    private String action;
    private Long quantity;
    private Date gmtCreate;
    private Date gmtModified;
}
