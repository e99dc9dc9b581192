/*
 * Declares the back-office remote calls on per-application stock entries tied to an item. They
 * list, insert, find and delete entries and change an entry's remaining count. findNOSpecify4App
 * wraps its list in a DubboResult, while every other method returns a plain value or nothing, so
 * callers must handle both styles.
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
     * 通过商品id获取不在白名单内的应用列表
     * @param id 商品id
     */
    public DubboResult<List<Long>> findNOSpecify4App(Long id);

    public List<ItemAppSpecifyDto> findAllByItemId(Long itemId);

    public void delete(Long id);

    public void insert(ItemAppSpecifyDto appSpecify);

    public ItemAppSpecifyDto find(Long appSpecifyId);

    /**
     * Sets the remaining count directly, whereas reduceRemaining and increaseRemaining below shift
     * it by countPer.
     */
    public void updateRemaining(Long appSpecifyId, Integer remaining);

    /**
     * 通过商品id 获取应用白名单 查库  服务后台
     * @param id 商品id
     */
    public List<Long> findNOSpecify4AppNew(Long id,Date gmtModified);

    /**
     * reduceRemaining and increaseRemaining return an int rather than a DubboResult, so the caller
     * reads the outcome straight from the number.
     */
    public int reduceRemaining(Long id, Long countPer);

    public int increaseRemaining(Long id, Long countPer);

    public ItemAppSpecifyDto findByItemIdAndAppIdLock(Long itemId, Long appId);

}
