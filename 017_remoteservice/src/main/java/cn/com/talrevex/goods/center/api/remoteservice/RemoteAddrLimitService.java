/*
 * Declares the address-limit calls: filtering item keys by a user address, checking an IP for one
 * item, and reading, bulk-inserting and deleting address-limit records keyed by goods type and
 * gid. Each result comes back wrapped in a DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 地址限制相关
 */
@AdvancedFeignClient
public interface RemoteAddrLimitService {

    /**
     * 获取用户地区可兑换的商品列表
     * @param appItems 商品列表
     * @param address 地址
     * @return 可兑换的商品列表
     */
    DubboResult<List<ItemKeyDto>> getItemCanPassAddrLimit(List<ItemKeyDto> appItems,String address);

    /**
     * ip 校验 若校验通过 返回true
     */
    DubboResult<Boolean> ipValidation(ItemKeyDto appItem,String ip);

	/**
	 * 根据商品类型和gid查找地址限制
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	DubboResult<List<AddrLimitDto>> findAddrLimitByGid(GoodsTypeEnum goodsType, Long gid);

	/**
	 * Keyed on goods type plus gid, the same pair findAddrLimitByGid takes, but this returns a
	 * single Integer type rather than the list of limits.
	 */
	DubboResult<Integer> findTypeByGid(GoodsTypeEnum goodsType, Long gid);

	/**
	 * Sends the whole list of address-limit records in one call instead of one call per record.
	 */
	DubboResult<Integer> batchInsertAddrLimit(List<AddrLimitDto> addrLimits);

	/**
	 * Keys on gid and a Long type with no goods type, unlike the lookups above, which both take
	 * goods type and gid.
	 */
	DubboResult<Integer> deleteAddrLimit(Long gid, Long type);
}
