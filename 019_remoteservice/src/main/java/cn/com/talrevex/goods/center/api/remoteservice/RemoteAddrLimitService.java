/*
 * Declares address-limit operations on item keys and goods ids. They filter a list of ItemKeyDto
 * against an address string, check one key against the caller's IP, and look up, insert and delete
 * AddrLimitDto rules. Most calls wrap their result in DubboResult. findByItemIdsOrItemIds and
 * filterCanPassAddrLimit return plain lists instead, and filterCanPassAddrLimit may throw
 * BizException. The lookups come in pairs: the deprecated form takes the imported dcommons
 * GoodsTypeEnum, and the Api form takes the api.enums GoodsTypeEnum.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAddrLimitService {

    /**
     * 获得通过地址限制规则的商品列表
     * @param itemKeys Key: 通过购买key
     * @param addr 地址信息
     */
    DubboResult<List<ItemKeyDto>> getItemCanPassAddrLimit(List<ItemKeyDto> itemKeys,String addr);

    DubboResult<Boolean> ipValidation(ItemKeyDto keyDto, String currentIp);

    /**
     * 已废弃 勿用
     */
    @Deprecated
    DubboResult<List<AddrLimitDto>> findAddrLimitByGid(GoodsTypeEnum goodsTypeEnum, Long gid);

    /**
     * The enum is written fully qualified because the simple name GoodsTypeEnum is already bound
     * by import to the dcommons enum that the deprecated overload above uses.
     */
    DubboResult<List<AddrLimitDto>> findAddrLimitByGidApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsTypeEnum, Long gid);

    /**
     * 已废弃 勿用
     */
    @Deprecated
    DubboResult<List<AddrLimitDto>> findAddrLimitByGids(GoodsTypeEnum goodsTypeEnum, List<Long> gids);

    DubboResult<List<AddrLimitDto>> findAddrLimitByGidsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsTypeEnum, List<Long> gids);

    /**
     * 已废弃 勿用
     */
    @Deprecated
    DubboResult<Integer> findTypeByGid(GoodsTypeEnum goodsTypeEnum, Long gid);

    DubboResult<Integer> findTypeByGidApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsTypeEnum, Long gid);

    DubboResult<Integer> batchInsertAddrLimit(List<AddrLimitDto> addrLimitDtos);

    DubboResult<Integer> deleteAddrLimit(Long id, Long operatorId);

    List<AddrLimitDto> findByItemIdsOrItemIds(List<Long> itemIds, List<Long> headItemIds);

    List<ItemKeyDto> filterCanPassAddrLimit(List<AddrLimitDto> addrLimitDtos,List<ItemKeyDto> itemKeys,String addr) throws BizException;
}
