/*
 * Persists advert-coupon goods records. Each method hands its argument unchanged to a mapped
 * statement named after the operation, resolved in the namespace the base class supplies, and the
 * write methods return the session's affected-row count.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.biz.dao.AdvertCouponGoodsDao;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;

import org.springframework.stereotype.Repository;

@Repository("advertCouponGoodsDao")
public class AdvertCouponGoodsDaoImpl extends BaseCreditsDao implements AdvertCouponGoodsDao {

    @Override
    public int insert(AdvertCouponGoodsDto dto) {
        return getSqlSession().insert(getStamentNameSpace("insert"), dto);
    }

    @Override
    public int update(AdvertCouponGoodsDto dto) {
        return getSqlSession().update(getStamentNameSpace("update"), dto);
    }

    @Override
    public AdvertCouponGoodsDto select(Long acgId) {
        // selectOne gives null when no row matches acgId and fails if several rows match.
        return getSqlSession().selectOne(getStamentNameSpace("select"), acgId);
    }

    @Override
    public int delete(Long ouGid) {
        return getSqlSession().delete(getStamentNameSpace("delete"), ouGid);
    }
}
