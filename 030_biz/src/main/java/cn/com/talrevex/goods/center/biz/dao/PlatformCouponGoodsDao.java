/*
 * Declares storage for platform coupon goods. It covers inserting from a PCGInsertDto, a delete
 * mark, on-shelf and off-shelf status, edits from a PCGEditDto, coupon type and switches updates,
 * and lookups by id, id list or name.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;

/**
 * 平台券商品
 *
 */
public interface PlatformCouponGoodsDao {

    int insert(PCGInsertDto nonNullPcg);

    int markDelete(Long pcgId);

    int updateStatusOnShelf(Long id);

    int updateStatusOffShelf(Long id);

    int updateEditGoods(Long pcgId, PCGEditDto dto);

    int updateCouponType(Long pcgId, int couponType);

    List<PlatformCouponGoodsEntity> selectSearchByName(String name);

    PlatformCouponGoodsEntity selectByPcgId(long pcgId);

    /**
     * Same key as selectByPcgId, with a distinct method for rows that include deleted ones.
     */
    PlatformCouponGoodsEntity selectByPcgIdIncludeDeleted(long pcgId);

    List<PlatformCouponGoodsEntity> selectByIds(List<Long> ids);

    int selectCountBySearch(String name, Integer status);

    /**
     * Takes the same name and status filters as the count above, so counts and pages agree; status
     * is boxed and can be passed as null.
     */
    List<PlatformCouponGoodsEntity> selectBySearch(String name, Integer status, int pageBegin, int pageSize);

    int updateSwitches(Long pcgId, Long switches);
}
