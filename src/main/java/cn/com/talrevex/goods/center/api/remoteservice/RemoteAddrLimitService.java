/*
 * Remote client interface for purchase-region limits on goods. Every call goes through the
 * annotated Feign client and returns a DubboResult, which the caller must unwrap. The calls cover
 * filtering item keys by an address code, checking an IP for one item, reading limit records, and
 * batch insert and delete.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 商品购买区域限制服务
 */
@AdvancedFeignClient
public interface RemoteAddrLimitService {

    DubboResult<List<ItemKeyDto>> getItemCanPassAddrLimit(List<ItemKeyDto> itemKeys, String addrCode);

    DubboResult<Boolean> ipValidation(ItemKeyDto itemKeyDto,String ip);

    DubboResult<List<AddrLimitDto>> findAddrLimitByGid(GoodsTypeEnum goodsType, Long goodsId);

    /**
     * Batch form of findAddrLimitByGid that takes several goods ids of one goods type.
     */
    DubboResult<List<AddrLimitDto>> findAddrLimitByGids(GoodsTypeEnum goodsType, List<Long> goodsIds);

    DubboResult<Integer> findTypeByGid(GoodsTypeEnum goodsType, Long goodsId);

    DubboResult<Integer> batchInsertAddrLimit(List<AddrLimitDto> addrLimits);

    DubboResult<Integer> deleteAddrLimit(Long appItemId, Long itemId);
}
