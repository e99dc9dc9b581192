/*
 * Implements the retrieval log service over GoodsCouponRetrieveLogDao, mapping each status change
 * onto updateStatus with a fixed code. create returns the DAO's insert result as the new record's
 * id, and find reads a record back by id.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.biz.dao.GoodsCouponRetrieveLogDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponRetrieveLogEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponRetrieveLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 回收状态: 0 回收中, 1 全部成功, 2 部分成功, 3 失败
 */
@Service("goodsCouponRetrieveLogService")
public class GoodsCouponRetrieveLogServiceImpl implements GoodsCouponRetrieveLogService {

    @Autowired
    private GoodsCouponRetrieveLogDao goodsCouponRetrieveLogDao;

    @Override
    public Long create(GoodsCouponRetrieveLogEntity entity) {
        return goodsCouponRetrieveLogDao.insert(entity);
    }

    @Override
    public void updateStatusFail(Long id) {
        // A failure records neither a file URL nor an amount, so both are passed as null.
        goodsCouponRetrieveLogDao.updateStatus(id, 3, null, null);
    }

    @Override
    public void updateStatusSuccess(Long id, String fileUrl, int recoveryAmount) {
        // Success and partial success differ only in the status code; both store the result file
        // URL and the recovered amount.
        goodsCouponRetrieveLogDao.updateStatus(id, 1, fileUrl, recoveryAmount);
    }

    @Override
    public void updateStatusPart(Long id, String fileUrl, int recoveryAmount) {
        goodsCouponRetrieveLogDao.updateStatus(id, 2, fileUrl, recoveryAmount);
    }

    @Override
    public GoodsCouponRetrieveLogEntity find(Long id) {
        return goodsCouponRetrieveLogDao.find(id);
    }
}
