/*
 * Keeps a per-consumer count for each goods id and type through GoodsLimitRecordDao. It reads one
 * count or many, adds one with an update-then-insert step, and rolls one back. Each method is a
 * single DAO call with little logic of its own.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.biz.dao.GoodsLimitRecordDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsLimitRecordEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsLimitRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service("goodsLimitRecordService")
public class GoodsLimitRecordServiceImpl implements GoodsLimitRecordService {

    @Autowired
    private GoodsLimitRecordDao goodsLimitRecordDao;

    @Override
    public int findCount(int type, long gid, long consumerId) {
        GoodsLimitRecordEntity record = goodsLimitRecordDao.selectByCondition(type, gid, consumerId);
        // A missing row and a row with a null count both read as 0, so a consumer never recorded
        // has count zero.
        return record == null || record.getCount() == null ? 0 : record.getCount();
    }

    @Override
    public void addRecord(int type, long gid, long consumerId) {
        // The increment runs first, and only when it changes no row does a new record get
        // inserted, so the first call for a given (type, gid, consumer) creates the row.
        if (goodsLimitRecordDao.updateIncreament(type, gid, consumerId) == 0) {
            goodsLimitRecordDao.insertRecord(type, gid, consumerId);
        }
    }

    @Override
    public void rollbackRecord(int type, long gid, long consumerId) {
        goodsLimitRecordDao.updateRollback(type, gid, consumerId);
    }

    @Override
    public List<GoodsLimitRecordEntity> findCounts(int type, List<Long> gids, long consumerId) {
        // A null or empty id list returns a new empty list without querying.
        if (gids == null || gids.isEmpty()) {
            return new ArrayList<>();
        }
        return goodsLimitRecordDao.selectCounts(type, gids, consumerId);
    }
}
