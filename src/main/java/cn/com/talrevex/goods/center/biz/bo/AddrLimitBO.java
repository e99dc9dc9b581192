package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;

import java.util.List;

/**
 * 地址限制
 *
 */
public interface AddrLimitBO {

    /**
     * 地址限制， 过滤掉无法展现的商品
     * @param items
     * @param ip
     * @return
     */
    List<ItemKeyDto> getItemCanPassAddrLimit(List<ItemKeyDto> items, String ip);

    /**
     * app消耗积分接口验证商品
     * @param key
     * @param ip
     * @return
     */
    Boolean ipValidation(ItemKeyDto key, String ip);
}
