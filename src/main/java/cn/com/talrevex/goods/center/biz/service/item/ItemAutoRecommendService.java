/*
 * Declares four queries that return lists of Long ids, filtered by Boolean flags or by appId.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import java.util.List;

public interface ItemAutoRecommendService {

    List<Long> findItemAutoRecommendNoSpecify(Boolean enable, Boolean deleted);

    List<Long> findItemSpecify(Long appId);

    List<Long> findItemAppTagsMasking(Long appId);

    List<Long> findItemInApp(Long appId, Boolean enabled, Boolean deleted);
}
