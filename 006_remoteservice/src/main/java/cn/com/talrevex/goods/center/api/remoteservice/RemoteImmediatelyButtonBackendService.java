package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Reads and writes the per-goods open-URL button settings. The two methods take goods type and id
 * in opposite argument order.
 */
public interface RemoteImmediatelyButtonBackendService {

    /**
     *根据商品id和商品类型处理商品对应的浮标配置
     * @param operatorId 操作人id
     * @param url 跳转链接
     * @param btnText 按钮文案
     * @param openType 打开方式
     * @param goodsType 商品类型
     * @param goodsId 商品id
     * @return void
     */
    DubboResult<Void> updateTbGoodsOpenurl(Long operatorId, String url, String btnText, Integer openType,
            GoodsTypeEnum goodsType, Long goodsId);

    /**
     * 根据商品id和商品类型 查询商品的浮标配置
     */
    DubboResult<TbGoodsOpenUrlDto> selectTbGoodsOpenurlByid(Long goodsId, GoodsTypeEnum goodsType);

}
