package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import java.util.Date;
import java.util.List;

/**
 * Batches are always addressed by goods type plus goods id; the status-marking methods take only a
 * batch id. The three create methods differ only in kind of batch and return the new batch id.
 */
public interface GoodsBatchService {

    /**
     * 创建普通批次码
     *
     * @param goodsType
     * @param goodsId
     * @param startTime
     * @param expireTime
     * @return
     */
    Long createNormalBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date expireTime);

    /**
     * 创建链接批次码
     *
     * @param goodsType
     * @param goodsId
     * @param startTime
     * @param expireTime
     * @return
     */
    Long createLinkBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date expireTime);

    /**
     * 创建代码密码批次码
     *
     * @param goodsType
     * @param goodsId
     * @param startTime
     * @param expireTime
     * @return
     */
    Long createRepeatBatch(GoodsTypeEnum goodsType, long goodsId, Date startTime, Date expireTime);

    /**
     * 查找普通批次码
     *
     * @param goodsType
     * @param goodsId
     * @return
     */
    List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 查找未被删除的批次码
     *
     * @param goodsType
     * @param goodsId
     * @return
     */
    List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 删除某个未启用批次码
     *
     * @param goodsType
     * @param goodsId
     * @param id
     * @return
     */
    Boolean deleteBatch(GoodsTypeEnum goodsType, long goodsId, Long id);

    /**
     * 填写库存ID
     *
     * @param goodsType
     * @param goodsId
     * @param batchId
     * @param stockId
     * @return
     */
    Boolean fillStockId(GoodsTypeEnum goodsType, long goodsId, long batchId, long stockId);

    /**
     * 获取批次码
     *
     * @param id
     * @return
     */
    GoodsBatchEntity find(Long id);

    /**
     * 获取批次码总库存
     *
     * @param goodsType
     * @param goodsId
     * @return
     */
    Long getSumBatchStock(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 取得批次码累计总库存
     *
     * @param goodsType
     * @param goodsId
     * @return
     */
    Long getTotalAllBatchStock(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 取得现在正使用的批次码
     *
     * @param goodsType
     * @param goodsId
     * @return
     */
    GoodsBatchEntity getUsingBatch(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 标记批次码已用完
     *
     * @param batchId
     */
    void markBatchStatusUsed(long batchId);

    /**
     * 标记批次码正使用中
     *
     * @param batchId
     */
    void markBatchStatusUsing(long batchId);

    /**
     * 标记批次码未启用
     *
     * @param id
     */
    void markBatchStatusNotUsed(long id);

}
