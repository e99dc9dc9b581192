package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockApiDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 关于商品库存操作的dubbo接口
 */
@AdvancedFeignClient
public interface RemoteGoodsBackendService {


    /**
     * 查询商品/优惠券当前库存信息
     *
     * @param goodsType 商品类型
     * @param goodsId   商品id
     * @return 商品、优惠券当前库存信息
     */
    @Deprecated
    DubboResult<GoodsStockDto> findGoodsStock(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 查询商品/优惠券当前库存信息
     *
     * @param goodsType 商品类型
     * @param goodsId   商品id
     * @return 商品、优惠券当前库存信息
     */
    DubboResult<GoodsStockApiDto> findGoodsStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, long goodsId);
}
