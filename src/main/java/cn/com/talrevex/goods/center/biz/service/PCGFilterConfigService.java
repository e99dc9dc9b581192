/*
 * Declares the filter configuration of platform coupon goods. Each config row links a pcgId to a
 * target id under an int type. The methods insert, delete and select these links, resolve them
 * into goods, category or seller entries, find which coupons a goods falls under, and filter goods
 * by tag. The void tag filters return nothing, so their effect must come through the list they are
 * given.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFilterConfigDto;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGFilterConfigEntity;
import cn.com.talrevex.goods.center.biz.entity.PCGSellerEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PCGFilterConfigService {
	List<Long> findGoodsFilterIdList(Long couponId);

	/**
	 * Insert and delete take the same triple of pcgId, type and targetId. A link is therefore
	 * removed by those three values rather than by the id that select uses.
	 */
	Long insert(long pcgId, int type, long targetId);

	int delete(long pcgId, int type, long targetId);

	PCGFilterConfigEntity select(Long id);

	/**
	 * Returns full goods entities for one pcg, whereas findGoodsFilterIdList returns only Long
	 * ids.
	 */
	List<PlatformCouponGoodsEntity> findGoodsFilterList(Long pcgId);

	/*
	 * 查询平台劵类目信息
	 */
	List<PCGCategoryEntity> findCategoryFilterList(Long pcgId);

	/*
	 * 查询商家信息
	 */
	List<PCGSellerEntity> findSellerFilterList(Long pcgId);

	/*
	 * 批量查询商品所属的平台劵列表
	 */
	List<PCGFilterConfigDto> findCounponBelong(Long goodsId);

	/*
	 * 批量查询商品所属的平台劵列表
	 */
	List<PCGCategorySellerGoodsDto> selectPCGCategoryGoodsList(Long goodsId);

	/*
	 * 批量查询商品所属的平台劵列表
	 */
	public List<PCGCategorySellerGoodsDto> selectPCGSellerGoodsList(Long goodsId);

	/*
	 * 按优惠券id，查询平台劵类目或商家信息更新id
	 */
	List<Long> selectPCGFilterTargetIds(Long pcgId, Integer type);

	/*
	 * 查询商品某一类平台劵各存活的分类或者商品Id
	 * 
	 */
	PCGCategorySellerGoodsDto findSellerGoodsInfo(long pcgId, long pcgType, Long categoryId, Long sellerId)
			throws GoodsException;

	/**
	 * 批量查询商品所属的平台劵列表格式{商品Id:[平台优惠券Id]}
	 * @param classifyids
	 * @param targetIds
	 * @return
	 */
	Map<Long, List<PCGFilterConfigDto>> findFilterCounponBelongs(Set<Long> classifyids, Set<Long> targetIds);
	
	/**
	 * 商品标签过滤
	 * @param goodsList
	 * @param tagId
	 */
	void goodsTagsFilter(List<PlatformCouponGoodsEntity> goodsList,Long tagId);
	
	/**
	 * 商品Id标签过滤
	 * @param goodsIds
	 * @param tagId
	 */
	void goodsTagsIdFilter(List<Long> goodsIds,Long tagId);
	/**
	 * 商品tag标签过滤（tag是名称字符串，而tagId是id）
	 * @param goodsList
	 * @param tag
	 */
	List<PlatformCouponGoodsEntity>  goodsTagsFilter(List<PlatformCouponGoodsEntity> goodsList,String tag);
}
