/*
 * Finds, updates and inserts goods open-URL records as TbGoodsOpenUrlDto objects through the
 * inherited SQL session. Lookups are by goods id and type.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.TbGoodsOpenurlDao;

import org.springframework.stereotype.Repository;

import java.util.Map;

@Repository("tbGoodsOpenurlDao")
public class TbGoodsOpenurlDaoImpl extends BaseCreditsDao implements TbGoodsOpenurlDao {

    @Override
    public TbGoodsOpenUrlDto findTbGoodsOpenurl(Long goodsId, Integer type) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("goodsId", goodsId);
        // The type argument is stored under goodsType. selectOne returns null when nothing matches
        // and throws if more than one row comes back.
        paramMap.put("goodsType", type);
        return getSqlSession().selectOne(getStamentNameSpace("findTbGoodsOpenurl"), paramMap);
    }

    @Override
    public void updateTbGoodsOpenurl(TbGoodsOpenUrlDto dto) {
        // The update count is discarded, as is the insert count below, so callers cannot tell from
        // here whether a row changed.
        getSqlSession().update(getStamentNameSpace("updateTbGoodsOpenurl"), dto);
    }

    @Override
    public void insertTbGoodsOpenurl(TbGoodsOpenUrlDto dto) {
        getSqlSession().insert(getStamentNameSpace("insertTbGoodsOpenurl"), dto);
    }
}
