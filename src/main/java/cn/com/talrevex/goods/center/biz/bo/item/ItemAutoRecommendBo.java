/*
 * Declares the lookup of automatically recommended home page goods for an app, capped at a
 * requested size.
 */
package cn.com.talrevex.goods.center.biz.bo.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;

import java.util.List;

public interface ItemAutoRecommendBo {

    /**
     * 应用首页自动推荐的前 size 个商品(item 模式)
     */
    List<ItemKeyDto> findHomeAutoRecommend(Long appId, Integer size);
}
