/*
 * Declares inserting batch import log entries, reading them by id and updating their success and
 * fail counts.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.biz.entity.GoodsBatchImportLogEntity;

public interface GoodsBatchImportLogService {
    Long insert(GoodsBatchImportLogEntity goodsBatchImportLog);
    GoodsBatchImportLogEntity select(Long id);
    boolean updateSuccessAndFail(Long id, int successNum, int failNum);
}
