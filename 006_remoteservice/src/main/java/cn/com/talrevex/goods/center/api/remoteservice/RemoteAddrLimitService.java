/*
 * Declares a remote contract for showing goods only to callers in allowed regions: filtering item
 * keys or checking one item against an IP, reading a goods' address limits and their type, and
 * batch inserting or deleting them. Every call returns its result wrapped in DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAddrLimitService {
    /**
     * 通过ip验证 限制当前ip仅可看到
     */
    DubboResult<List<ItemKeyDto>> getItemCanPassAddrLimit(List<ItemKeyDto> itemKeyList,String ip);
    /**
     * Single-item form of getItemCanPassAddrLimit, answering with a Boolean for one ItemKeyDto and
     * IP.
     */
    DubboResult<Boolean> ipValidation(ItemKeyDto itemKeyDto, String ip);

    DubboResult<List<AddrLimitDto>> findAddrLimitByGid(GoodsTypeEnum goodsType, Long goodsId);

    DubboResult<Integer> findTypeByGid(GoodsTypeEnum goodsType, Long goodsId);
    /**
     * 1/2/3
     * <p>批量插入地址限制表(当访问的ip属于该地域时，方可看到此商品)</p>
     * 1表示省份
     * 2表示省份-地级市
     * 3表示省份-地级市-区
     * @param list [{types:1,regionCodes:省份代码}
     *             ({types:1,regionCodes:省份代码}]
     * @return
     */
    DubboResult<Integer> batchInsertAddrLimit(List<AddrLimitDto> list);
    DubboResult<Integer> deleteAddrLimit(Long goodsId,Long typeId);
}
