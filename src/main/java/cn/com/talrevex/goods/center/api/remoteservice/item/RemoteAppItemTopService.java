/*
 * Declares the remote client contract for top records of app items. It covers insert, cancel,
 * lookups, the maximum payload per app and payload shifts.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemTopDto;

import java.util.List;

/**
 * 运营干预商品
 */
@AdvancedFeignClient
public interface RemoteAppItemTopService {

    Long insert(AppItemTopDto appItemTopDto);

    void cancel(Long appItemId);

    AppItemTopDto findByAppItemId(Long appItemId);

    List<AppItemTopDto> findByAppItemIds(List<Long> appItemId);

    Integer findAppMaxPayload(Long appId);

    void updatePayload(Long appItemId, int payload);

    /**
     * The batch shifts take a Long start and an int end rather than a list of ids.
     */
    void batchIncreasePayload(Long start, int end);

    void batchDecreasePayload(Long start, int end);
}
