/*
 * Declares basic insert, update, select-by-id and delete, passing the same DTO in and out.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;

/**
 * 免费领平台券 ：GoodsAdvertCouponGoods
 *
 */
public interface AdvertCouponGoodsDao {
    int insert(AdvertCouponGoodsDto dto);
    int update(AdvertCouponGoodsDto dto);
    AdvertCouponGoodsDto select(Long acgId);
    int delete(Long ouGid);
}
