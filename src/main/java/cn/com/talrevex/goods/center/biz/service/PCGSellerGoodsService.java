package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerGoodsDto;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerGoodsEntity;

import java.util.List;

/**
 *
 * <p>
 *   平台券-商家商品
 * </p>
 */
public interface PCGSellerGoodsService {

    /**
     * 添加商家
     * @param sellerName
     * @return
     */
    Long addSeller(String sellerName, String logo, Integer payload);

    /**
     * 修改
     * @param id
     * @param sellerName
     */
    void updateNamePayloadAndLogo(Long id, String sellerName, String logo, Integer payload);

    /**
     * 修改商家位置
     * @param sellerId
     * @param payload
     */
    void updateSellerPayload(Long sellerId, int payload);

    /**
     * 查找全部商家
     * @return
     */
    List<PCGSellerEntity> findAll();

    /**
     * 查找商家
     * @param id
     * @return
     */
    PCGSellerEntity findSeller(Long id);

    /**
     * 将商品添加到商家
     * @param sellerId
     * @param goodsId
     * @param payload
     * @return
     */
    Boolean addGoods2Seller(long sellerId, long goodsId, Integer payload);

    /**
     * 从商家删除商品
     * @param sellerId
     * @param goodsId
     */
    Boolean removeGoodsFromSeller(long sellerId, long goodsId);

    /**
     * 删除商家及商家下所有商品
     * @param sellerId
     */
    Boolean removeSeller(long sellerId);

    /**
     * 删除pcgId下所有商家和对应的商品
     * @param pcgId
     */
    Boolean deleteAllByPcgId(long pcgId);

    /**
     * 根据商家查找商品列表
     * @param sellerId
     * @return
     */
    List<PCGSellerGoodsEntity> findAllGoodsBySeller(long sellerId);

    /**
     * 重新排序商家
     * @param pcgSellers
     */
    void sortSellers(List<PCGSellerDto> pcgSellers);

    /**
     * 重新排序商品
     * @param pcgSellerGoodsList
     */
    void sortSellerGoods(List<PCGSellerGoodsDto> pcgSellerGoodsList);

    /**
     * 根据商家Id查找商品
     * @param sellerIds
     * @return
     */
    List<PCGSellerGoodsEntity> findAllGoodsBySellerIds(List<Long> sellerIds);
}
