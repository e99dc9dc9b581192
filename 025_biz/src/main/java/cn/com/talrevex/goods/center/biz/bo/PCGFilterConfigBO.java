/*
 * Declares the queries behind the brand goods collection: paged category goods and paged seller
 * goods, each taking app, topic, active type, goods id and page arguments, plus a check over a
 * list of ids and a floor listing per app.
 */
package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGFloorDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;

import java.util.List;

/**
 * 品牌汇商品接口
 */
public interface PCGFilterConfigBO {
	Page<PCGCategorySellerGoodsDto> findCategoryGoods(long appId, long topicId, Long activeType, Long goodsId, Integer current, Integer size);

	Page<PCGCategorySellerGoodsDto> findSellerGoods(long appId, long topicId, Long activeType, Long goodsId, Integer current, Integer size);

	List<Long> checkBlack(List<Long> ids, Long type);

	List<PCGFloorDto> findPcgByAppId(Long appId, Integer type);
}
