/*
 * Remote service implementation for address limits on goods, registered as the Spring bean
 * remoteAddrLimitService. Checks of items against an address code or an IP go to AddrLimitBO;
 * lookups, batch insert and delete go to AddrLimitService. Each lookup chooses the app-item or the
 * item variant by comparing the goods type with GoodsTypeEnum.APP. Every result is wrapped with
 * DubboResult.successResult, and no method here catches an exception or builds a fail result.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteAddrLimitService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.bo.AddrLimitBO;
import cn.com.talrevex.goods.center.biz.service.item.AddrLimitService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

@Service("remoteAddrLimitService")
public class RemoteAddrLimitServiceImpl implements RemoteAddrLimitService {

    @Autowired
    private AddrLimitBO addrLimitBO;

    @Autowired
    private AddrLimitService addrLimitService;

    @Override
    public DubboResult<List<ItemKeyDto>> getItemCanPassAddrLimit(List<ItemKeyDto> itemKeys, String addrCode) {
        return DubboResult.successResult(addrLimitBO.getItemCanPassAddrLimit(itemKeys, addrCode));
    }

    @Override
    public DubboResult<Boolean> ipValidation(ItemKeyDto itemKeyDto, String ip) {
        return DubboResult.successResult(addrLimitBO.ipValidation(itemKeyDto, ip));
    }

    @Override
    public DubboResult<List<AddrLimitDto>> findAddrLimitByGid(GoodsTypeEnum goodsType, Long goodsId) {
        // Only GoodsTypeEnum.APP selects the app-item lookup. Every other type, and a null
        // goodsType, falls through to the item lookup because the == comparison is simply false;
        // the two methods below follow the same rule.
        return DubboResult.successResult(GoodsTypeEnum.APP == goodsType
                ? addrLimitService.findAddrLimitByAppItemId(goodsId) : addrLimitService.findAddrLimitByItemId(goodsId));
    }

    @Override
    public DubboResult<List<AddrLimitDto>> findAddrLimitByGids(GoodsTypeEnum goodsType, List<Long> goodsIds) {
        return DubboResult.successResult(GoodsTypeEnum.APP == goodsType
                ? addrLimitService.findAddrLimitByAppItemIds(goodsIds) : addrLimitService.findAddrLimitByItemIds(goodsIds));
    }

    @Override
    public DubboResult<Integer> findTypeByGid(GoodsTypeEnum goodsType, Long goodsId) {
        return DubboResult.successResult(GoodsTypeEnum.APP == goodsType
                ? addrLimitService.findTypeByAppItemId(goodsId) : addrLimitService.findTypeByItemId(goodsId));
    }

    @Override
    public DubboResult<Integer> batchInsertAddrLimit(List<AddrLimitDto> addrLimits) {
        return DubboResult.successResult(addrLimitService.batchInsertAddrLimit(addrLimits));
    }

    /**
     * (道具 id, 商品 id), 如 AddrLimitService: 删除道具或商品的地区限制
     */
    @Override
    public DubboResult<Integer> deleteAddrLimit(Long appItemId, Long itemId) {
        return DubboResult.successResult(addrLimitService.deleteAddrLimit(appItemId, itemId));
    }
}
