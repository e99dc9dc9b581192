package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.EverydayLimitEntity;

import java.util.Date;

/**
 * 每日限额表
 */
public interface EverydayLimitDAO {

    void insert(EverydayLimitEntity everydayLimitEntity);

    /**
     * Looks up one daily limit record by id, limited SKU id and date.
     */
    EverydayLimitEntity find(Long id, Long limitGoodsSkuId, Date date);

    /**
     * 扣减每日限制库存
     *
     * @param id 主键Id
     * @param sales
     * @return
     */
    int updateSales(Long id, Integer sales);

    /**
     * 回滚每日限制库存
     * @param id 主键Id
     * @return
     */
    int rollbackSales(Long id);

}
