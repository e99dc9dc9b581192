package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodCouponRetrieveLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * （重复优惠码）批次库存service
 */
public interface RemoteGoodsBatchService {


    /**
     * 根据商品id集合获取商品的批次信息
     *
     * @param goodsType     goods type
     * @param goodsIds      goods ids
     * @return              goods batchs
     */
    DubboResult<Map<Long, List<GoodsBatchDto>>> findGoodsBatchs(GoodsTypeEnum goodsType, List<Long> goodsIds);


    /**
     * 获取指定商品的批次信息
     *
     * @param goodsType     goods type
     * @param goodsId       goods id
     * @return              goods batchs
     */
    DubboResult<List<GoodsBatchDto>> findGoodsBatch(GoodsTypeEnum goodsType, Long goodsId);


    /**
     * 回收某个商品批次的优惠码/链接到指定商品
     *
     * @param goodsType     goods type
     * @param gidFro        from goods id
     * @param batchIdFro    from batch id
     * @param gidTo         to goods id
     * @return              retrieve log id
     */
    DubboResult<Long> retrieveGoodsBatch(GoodsTypeEnum goodsType, Long gidFro, Long batchIdFro, Long gidTo);


    /**
     * 查询回收优惠码/链接的结果
     *
     * @param id            retrieve log id
     * @return              retrieve log info
     */
    DubboResult<GoodCouponRetrieveLogDto>  queryRetrieveRet(Long id);

}
