package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 优惠码、优惠链接、重复优惠码dubbo接口
 */
public interface RemoteGoodsCouponBackendService {

    //************** 创建/导入批次信息 *********************/

    /**
     * 创建无限码
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param startTime     valid date
     * @param endTime       invalid date
     * @return              batch id
     */
    DubboResult<Long> createNormalBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date endTime);


    /**
     * 创建链接批次信息
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param startTime     valid date
     * @param endTime       invalid date
     * @param link          link
     * @param stock         stock
     * @return              batch id
     */
    DubboResult<Long> createLinkBatch(GoodsTypeEnum goodsType, long goodsId,
                                      Date startTime, Date endTime, String link, long stock);


    /**
     * 创建重复码批次信息
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param startTime     valid date
     * @param endTime       invalid date
     * @param code          code
     * @param name          name
     * @param stock         stock
     * @return              batch id
     */
    DubboResult<Long> createRepeatBatch(GoodsTypeEnum goodsType, long goodsId,
                                        Date startTime, Date endTime, String code, String name, long stock);


    /**
     * 变更链接批次
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @param link          link
     * @param stock         stock
     * @return              true means success
     */
    DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId, String link, long stock);


    /**
     * 变更重复码
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @param code          code
     * @param name          name
     * @param stock         stock
     * @return              true means success
     */
    DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId,
                                           String code, String name, long stock);


    /**
     * 查询批次信息列表
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @return              batch info list
     */
    DubboResult<List<GoodsBatchDto>> findBatchs(GoodsTypeEnum goodsType, long goodsId);


    /**
     * 导入码
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @param fileUrl       file url
     * @return              log id
     */
    DubboResult<Long> importNormalCoupons(GoodsTypeEnum goodsType, long goodsId, Long batchId, String fileUrl);

    /**
     * 根据log id查询
     *
     * @param id            log id
     * @return              log
     */
    DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long id);


    //************ 变更批次信息 *********************/

    /**
     * 删除批次信息
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @return              true means success
     */
    DubboResult<Boolean> deleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);


    /**
     * 根据批次信息查询优惠码显示列表
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @param pageNo        page no
     * @param pageSize      page size
     * @return              coupon list
     */
    DubboResult<Page<GoodsCouponDto>> findPage(GoodsTypeEnum goodsType,
                                               long goodsId, long batchId, int pageNo, int pageSize);


    /**
     * 查询批次库存信息
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @return              batch info
     */
    DubboResult<GoodsBatchDto> findBatchStock(GoodsTypeEnum goodsType, long goodsId, long batchId);


    /**
     * 根据优惠码信息查询优惠码
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @param code          code
     * @return              coupon list
     */
    DubboResult<List<GoodsCouponDto>> findCouponByCode(GoodsTypeEnum goodsType,
                                                       long goodsId, long batchId, String code);


    /**
     * 根据商品id的集合获取商品的库存信息
     *
     * @param goodsType     goods type
     * @param goodsIds      goods ids
     * @return              goods stock info list
     */
    DubboResult<List<ACGStockDto>> batchFindGoodsStock(GoodsTypeEnum goodsType, List<Long> goodsIds);


    /**
     * 单个商品库存查询
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @return              goods stock info
     */
    DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);


    /**
     * 根据批次id 商品id变更优惠码的有效期
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @param startTime     valid date
     * @param endTime       invalid date
     * @return              true means success
     */
    DubboResult<Boolean> updateValidDate(GoodsTypeEnum goodsType,
                                         long goodsId, long batchId, Date startTime, Date endTime);


    /**
     * 根据商品id 优惠码id 来删除优惠码
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param couponId      coupon id
     * @return              true means success
     */
    DubboResult<Boolean> deleteGoodsCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);


    /**
     * 物理删除批次信息
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @param batchId       batch id
     * @return              true means success
     */
    DubboResult<Boolean> physicalDeleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);
}
