/*
 * Declares queries that return lists of item ids, filtered by app id and the enable and online
 * flags.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import java.util.List;
import java.util.Map;

public interface ItemAutoRecommendDao{


    List<Long> findItemAutoRecommendNoSpecify(Boolean enable, Boolean onlineFlag);

    List<Long>  findItemAppTagsMasking(Long appId);

    List<Long>  findItemInApp(Long appId,Boolean enable, Boolean onlineFlag);

    List<Long>  findItemSpecify(Long appId);

    /**
     * Map-parameter variants of findItemAutoRecommendNoSpecify and findItemSpecify, whose filters
     * come as keys and not as typed arguments.
     */
    List<Long> findItemAutoRecommendNoSpecifyMap(Map<String, Object> map);

    List<Long>  findItemSpecifyMap(Map<String, Object> map);
}
