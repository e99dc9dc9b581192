package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemStockQuantityDto;
import cn.com.talrevex.service.exception.BusinessException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 虚拟卡券表 远程操作接口
 */
@AdvancedFeignClient
public interface RemoteItemCouponGoodsService {



	/**
	 * 卡券商品领取卡券
	 * @return
	 */
	public GoodsCouponDto takeCouponV1(ItemStockQuantityDto objectIdQuantity, Long orderId, String name)
			throws BusinessException;

	/**
	 * 卡券商品领取卡券
	 * @param itemKeyDto 商品对象 key
	 * @param appId 应用id
	 * @param userId 用户id
	 * @return
	 */
	public DubboResult<GoodsCouponDto> takeCoupon(ItemKeyDto itemKeyDto, Long appId, String userId);

	/**
	 * 卡券兑换成功后，完成订单调用此方法完成卡券
	 * @param itemKeyDto
	 * @param appId
	 * @param orderId
	 * @return
	 */
	public DubboResult<Boolean> completeCoupon(ItemKeyDto itemKeyDto, Long appId, long orderId);



	/**
	 * 订单失败后 调用此方法 恢复卡券
	 * @param itemKeyDto
	 * @param appId
	 * @param userId
	 * @return
	 */
	public DubboResult<Boolean> rollbackCoupon(ItemKeyDto itemKeyDto, Long appId, String userId);

	/**
	 * 根据卡券id 获取卡券对象
	 * @param itemKeyDto 商品对象 key
	 * @param id
	 * @return
	 */
	@Deprecated
	public DubboResult<GoodsCouponDto> findCoupon(ItemKeyDto itemKeyDto, Long id);

	/**
	 * 根据卡券id 获取卡券对象
	 * @param couponId
	 * @return
	 */
	public GoodsCouponDto findCouponNew(Long couponId) throws BizException;

	/**
	 * 获取当前批次卡券对象
	 * @param itemKeyDto 商品对象 key
	 * @return
	 */
	public DubboResult<GoodsBatchDto> findCurrentBatch(ItemKeyDto itemKeyDto);

	/**
	 * 选择带库存的批次
	 * @return
	 */
	public GoodsBatchDto findCurrentBatchWithStock(ItemKeyDto itemKeyDto);


	/**
	 * 获取卡券Batch对象
	 * @param itemKeyDto
	 * @param batchId
	 * @return
	 */
	public DubboResult<GoodsBatchDto> findCouponBatch(ItemKeyDto itemKeyDto, Long batchId);
}
