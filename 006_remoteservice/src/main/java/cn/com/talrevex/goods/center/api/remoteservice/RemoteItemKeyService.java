package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 查询兑吧商品概览信息
 *
 */
@Deprecated
public interface RemoteItemKeyService {

    /**
     * 查询开发者自选的商品
     * <p>
     * 兑吧自选区有自定义排序，若不想受排序影响，直接调用此方法。
     *
     * @param individualId
     * @return
     */
    @Deprecated
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long individualId);

    /**
     * 查询ItemKey信息
     * <p>
     * 不区分商品上下架、假删除、白名单
     *
     * @param appItemIds
     * @return
     */
    @Deprecated
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * 获取兑吧商品简要概览信息
     * <p>
     * 不区分商品上下架、假删除、白名单
     *
     * @param itemId
     * @return
     */
    @Deprecated
    DubboResult<ItemKeyDto> getItemKey(Long itemId);

    /**
     * 获取兑换中心边边角商品
     * <p>
     * 不区分商品上下架、假删除、白名单
     * 不区分双十二
     *
     * @param itemId
     * @param appId
     * @return
     */
    @Deprecated
    DubboResult<ItemKeyDto> getItemKey(Long itemId, Long appId);

    /**
     * 根据分类查询兑换中心商品、边边角商品、双十二商品
     *
     * @param classifyId
     * @param appId
     * @param payLoad    【昨日兑换排行，最近新开】【所有商品】【特色白送】【便宜点捡】
     * @return
     */
    @Deprecated
    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long classifyId, Long appId, String payLoad);
}
