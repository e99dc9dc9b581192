/*
 * Reads and writes per-consumer goods limit records, identified by goods type, goods id and
 * consumer id. The four single-record methods all pass the same three-key map built by params,
 * while selectCounts builds its own map around a list of ids, so the mapped statements must read
 * exactly those keys. The arguments are primitives, so none of the three keys can be null in these
 * calls.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.GoodsLimitRecordDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsLimitRecordEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

@Repository("goodsLimitRecordDao")
public class GoodsLimitRecordDaoImpl extends BaseCreditsDao implements GoodsLimitRecordDao {

    @Override
    public GoodsLimitRecordEntity selectByCondition(int gtype, long gid, long consumerId) {
        return getSqlSession().selectOne(getStamentNameSpace("selectByCondition"), params(gtype, gid, consumerId));
    }

    @Override
    public int insertRecord(int gtype, long gid, long consumerId) {
        return getSqlSession().insert(getStamentNameSpace("insertRecord"), params(gtype, gid, consumerId));
    }

    @Override
    public int updateIncreament(int gtype, long gid, long consumerId) {
        return getSqlSession().update(getStamentNameSpace("updateIncreament"), params(gtype, gid, consumerId));
    }

    @Override
    public int updateRollback(int gtype, long gid, long consumerId) {
        return getSqlSession().update(getStamentNameSpace("updateRollback"), params(gtype, gid, consumerId));
    }

    @Override
    public List<GoodsLimitRecordEntity> selectCounts(int gtype, List<Long> gids, long consumerId) {
        // The key here is gids, holding a list, not gid, so this map cannot be swapped for the one
        // params builds.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("gtype", gtype);
        paramMap.put("gids", gids);
        paramMap.put("consumerId", consumerId);
        return getSqlSession().selectList(getStamentNameSpace("selectCounts"), paramMap);
    }

    private Map<String, Object> params(int gtype, long gid, long consumerId) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("gtype", gtype);
        paramMap.put("gid", gid);
        paramMap.put("consumerId", consumerId);
        return paramMap;
    }
}
