/*
 * Declares banner operations addressed by app item id, optionally narrowed by app id.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import java.util.List;

public interface AppBannerDao {

    Integer disableByAppItemId(Long appItemId);

    Integer disableByAppIdAndAppItemId(Long appId, Long appItemId);


    /**
     * Parameter order is appItemId, then appId, the reverse of disableByAppIdAndAppItemId.
     */
    List<Long> findIdsByAppIdAndAppItemId(Long appItemId, Long appId);
}
