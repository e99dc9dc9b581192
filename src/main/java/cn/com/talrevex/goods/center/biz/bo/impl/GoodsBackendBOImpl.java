/*
 * Answers the backend stock query for one goods item by adding up the remaining and total stock of
 * every batch that the injected batch coupon service lists for it. It returns both sums together
 * with the goods id and type in a new stock DTO.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.biz.bo.GoodsBackendBO;
import cn.com.talrevex.goods.center.biz.bo.GoodsBatchCouponBackendBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 后台商品接口
 */
@Service("goodsBackendBO")
public class GoodsBackendBOImpl implements GoodsBackendBO {

    @Autowired
    private GoodsBatchCouponBackendBO goodsBatchCouponBackendBO;

    @Override
    public GoodsStockDto findGoodsStock(GoodsTypeEnum gtype, long gid) {

        // The loop runs with no null check, so findBatchs must return an empty list rather than
        // null for goods that have no batches.
        List<GoodsBatchDto> batchs = goodsBatchCouponBackendBO.findBatchs(gtype, gid);
        Long stock = 0L;
        Long totalStock = 0L;

        // With no batches both sums stay 0. For example, batches with stock 3 and 5 and total
        // stock 10 and 20 give stock 8 and total stock 30.
        for(GoodsBatchDto batch : batchs){
            stock += batch.getStock();
            totalStock += batch.getTotalStock();
        }

        GoodsStockDto dto = new GoodsStockDto();
        dto.setGid(gid);
        dto.setGtype(gtype);
        dto.setStock(stock);
        dto.setTotalStock(totalStock);

        return dto;
    }

}
