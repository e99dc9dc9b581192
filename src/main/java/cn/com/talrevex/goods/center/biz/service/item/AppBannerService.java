/*
 * Declares disabling banners by appId and appItemId, and cache removal by appId.
 */
package cn.com.talrevex.goods.center.biz.service.item;

public interface AppBannerService {
    Integer disableByAppIdAndAppItemId(Long appId, Long appItemId);

    void removeCacheByAppId(Long appId);
}
