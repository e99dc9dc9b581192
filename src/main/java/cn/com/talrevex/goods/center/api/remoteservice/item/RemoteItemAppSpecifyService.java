package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemAppSpecifyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 定制化商品服务相关接口
 */
public interface RemoteItemAppSpecifyService {

    /***********************************************************************************
     查询
     ***********************************************************************************/

    /**
     * 查询自定义库存配置
     *
     * @param itemIds
     * @param appId
     * @return
     */
    DubboResult<List<ItemAppSpecifyDto>> findSpecifyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    /**
     * 查询自定义库存配置
     *
     * @param itemId
     * @param appId
     * @return
     */
    DubboResult<ItemAppSpecifyDto> findByItemIdAndAppId(Long itemId, Long appId);

    /**
     * 查询应用未配置的商品ids
     *
     * @param appId
     * @return
     */
    List<Long> findNOSpecify4App(Long appId);

    /**
     * 查询应用的商品的虚拟库存
     *
     * @param itemId
     * @param appId
     * @return
     */
    Long findSpecifyRemaining(Long itemId, Long appId);


}
