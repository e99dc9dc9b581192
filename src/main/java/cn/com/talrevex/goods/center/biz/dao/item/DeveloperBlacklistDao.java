/*
 * Looks up a single DeveloperBlacklistEntity by developer id.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.DeveloperBlacklistEntity;

public interface DeveloperBlacklistDao {

    DeveloperBlacklistEntity findByDeveloperId(Long developerId);

}
