/*
 * Declares remote calls on ItemAppSpecifyDto records, looked up by record id, item id, several
 * item ids or app id, with insert, delete and remaining-count updates.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemAppSpecifyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteItemAppSpecifyBackendService {

    /**
     * Only this lookup wraps its list in DubboResult, so callers must unwrap it;
     * findNOSpecify4AppNew returns a plain list and also takes an executeTime.
     */
    DubboResult<List<Long>> findNOSpecify4App(Long appId);

    List<ItemAppSpecifyDto> findAllByItemId(Long itemId);

    List<ItemAppSpecifyDto> batchFindAllByItemIds(List<Long> itemIds);

    List<Long> findItemIdsByAppId(Long appId);

    void delete(Long id);

    void insert(ItemAppSpecifyDto itemAppSpecify);

    ItemAppSpecifyDto find(Long id);

    /**
     * updateRemaining takes an absolute Integer, while reduceRemaining and increaseRemaining take
     * a Long delta and return an int status.
     */
    void updateRemaining(Long id, Integer remaining);

    List<Long> findNOSpecify4AppNew(Long appId, Date executeTime);

    /**
     * 减少剩余库存
     * 库存不足返回0，不更新
     * 成功更新则返回1
     * @param id ID
     * @param num 减少的数量
     * @return 库存不足返回0，不更新 成功更新则返回1
     */
    int reduceRemaining(Long id, Long num);

    /**
     * 增加剩余库存
     * @param id ID
     * @param num 增加的数量
     * @return 成功更新则返回1
     */
    int increaseRemaining(Long id, Long num);

    ItemAppSpecifyDto findByItemIdAndAppIdLock(Long itemId, Long appId);

}
