package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 商品区域限制Dubbo服务接口
 *
 */
@AdvancedFeignClient
public interface RemoteAddrLimitService {

    /**
     * 获取出满足区域规则的商品
     *
     * @param itemKeys 候选商品列表
     * @param addr     区域Code
     * @return 满足区域规则的商品列表
     */
    DubboResult<List<ItemKeyDto>> getItemCanPassAddrLimit(List<ItemKeyDto> itemKeys, String addr);

    /**
     * IP校验
     *
     * @param itemKeyDto
     * @param ip
     * @return
     */
    DubboResult<Boolean> ipValidation(ItemKeyDto itemKeyDto, String ip);

    /**
     * 根据商品id查询商品限制地区
     *
     * @param type
     * @param goodsId
     * @return
     */
    @Deprecated
    DubboResult<List<AddrLimitDto>> findAddrLimitByGid(GoodsTypeEnum type, Long goodsId);


    /**
     * 根据商品id查询商品限制地区
     *
     * @param type
     * @param goodsId
     * @return
     */
    DubboResult<List<AddrLimitDto>> findAddrLimitByGidApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, Long goodsId);

    /**
     * 根据商品id查询商品限制地区
     *
     * @param type
     * @param goodsIds
     * @return
     */
    @Deprecated
    DubboResult<List<AddrLimitDto>> findAddrLimitByGids(GoodsTypeEnum type, List<Long> goodsIds);
    /**
     * 根据商品id查询商品限制地区
     *
     * @param type
     * @param goodsIds
     * @return
     */
    DubboResult<List<AddrLimitDto>> findAddrLimitByGidsApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, List<Long> goodsIds);

    /**
     * 通过商品id 和商品类型判断当前商品是否存在区域来源
     *
     * @param type    商品类型
     * @param goodsId 商品id
     * @return 0未配置 1白名单 2黑名单
     */
    @Deprecated
    DubboResult<Integer> findTypeByGid(GoodsTypeEnum type, Long goodsId);
    /**
     * 通过商品id 和商品类型判断当前商品是否存在区域来源
     *
     * @param type    商品类型
     * @param goodsId 商品id
     * @return 0未配置 1白名单 2黑名单
     */
    DubboResult<Integer> findTypeByGidApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, Long goodsId);


    /**
     * 批量插入地区限制
     *
     * @param addrLimits 地区信息
     * @return 插入的条目数
     */
    DubboResult<Integer> batchInsertAddrLimit(List<AddrLimitDto> addrLimits);

    /**
     * 根据商品ID删除地区限制信息
     *
     * @param goodsId 商品id
     * @param appId   开发者id
     * @return 删除的条目数
     */
    DubboResult<Integer> deleteAddrLimit(Long goodsId, Long appId);

}
