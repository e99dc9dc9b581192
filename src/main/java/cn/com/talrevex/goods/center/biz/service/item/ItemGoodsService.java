/*
 * Declares elastic-gift item reads for mobile and an order check, both of which declare
 * GoodsException, plus an ItemEntity lookup and an enable toggle.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;

public interface ItemGoodsService {
    List<ElasticGiftsItemShowDto> getItemsByElItemIds4Mobile(List<Long> elasticIds, Long appId, Long consumerId) throws GoodsException;

    /**
     * Returns void, so its result can only come back as a thrown GoodsException.
     */
    void checkElasticTakeOrder(Long consumerId, Long appId, Long appItemId) throws GoodsException;

    ItemEntity find(Long consumerId);

    Boolean updateEnable(Long id, Boolean useElastic);
}
