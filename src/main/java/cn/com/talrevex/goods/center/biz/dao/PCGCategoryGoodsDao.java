/*
 * Declares reads and writes of links between platform-coupon categories and goods, each with an
 * int payload, plus bulk reads over several categories.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;

import java.util.List;

/**
 *
 * Description：
 * 	  平台券分类商品集
 */
public interface PCGCategoryGoodsDao {
    

    /**
     * Highest payload among one category's goods links.
     */
    int selectMaxPayloadByCategory(long categoryId);

    int insertGoods2Category(long categoryId, long goodsId, int payload);

    int deleteGoods2Category(long categoryId, long goodsId);

    /**
     * Removes every goods link of a category, whereas deleteGoodsRelation removes every category
     * link of one goods.
     */
    int deleteCategoryRelation(long categoryId);

    int deleteGoodsRelation(long goodsId);

    List<PCGCategoryGoodsEntity> selectByCategory(long categoryId);

    List<PCGCategoryGoodsEntity> selectByGoods(long goodsId);

    int updatePayload(long categoryId, long goodsId, int payload);

    /**
     * Returns the goods links for a whole list of categories in one call.
     */
    List<PCGCategoryGoodsEntity> selectAllGoodsByCateIds(List<Long> categoryIds);
}
