/*
 * Declares filter entries for a goods, each a type and a target id, plus lookups of a goods'
 * seller and categories.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;

import java.util.List;

public interface PCGFilterConfigDao {

    public Long insert(long goodsId, int type, long targetId);

    public int delete(long goodsId, int type, long targetId);

    public PCGFilterConfigEntity select(Long goodsId);

    public List<Long> selectPCGFilterTargetIds(Long goodsId, Integer type);

    public Long selectGoodsSeller(Long goodsId);

    public List<Long> selectGoodsCategory(Long goodsId);
}
