package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 地址限制判断Service
 */
public interface RemoteAddrLimitService {

    /**
     * 获得非限制地区列表
     * 逻辑:
     * 1、过滤掉所有有限制 和 app国家路由未开通地区
     * 2、如果有地址限制 需要白名单&配置限制地址个数的限制
     * 一、对于长期白名单取item的白名单表
     * 二、限制个数走配置临时白名单表(对于单用户) 使用后自动删除
     * <p>
     * 使用说明
     * 长期白名单:请配置item的白名单表
     * 临时白名单:请配置 单用户白名单表
     *
     * @param itemKeyList 需要依赖 appid和itemid appTypeAppItem是必填项
     * @param provinceName 省份名称
     * @return 可以返回id, 返回包含 appid, item, appitem 所有属性
     */
    DubboResult<List<ItemKeyDto>> getItemCanPassAddrLimit(List<ItemKeyDto> itemKeyList, String provinceName);
}
