/*
 * Declares management of sellers and the goods attached to them. Sellers carry a name, logo and
 * payload and can be removed one by one or all at once for a pcg id. Goods are added to or removed
 * from a seller by seller id and goods id, and can be listed per seller. Sellers and seller goods
 * are reordered from DTO lists.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerGoodsDto;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerGoodsEntity;

import java.util.List;

public interface PCGSellerGoodsService {

    Long addSeller(String name, String logo, Integer payload);

    /**
     * Payload is boxed here and can be null, unlike the primitive int in updateSellerPayload.
     */
    void updateNamePayloadAndLogo(Long id, String name, String logo, Integer payload);

    void updateSellerPayload(Long id, int payload);

    List<PCGSellerEntity> findAll();

    PCGSellerEntity findSeller(Long sellerId);

    Boolean addGoods2Seller(long sellerId, long goodsId, Integer payload);

    Boolean removeGoodsFromSeller(long sellerId,long goodsId);
    Boolean removeSeller(long sellerId);

    /**
     * 删除所有微店
     *
     * @param pcgId
     * @return
     */
    Boolean deleteAllByPcgId(long pcgId);

    List<PCGSellerGoodsEntity> findAllGoodsBySeller(long sellerId);

    void sortSellers(List<PCGSellerDto> sellers);

    void sortSellerGoods(List<PCGSellerGoodsDto> goods);
}
