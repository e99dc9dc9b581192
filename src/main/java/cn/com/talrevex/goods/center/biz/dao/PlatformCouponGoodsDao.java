/*
 * Declares storage of platform coupon goods: insert from an insert DTO, soft delete, shelf status,
 * edits from an edit DTO, coupon type and switches. Reads are by id, by id list, by name, or by
 * paged search on name and status.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;

public interface PlatformCouponGoodsDao {

    int insert(PCGInsertDto goods);

    int markDelete(Long id);

    int updateStatusOnShelf(Long id);

    int updateStatusOffShelf(Long id);

    int updateEditGoods(Long id, PCGEditDto edit);

    int updateCouponType(Long id, int couponType);

    List<PlatformCouponGoodsEntity> selectSearchByName(String name);

    PlatformCouponGoodsEntity selectByPcgId(long pcgId);

    List<PlatformCouponGoodsEntity> selectByIds(List<Long> ids);

    /**
     * Takes the same name and status filters as selectBySearch, so the count can back its offset
     * and limit paging.
     */
    int selectCountBySearch(String name, Integer status);

    List<PlatformCouponGoodsEntity> selectBySearch(String name, Integer status, int offset, int limit);

    int updateSwitches(Long id,Long switches);
}
