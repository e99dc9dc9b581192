package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ChangeACGTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 广发优惠券商品Service接口
 */
@AdvancedFeignClient
public interface RemoteAdvertCouponGoodsBackendService {


	/**
	 * 新增广发优惠券商品
	 *
	 * @param advertCouponGoods
	 * @return
	 */
	DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto advertCouponGoods);

	/**
	 * 修改广发优惠券商品
	 *
	 * @param id
	 * @param advertCouponGoods
	 * @return
	 */
	DubboResult<Boolean> editAdvertCouponGoods(Long id, AdvertCouponGoodsDto advertCouponGoods);

	/**
	 * 删除广发优惠券商品
	 *
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> deleteGoods(Long id);

	/**
	 * 根据ID查询广发优惠券商品
	 *
	 * @param id
	 * @return
	 */
	DubboResult<AdvertCouponGoodsDto> find(Long id);

	/**
	 * 修改广发优惠券商品类型
	 *
	 * @param changeDto
	 * @return
	 */
	DubboResult<Boolean> changeACGType(ChangeACGTypeDto changeDto);

	/**
	 * 按名称模糊查询广发卡商品列表
	 * @param name 名称
	 * @return 商品ID列表
	 */
	DubboResult<List<Long>> findByNameGoodIds(String name);

	/**
	 * 根据ID列表查询广发优惠券商品
	 * @param acgIds
	 */
    DubboResult<List<AdvertCouponGoodsDto>> findByAcgIds(List<Long> acgIds);
}
