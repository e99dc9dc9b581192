/*
 * Contract with two operations, each keyed by an app id and consumer id, allowed to throw any
 * checked exception.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;

import java.util.List;

public interface ItemGoodsService {


    /**
     * Takes element ids and returns mobile display DTOs.
     */
    List<ElasticGiftsItemShowDto> getItemsByElItemIds4Mobile(List<Long> elementIds, Long appId, Long consumerId) throws Exception;

    void checkElasticTakeOrder(Long appId, Long consumerId, Long itemId) throws Exception;
}
