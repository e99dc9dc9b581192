package cn.com.talrevex.goods.center.api.remoteservice;

/**
 * 商品分页查询结果
 */
public class ItemKeysWithClassifyPageDto {
}
