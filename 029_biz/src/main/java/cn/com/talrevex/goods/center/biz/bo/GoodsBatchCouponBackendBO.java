package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.Date;
import java.util.List;

/**
 *
 * erp商品详情-兑换券库存操作
 */
public interface GoodsBatchCouponBackendBO {

    /**
     * 创建虚拟商品的普通兑换券批次
     * @param type
     * @param goodsId
     * @param startTime
     * @param endTime
     * @return
     */
    Long createNormalBatch(GoodsTypeEnum type, long goodsId, Date startTime, Date endTime) throws GoodsException;

    /**
     * 创建虚拟商品的链接类兑换券批次
     * @param type
     * @param goodsId
     * @param startTime
     * @param endTime
     * @param link
     * @param stock
     * @return
     */
    Long createLinkBatch(GoodsTypeEnum type, long goodsId, Date startTime, Date endTime,String link,long stock) throws GoodsException;

    /**
     * 创建虚拟商品的通用券券批次
     * @param type
     * @param goodsId
     * @param startTime
     * @param endTime
     * @param code
     * @param name
     * @param stock
     * @return
     */
    Long createRepeatBatch(GoodsTypeEnum type, long goodsId, Date startTime, Date endTime,String code,String name,long stock) throws GoodsException;

    /**
     * 修改链接类兑换券批次
     * @param type
     * @param goodsId
     * @param batchId
     * @param link
     * @param stock
     * @return
     */
    Boolean updateLinkBatch(GoodsTypeEnum type, long goodsId,Long batchId, String link, long stock);

    /**
     * 修改通用券批次
     * @param type
     * @param goodsId
     * @param batchId
     * @param code
     * @param name
     * @param stock
     * @return
     */
    Boolean updateRepeatBatch(GoodsTypeEnum type, long goodsId,Long batchId,String code,String name,long stock);

    /**
     * 查看兑换券批次列表
     * @param type
     * @param goodsId
     * @return
     */
    List<GoodsBatchDto> findBatchs(GoodsTypeEnum type, long goodsId);

    /**
     * 查看有效的兑换券批次列表
     * @param type
     * @param goodsId
     * @return
     */
    List<GoodsBatchDto> findBatchsNow(GoodsTypeEnum type, long goodsId);

    /**
     * 导入普通类兑换券
     * @param type
     * @param goodsId
     * @param batchId
     * @param coupons
     * @return
     */
    Long importNormalCoupons(GoodsTypeEnum type, long goodsId, Long batchId, String coupons);

    /**
     * 查询导入日志记录
     * @param logId
     * @return
     */
    GoodsBatchImportLogDto findBatchImportLog(Long logId);

    /**
     * 删除批次
     * @param type
     * @param goodsId
     * @param batchId
     * @return
     */
    Boolean deleteBatch(GoodsTypeEnum type, long goodsId, Long batchId);

    /**
     * 分页查询兑换券记录
     * @param type
     * @param goodsId
     * @param batchId
     * @param pageNum
     * @param pageSize
     * @return
     */
    Page<GoodsCouponDto> findPage(GoodsTypeEnum type, long goodsId,long batchId,int pageNum,int pageSize);

    /**
     * 查询批次的库存
     * @param type
     * @param goodsId
     * @param batchId
     * @return
     */
    GoodsBatchDto findBatchStock(GoodsTypeEnum type, long goodsId, long batchId);

    /**
     * 根据兑换码查询
     * @param type
     * @param goodsId
     * @param batchId
     * @param code
     * @return
     */
    List<GoodsCouponDto> findCouponByCode(GoodsTypeEnum type, long goodsId, long batchId, String code);

    /**
     * 根据兑换券id查询
     * @param type
     * @param goodsId
     * @param couponId
     * @return
     */
    GoodsCouponDto findCoupon(GoodsTypeEnum type, long goodsId, long couponId);

    /**
     * 删除未使用的兑换券
     * @param type
     * @param goodsId
     * @param batchId
     * @param couponId
     * @return
     */
    Boolean deleteUnusedCoupon(GoodsTypeEnum type, long goodsId,Long batchId, Long couponId);

    /**
     * 删除未使用的兑换券(全部)
     * @param type
     * @param goodsId
     * @param batchId
     * @return
     */
    Boolean deleteBatchUnusedCoupons(GoodsTypeEnum type, long goodsId,Long batchId);

    /**
     * 批量删除未使用的兑换券
     * @param type
     * @param goodsId
     * @param batchId
     * @param couponIds
     * @return
     */
    Boolean deleteBatchUnusedCoupons(GoodsTypeEnum type, long goodsId,Long batchId,List<Long> couponIds);

    /**
     * 查询未使用的兑换券
     * @param type
     * @param goodsId
     * @param batchId
     * @param limit
     * @return
     */
    List<GoodsCouponDto> findUnusedCoupons(GoodsTypeEnum type, long goodsId,Long batchId,int limit);

    /**
     * 修改兑换券有效期
     * @param type
     * @param goodsId
     * @param batchId
     * @param uvalidStartTime
     * @param uvalidEndTime
     * @return
     */
    Boolean updateValidDate(GoodsTypeEnum type, long goodsId,long batchId, Date uvalidStartTime, Date uvalidEndTime);
}
