package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponShowTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Backend calls for coupon batches and their codes, each answering with a DubboResult. The two
 * deleteBatchUnusedCoupons overloads share a name, so the one taking couponIds carries its own
 * request mapping, deleteBatchUnusedCouponByCouponIdList. Any further overload of a method here
 * would need a distinct mapping in the same way. batchId is a boxed Long in the update, import,
 * delete and findUnusedCoupons calls, so only those can be sent null. It is a primitive long in
 * findPage, findBatchStock, findCouponByCode and findCouponByCodeAndStatus, so there it always
 * carries a value, zero included.
 */
@AdvancedFeignClient
public interface RemoteGoodsCouponBackendService {
	/**
	 * 创建商品批次,不需要导入兑换码的情况
	 * 
	 * @param goodsType       商品类型
	 * @param goodsId         商品编号
	 * @param startTime       有效期
	 * @param endTime         失效期
	 * @return
	 */
	DubboResult<Long> createNormalBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime);

	/**
	 * 创建商品批次,通过链接兑换码的方式
	 * 
	 * @param goodsType       商品类型
	 * @param goodsId         商品编号
	 * @param startTime       有效期
	 * @param endTime         失效期
	 * @param linkCode        兑换链接
	 * @param linkCodeCapcity 兑换码容量
	 * @return
	 */
	DubboResult<Long> createLinkBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime,
			String linkCode, long linkCodeCapcity);

	/**
	 * 创建商品批次,通过重复兑换码的方式
	 * 
	 * @param goodsType      商品类型
	 * @param goodsId        商品编号
	 * @param startTime      有效期
	 * @param endTime        失效期
	 * @param couponCode     兑换码
	 * @param talrevexLinkCode  兑吧提供的兑换链接
	 * @param couponCapicity 投放数量
	 * @return
	 */
	DubboResult<Long> createRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime,
			String couponCode, String talrevexLinkCode, long couponCapicity);

	/**
	 * 更新商品批次方式，以链接为方式的
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param link
	 * @param capacity
	 * @return
	 */
	DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String link,
			long capacity);

	/**
	 * 更新商品批次方式，以重复兑换码的方式
	 * 
	 * @param goodsType      商品类型
	 * @param goodsId        商品编号
	 * @param batchId        批次编号
	 * @param couponCode     兑换码
	 * @param talrevexLinkCode  兑吧提供的兑换链接
	 * @param couponCapacity 投放数量
	 * @return
	 */
	DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String couponCode,
			String talrevexLinkCode, long couponCapacity);

	/**
	 * 更新有效期
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	DubboResult<Boolean> updateBatchDay(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime);

	/**
	 * 查询某个商品所有的批次
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @return
	 */

	DubboResult<List<GoodsBatchDto>> findBatchs(GoodsTypeEnum goodsType, long goodsId);

	/**
	 * 第一次批量导入兑换码,批次中还未导入任何兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param couponCodes
	 * @return
	 */
	DubboResult<Long> importNormalCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, String couponCodes);

	/**
	 * 查询批次导入任务的情况
	 * 
	 * @param batchId 批次编号
	 * @return 返回批次导入情况
	 */
	DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long batchId);

	/***
	 * 做逻辑删除,delete标识置true
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @return
	 */
	DubboResult<Boolean> deleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);

	/**
	 * 清除某个批次里面的所有未使用的兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @return
	 */
	DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId);

	/**
	 * 查询某个批次里面未使用的兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param maxNum
	 * @return
	 */
	DubboResult<List<GoodsCouponDto>> findUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId,
			int maxNum);

	/**
	 * 清除一些满足条件的未使用的兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param couponIds
	 * @return
	 */
	@RequestMapping("deleteBatchUnusedCouponByCouponIdList")
	DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId,
			List<Long> couponIds);

	/**
	 * 删除某一个未使用的兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 * @return
	 */
	DubboResult<Boolean> deleteUnusedCoupon(GoodsTypeEnum goodsType, long goodsId, Long couponId);

	/**
	 * 分页查询某个批次的兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	DubboResult<Page<GoodsCouponDto>> findPage(GoodsTypeEnum goodsType, long goodsId, long batchId, int pageNo,
			int pageSize);

	/**
	 * 查询批次ID的库存情况
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @return
	 */
	DubboResult<GoodsBatchDto> findBatchStock(GoodsTypeEnum goodsType, long goodsId, long batchId);

	/**
	 * 查找一个商品批次下面的兑换码(可能要多个)
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param gotoCode
	 * @return
	 */
	DubboResult<List<GoodsCouponDto>> findCouponByCode(GoodsTypeEnum goodsType, long goodsId, long batchId,
			String gotoCode);

	/**
	 * 批量查找商品的库存信息
	 * 
	 * @param goodsType
	 * @param goodsIds
	 * @return
	 */
	DubboResult<List<ACGStockDto>> batchFindGoodsStock(GoodsTypeEnum goodsType, List<Long> goodsIds);

	/**
	 * 查询某个商品的库存
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @return
	 */
	DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);

	/**
	 * 更新兑换码的有效期,只针对创建失败的情况，提供修改为可用的状态
	 * @param goodsType 商品类型
	 * @param goodsId 商品编号
	 * @param couponId 兑换码编号
	 * @param start 生效时间
	 * @param end 失效时间
	 * @return
	 */
	DubboResult<Boolean> updateValidDate(GoodsTypeEnum goodsType, long goodsId, long couponId, Date start,Date end);
	
	/**
	 * 删除一个商品的兑换码,只有失败的订单可以删除
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 * @return
	 */
	DubboResult<Boolean> deleteGoodsCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);

	/**
	 * 查找某一个兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 * @return
	 */
	DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);

	/**
	 * 查找一个链接或者重复兑换码类型的兑换码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @return
	 */
	DubboResult<GoodsCouponDto> findLinkOrRepateCoupon(GoodsTypeEnum goodsType, long goodsId);
    
	/**
	 * 彻底删除某个批次(物理删除，删除关联的兑换码)
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @return
	 */
	DubboResult<Boolean> physicalDeleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);
	
	/**
	 * 更新批次显示方式
	 * @param showType
	 * @param batchId
	 * @return
	 */
	DubboResult<Boolean> updateBatchShowType(CouponShowTypeEnum showType, Long batchId);
	
	
	/**
	 * Takes the same goodsType and goodsId arguments as findBatchs and returns the same
	 * GoodsBatchDto list type, so a caller can switch between the two without changing how the
	 * list is read.
	 */
	DubboResult<List<GoodsBatchDto>> findNotDeletedBatchsWithoutAnyCache(GoodsTypeEnum goodsType, long goodsId);
	
	/**
	 * Takes the findCouponByCode arguments plus a status. status is a boxed Integer and may be
	 * passed as null. goodsId and batchId are primitives and always carry a value.
	 */
	DubboResult<List<GoodsCouponDto>> findCouponByCodeAndStatus(GoodsTypeEnum goodsType, long goodsId, long batchId,String code,Integer status);
}
