package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemExtraDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 游戏中心 应用内商品扩展属性
 */
@AdvancedFeignClient
public interface RemoteGoodsAppItemExtraService {

    /**
     * 根据应用内商品id 查询商品的扩展属性
     * @param appItemId
     * @return
     */
    DubboResult<AppItemExtraDto> findByAppItemId(Long appItemId);

    /**
     * 插入一条应用内商品的扩展属性
     * @param appItemExtra
     * @return  插入成功的条数，可能值为0或1
     */
    DubboResult<Integer> insert(AppItemExtraDto appItemExtra);

    /**
     * 根据应用内商品id，更新扩展属性字段
     * @param appItemExtra
     * @return 修改成功的条数
     */
    DubboResult<Integer> updateByAppItemId(AppItemExtraDto appItemExtra);

    /**
     * 根据应用内商品id，删除对应的扩展属性记录
     * @param appItemId
     * @return 删除成功的条数
     */
    DubboResult<Integer> deleteByAppItemId(Long appItemId);


    /**
     * 插入或更新应用内商品的扩展属性
     * @param appItemExtra
     * @return 插入或修改成功的条数
     */
    DubboResult<Integer> insertOrUpdateByAppItemId(AppItemExtraDto appItemExtra);

}
