/*
 * Declares reading, adding and updating a text content entry for goods, each keyed by the goods
 * type together with the goods id.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsContentEntity;

public interface GoodsContentService {

    GoodsContentEntity findByGoods(GoodsTypeEnum goodsType, long goodsId);

    void addContent(GoodsTypeEnum goodsType, long goodsId, String content);

    void updateContent(GoodsTypeEnum goodsType, long goodsId, String content);
}
