/*
 * Declares item lookup and enable toggling by item id, plus mobile listing of items by elastic
 * item ids and a take-order check for one consumer, both of which may throw any Exception.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.List;

public interface ItemGoodsService {

    List<ElasticGiftsItemShowDto> getItemsByElItemIds4Mobile(List<Long> elItemIdList, Long appId, Long userId) throws Exception;

    void checkElasticTakeOrder(Long appId, Long consumerId, Long elItemId) throws Exception;

    public ItemEntity find(Long itemId);

    public Boolean updateEnable(Long itemId, Boolean enable);



}
