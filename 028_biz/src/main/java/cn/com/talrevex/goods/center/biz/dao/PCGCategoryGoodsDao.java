/*
 * Declares the goods-to-category link with an int payload per link, queried and deleted from
 * either side.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;

import java.util.List;

public interface PCGCategoryGoodsDao {

    /**
     * The current highest payload in a category, for callers placing a new link.
     */
    public int selectMaxPayloadByCategory(long categoryId);

    public int insertGoods2Category(long goodsId, long categoryId, int payload);

    public int deleteGoods2Category(long goodsId, long categoryId);

    public int deleteCategoryRelation(long categoryId);

    public int deleteGoodsRelation(long goodsId);

    public List<PCGCategoryGoodsEntity> selectByCategory(long categoryId);

    public List<PCGCategoryGoodsEntity> selectByGoods(long goodsId);

    public int updatePayload(long goodsId, long categoryId, int payload);
}
