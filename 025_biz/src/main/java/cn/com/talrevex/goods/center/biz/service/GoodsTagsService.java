package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.biz.entity.GoodsTagsEntity;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;
import java.util.Map;

/**
 * @Desc 商品标签service接口
 */
public interface GoodsTagsService {

	/**
	 * 批量关联自有券标签
	 * @param appId
	 * @param tagIds 如 1,2,3,4
	 * @return
	 */
	boolean savePCGTags(Long appId, String tagIds);

	/**
	 * Arguments go gtype first, then gid, the reverse of the order in the method name.
	 */
	GoodsTagsEntity selectByGidAndGtype(Integer gtype, Long gid);

	/**
	 * 根据自由券id批量查询
	 * @param pcgIds
	 * @return
	 */
	List<GoodsTagsEntity> findByPCGIds(List<Long> pcgIds);

	/***
	 * 从一组pcg实体中 获取其id集合
	 * @param pcg
	 * @return
	 */
	List<Long> getPCGIdsByEntities(List<PlatformCouponGoodsEntity> pcg);

	/***
	 * 从一组pcg实体中 获取其tag的map
	 * @return 返回gid-tag串的map
	 * */
	Map<Long,String> getPCGTagsMapByEntities(List<PlatformCouponGoodsEntity> pcgs);

	Map<Long, String> getPCGTagsMapByIds(List<Long> gids);

	/**
	 * 应用商品是否包含tags标签
	 * @param appId
	 * @param tags
	 * @return
	 */
	boolean containsAppTag(Long appId,Long tags);

	List<String> getAppTags(Long appId);
}
