/*
 * Declares how pcg filter entries are added, removed and read: per pcg id by type and target, per
 * app as goods, category or seller lists, and in bulk for sets of pcg and filter ids. The current
 * goodsTagsFilter returns a list, whereas the deprecated Long overload and goodsTagsIdFilter
 * return void, so their effect can only show in the list passed in.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PCGFilterConfigService {
    /**
     * Insert and delete take pcg id, type and target id as primitives, so a null boxed value fails
     * on unboxing before the call.
     */
    Long insert(long pcgId,int type,long targetId);
    int delete(long pcgId,int type,long targetId);
    PCGFilterConfigEntity select(Long id);
    List<PlatformCouponGoodsEntity> findGoodsFilterList(Long appId);
    List<PCGCategoryEntity> findCategoryFilterList(Long appId);
    List<PCGSellerEntity> findSellerFilterList(Long appId);

    List<PCGFilterConfigDto> findCounponBelong(Long pcgId);

    List<PCGCategorySellerGoodsDto> selectPCGCategoryGoodsList(Long pcgId);
    List<PCGCategorySellerGoodsDto>selectPCGSellerGoodsList(Long pcgId);

    /**
     * 筛选goods
     */
    List<PlatformCouponGoodsEntity> goodsTagsFilter(List<PlatformCouponGoodsEntity> goodsList, String tags);

    List<Long> selectPCGFilterTargetIds(Long pcgId, Integer type);

    /**
     * Callers must handle the checked Exception. categoryId and sellerId are boxed, so the
     * signature allows null for them but not for pcgId or id.
     */
    PCGCategorySellerGoodsDto findSellerGoodsInfo(long pcgId,long id,Long categoryId,Long sellerId) throws Exception;

    /**
     * 获得与pcgIds和 filterIds 匹配的匹配记录
     */
    Map<Long, List<PCGFilterConfigDto>> findFilterCounponBelongs(Set<Long> pcgIds,Set<Long> filterIds);


    /**
     * 筛选goods
     */
    @Deprecated
    void goodsTagsFilter(List<PlatformCouponGoodsEntity> goodsList, Long tags);

    /**
     * 筛选goodsIds
     */
    @Deprecated
    void goodsTagsIdFilter(List<Long> pcgIds, Long tags);
}
