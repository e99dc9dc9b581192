/*
 * Declares persistence operations for per-consumer limit records, each addressed by goods type,
 * goods id and consumer id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsLimitRecordEntity;

import java.util.List;

public interface GoodsLimitRecordDao {
    GoodsLimitRecordEntity selectByCondition(int gtype, long gid, long consumerId);

    int insertRecord(int gtype, long gid, long consumerId);

    int updateIncreament(int gtype, long gid, long consumerId);

    int updateRollback(int gtype, long gid, long consumerId);

	/**
	 * Batch form of the lookup, with one goods type and one consumer but many goods ids, returning
	 * a list of entities.
	 */
	List<GoodsLimitRecordEntity> selectCounts(int gtype, List<Long> gids, long consumerId);

	GoodsLimitRecordEntity selectOne(int couponTon, Long gid, long consumer);
}
