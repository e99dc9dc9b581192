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
 * 处理相关的券码信息接口
 */
@AdvancedFeignClient
public interface RemoteGoodsCouponBackendService {
	
	/**
	 * 创建普通批次
	 * @param goodsType 商品类型
	 * @param goodsId 商品ID
	 * @return 批次ID
	 */
	DubboResult<Long> createNormalBatch(GoodsTypeEnum goodsType,long goodsId, Date startTime, Date endTime);
	
	/**
	 * 创建链接批次
	 * @param goodsType 商品类型
	 * @param goodsId 商品ID
	 * @param link 链接
	 * @param operatorId 操作人ID
	 * @return 批次ID
	 */
	DubboResult<Long> createLinkBatch(GoodsTypeEnum goodsType,long goodsId, Date startTime, Date endTime, String link, long operatorId);
	
	/**
	 * 创建重复码批次
	 * @param goodsType 商品类型
	 * @param goodsId 商品ID
	 * @param operatorId 操作人ID
	 * @return 批次ID
	 */
	DubboResult<Long> createRepeatBatch(GoodsTypeEnum goodsType,long goodsId, Date startTime, Date endTime, String couponCode, String repeatCouponCode, long operatorId);
	
	/**
	 * 更新链接类型的批次活动地址
	 * @param goodsType 商品类型
	 * @param goodsId 商品ID
	 * @param batchId 批次ID
	 * @param link 链接地址
	 */
	DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goodsType,long goodsId, Long batchId, String link, long operatorId);

	/**
	 * Updates a repeat-code batch and, like createRepeatBatch, takes both couponCode and
	 * repeatCouponCode. The last argument is the operator id, named operator here rather than
	 * operatorId. goodsId and operator are primitive long, so a caller holding a null Long for
	 * either gets a NullPointerException on unboxing before the call is made, while batchId is a
	 * Long and null compiles.
	 */
	DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String couponCode, String repeatCouponCode, long operator);
	/**
	 * 更新批次内的可显示天数
	 * @return
	 */
	DubboResult<Boolean> updateBatchDay(GoodsTypeEnum goodsType,long goodsId, Date startTime, Date endTime);
	
	/**
	 * 查找批次信息
	 * @param goodsType 商品类型
	 * @param goodsId 商品ID
	 * @return
	 */
	DubboResult<List<GoodsBatchDto>> findBatchs(GoodsTypeEnum goodsType,long goodsId);
	
	/**
	 * 导入普通的券码
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param couponCodes
	 */
	DubboResult<Long> importNormalCoupons(GoodsTypeEnum goodsType,long goodsId, Long batchId, String couponCodes);
	
	/**
	 * 根据ID查找错误导入的券码
	 * @param logId
	 * @return
	 */
	DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long logId);
	
	/**
	 * 删除批次(逻辑删除)
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 */
	DubboResult<Boolean> deleteBatch(GoodsTypeEnum goodsType,long goodsId, Long batchId);
	
	/**
	 * 删除指定商品的某个批次下的所有未使用的券码
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @return
	 */
	DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType,long goodsId, Long batchId);

	/**
	 * 查找批次内可使用的券码
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param limit
	 * @return
	 */
	DubboResult<List<GoodsCouponDto>> findUnusedCoupons(GoodsTypeEnum goodsType,long goodsId, Long batchId, int limit);

	/**
	 * @Description: 批次内 根据券码Id删除 券码(超采券码)
	 */
	@RequestMapping("deleteBatchUnusedCouponByCouponIdList")
	DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, List<Long> couponIdList);

	/**
	 * 根据券码ID删除未使用的券码
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 * @return
	 */
	DubboResult<Boolean> deleteUnusedCoupon(GoodsTypeEnum goodsType,long goodsId, Long couponId);

    /**
     * 分页查看券码情况
     * @param goodsType 商品类型
     * @param goodsId 商品ID
     * @param batchId 批次ID
     * @param pageNum 当前页
     * @param pageSize 页码内显示条数
     * @return
     */
    DubboResult<Page<GoodsCouponDto>> findPage(GoodsTypeEnum goodsType, long goodsId, long batchId, int pageNum, int pageSize);

	/**
	 * 查找批次库存
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @return
	 */
	DubboResult<GoodsBatchDto> findBatchStock(GoodsTypeEnum goodsType, long goodsId, long batchId);

	/**
	 * 查找券码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param batchId
	 * @param couponCode
	 * @return
	 */
	DubboResult<List<GoodsCouponDto>> findCouponByCode(GoodsTypeEnum goodsType, long goodsId, long batchId, String couponCode, String repeatCouponCode);

	/**
	 * 批量查黑卡商品所有库存
	 * 
	 * @param goodsType
	 * @param goodsIds
	 * @return
	 */
	DubboResult<List<ACGStockDto>> batchFindGoodsStock(GoodsTypeEnum goodsType, List<Long> goodsIds);

	/**
	 * 查黑卡商品所有库存
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @return
	 */
	DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);
	
	/**
	 * 更新批次生效时间
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param startTime
	 * @param endTime
	 */
	DubboResult<Boolean> updateValidDate(GoodsTypeEnum goodsType,long goodsId, long batchId, Date startTime, Date endTime);

	/**
	 * 删除指定商品下面的券码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 * @return
	 */
	DubboResult<Boolean> deleteGoodsCoupon(GoodsTypeEnum goodsType,long goodsId, long couponId);

	/**
	 * 查找券码
	 * 
	 * @param goodsType
	 * @param goodsId
	 * @param couponId
	 * @return
	 */
	DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);
	
	/**
	 * 根据ID查找链接或者重复码
	 * @param goodsType
	 * @param goodsId
	 * @return
	 */
	DubboResult<GoodsCouponDto> findLinkOrRepateCoupon(GoodsTypeEnum goodsType, long goodsId);
	
	/**
	 * 物理删除
	 * @return
	 */
	DubboResult<Boolean> physicalDeleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);


	/**
	 * Changes the show type of a batch picked by batchId alone, with no goods type or goods id as
	 * the other batch methods here take. The new value is the CouponShowTypeEnum passed under the
	 * name code. batchId is a Long, so null compiles. findBatchStock, findPage and updateValidDate
	 * take the batch id as a primitive long, so keep the two forms apart when passing ids between
	 * them.
	 */
	DubboResult<Boolean> updateBatchShowType(CouponShowTypeEnum code,Long batchId);
	/**
	 * 查找某款商品的所有没有被逻辑删除的券码批次
	 * @param goodsType
	 * @param goodsId
	 * @return
	 */
	DubboResult<List<GoodsBatchDto>> findNotDeletedBatchsWithoutAnyCache(GoodsTypeEnum goodsType,long goodsId);
}
