/*
 * Declares the handling of platform coupon goods. Goods are created from an insert DTO and found
 * by id, by a list of ids, by name or by paged search. They can be edited, have their type and
 * switches changed, and be put on or taken off the shelf or deleted.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;
import java.util.Map;

public interface PlatformCouponGoodsService {
    Long createPlatformCouponGoods(PCGInsertDto pcg);

    PlatformCouponGoodsEntity find(long id);

    /**
     * Results come back as a map keyed by Long rather than a list.
     */
    Map<Long,PlatformCouponGoodsEntity>  findByIds(List<Long> ids);

    void editPlatformCouponGoods(Long id, PCGEditDto pcg);

    boolean editPlatformCouponType(Long id, int type);

    void onshelfGoods(Long id);

    void offshelfGoods(Long id);

    void deleteGoods(Long id);

    List<PlatformCouponGoodsEntity> searchByName(String name);

    /**
     * Name and status are boxed and may be passed as null, while the page number and page size are
     * primitives.
     */
    Page<PlatformCouponGoodsEntity> findPage(String name, Integer status, int currentPage, int pageSize);

    /**
     * 修改平台券构成开关
     *
     * @param id
     * @param switches
     */
    void editPCGSwitches(Long id, Long switches);

}
