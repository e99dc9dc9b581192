/*
 * Declares the filter configuration for platform coupon goods. Each row ties a pcgId to a relation
 * id under an integer type. Lookups turn those rows into goods, category or seller lists, raw
 * target ids, or which coupons a goods item belongs to. Two methods narrow coupon lists by tag id.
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
	 * Insert and delete take the same pcgId, type and relationId values, so all three together
	 * pick out one relation; delete returns an int rather than a boolean.
	 */
	Long insert(long pcgId,int type,long relationId);
	
	int delete(long pcgId,int type,long relationId);
	
	PCGFilterConfigEntity select(Long id);

	List<PlatformCouponGoodsEntity> findGoodsFilterList(Long pcgId);
	
	List<PCGCategoryEntity> findCategoryFilterList(Long pcgId);
	
	List<PCGSellerEntity> findSellerFilterList(Long pcgId);

	/**
	 * 查询列表中商品的优惠券归属
	 * @param gid
	 * @return
	 */
	List<PCGFilterConfigDto> findCounponBelong(Long gid);

	List<PCGCategorySellerGoodsDto> selectPCGCategoryGoodsList(Long categoryId);

	List<PCGCategorySellerGoodsDto> selectPCGSellerGoodsList(Long sellerId);

	/**
	 * Returns only the relation ids stored for one pcgId under one type, without loading the
	 * related entities that the typed find methods return.
	 */
	List<Long> selectPCGFilterTargetIds(Long pcgId, Integer type);

	/**
	 * Declares a checked Exception, so every caller has to catch or rethrow it.
	 */
	PCGCategorySellerGoodsDto findSellerGoodsInfo(long targetId, long buyerId, Long consumerPrice, Long appId) throws Exception;
	
	Map<Long, List<PCGFilterConfigDto>> findFilterCounponBelongs(Set<Long> pcgIds,
			Set<Long> bannerGoodsIds);

	/**
	 * 过滤出存在特定标签的自有券
	 * @param pcgList
	 * @param tagId
	 */
	void goodsTagsFilter(List<PlatformCouponGoodsEntity> pcgList,Long tagId);
	/**
	 * Both filters return nothing, so whatever narrowing they do has to show in the list passed
	 * in; one takes coupon entities and the other bare gids.
	 */
	void goodsTagsIdFilter(List<Long> gids, Long tagId);
}
