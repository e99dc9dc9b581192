/*
 * Declares a remote contract for records tying an item to specified apps, each addressed by id and
 * carrying a remaining amount. It offers lookups by item, app or id, insert and delete, and
 * remaining updates.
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
     * 获取item对应的指定app的id集合
     * @param id
     * @return
     */
    DubboResult<List<Long>> findNOSpecify4App(Long id);

    /**
     * 获取Item有效指定应用
     * @param itemId
     * @return
     */
    List<ItemAppSpecifyDto> findAllByItemId(Long itemId);

    /**
     * 获取应用对应的Item
     * @param appId
     * @return
     */
    List<Long> findItemIdsByAppId(Long appId);

    void delete(Long id);
    /**
     * 增加item的指定应用
     * @param itemAppSpecifyDto
     */
    void insert(ItemAppSpecifyDto itemAppSpecifyDto);

    ItemAppSpecifyDto find(Long id);

    void updateRemaining(Long id, Integer remaining);

    /**
     * Takes a Date alongside the id and returns a plain list, unlike the DubboResult-wrapped
     * findNOSpecify4App.
     */
    List<Long> findNOSpecify4AppNew(Long id,Date date);

    /**
     * reduceRemaining and increaseRemaining take a Long usersCount and return an int.
     */
    int reduceRemaining(Long id, Long usersCount);

    int increaseRemaining(Long id, Long usersCount);

    ItemAppSpecifyDto findByItemIdAndAppIdLock(Long id,Long appId);
}
