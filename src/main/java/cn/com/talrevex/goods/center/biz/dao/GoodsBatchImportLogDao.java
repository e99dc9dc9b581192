/*
 * Declares an import log row that is inserted, read by id, and updated with success and fail
 * counts.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsBatchImportLogEntity;

public interface GoodsBatchImportLogDao {

    public Long insert(GoodsBatchImportLogEntity e);

    public GoodsBatchImportLogEntity select(Long id);

    public int updateSuccessAndFail(Long id, int successCount, int failCount);
}
