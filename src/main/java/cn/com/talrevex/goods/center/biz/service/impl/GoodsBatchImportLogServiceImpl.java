/*
 * Thin service over GoodsBatchImportLogDao that inserts, reads and updates batch import log
 * records, passing each call straight to the DAO.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.biz.dao.GoodsBatchImportLogDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchImportLogEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchImportLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("goodsBatchImportLogService")
public class GoodsBatchImportLogServiceImpl implements GoodsBatchImportLogService {

    @Autowired
    private GoodsBatchImportLogDao goodsBatchImportLogDao;

    @Override
    public Long insert(GoodsBatchImportLogEntity e) {
        return goodsBatchImportLogDao.insert(e);
    }

    @Override
    public GoodsBatchImportLogEntity select(Long id) {
        return goodsBatchImportLogDao.select(id);
    }

    /**
     * Reports true only when the DAO updated exactly one row; any other row count, including zero,
     * returns false.
     */
    @Override
    public boolean updateSuccessAndFail(Long id, int successCount, int failCount) {
        int ret = goodsBatchImportLogDao.updateSuccessAndFail(id, successCount, failCount);
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }
}
