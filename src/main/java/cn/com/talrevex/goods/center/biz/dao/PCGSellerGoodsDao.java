/*
 * Declares the goods-to-seller link with an int payload per link, queried and deleted from either
 * side, and the highest payload for a seller.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGSellerGoodsEntity;

import java.util.List;

public interface PCGSellerGoodsDao {

    public int selectMaxPayloadBySellerId(long sellerId);

    public int insertGoods2Seller(long goodsId, long sellerId, int payload);

    public int deleteGoods2Seller(long goodsId, long sellerId);

    public int deleteSellerRelation(long sellerId);

    public int deleteGoodsRelation(long goodsId);

    public List<PCGSellerGoodsEntity> selectBySeller(long sellerId);

    public List<PCGSellerGoodsEntity> selectByGoods(long goodsId);

    public int updatePayload(long goodsId, long sellerId, int payload);
}
