package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;

import java.util.List;

/**
 * Loads one app's items through its classify relation, filtered by goods label.
 */
public interface AppItemClassifyRelationBO {

    /**
     * 根据分类加载商品数据
     *
     * @param appId
     * @param classifyId
     * @param goodsLabel
     * @return
     */
    List<AppItemDto> findAppItemsWithClassifyPayLoad(Long appId, Long classifyId, String goodsLabel);
}
