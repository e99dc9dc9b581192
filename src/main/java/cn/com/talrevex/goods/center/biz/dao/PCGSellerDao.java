/*
 * Declares reads and writes of platform-coupon seller rows (name, logo, payload) and bulk reads of
 * seller goods by seller ids.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerGoodsEntity;

import java.util.List;

/**
 *
 * Description：
 * 	  平台券商家
 */
public interface PCGSellerDao {

    /**
     * Returns the new row's id as a Long rather than an affected-row count.
     */
    Long insert(String sellerName, String sellerLogo, Integer payload);

    int updateNamePayloadAndLogo(Long id, String sellerName, String sellerLogo, Integer payload);

    int updatePayload(Long id, int payload);

    List<PCGSellerEntity> selectAll();

    PCGSellerEntity select(Long id);

    int delete(Long id);

    List<PCGSellerEntity> selectByIds(List<Long> ids);

    /**
     * Takes no argument, so it covers all sellers, unlike the per-category version.
     */
    int selectMaxPayloadBySeller();

    /**
     * Bulk read of goods links for a list of seller ids.
     */
    List<PCGSellerGoodsEntity> selectAllGoodsBySellerIds(List<Long> sellerId);
}
