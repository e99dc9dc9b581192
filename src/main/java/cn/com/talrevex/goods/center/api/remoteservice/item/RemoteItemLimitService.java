/*
 * Declares remote operations on item limit records: counting the records for a key created after a
 * given time, inserting one or many, and deleting one by key, consumer, rule and business type.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemLimitDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * batchInsert returns a plain Integer, while the other three calls wrap their results in
 * DubboResult.
 */
@AdvancedFeignClient()
public interface RemoteItemLimitService {


    /**
     * 根据key值，统计key值在创建时间之后的item_limit记录条数
     *
     * @param gmtCreate
     */
    public DubboResult<Integer> countByItemKeyAndGmtCreate(String itemKey, Date gmtCreate);

    /**
     * 插入限制记录
     *
     * @param itemLimitDto
     */
    public DubboResult<Void> insert(ItemLimitDto itemLimitDto);

    /**
     * 批量插入限制记录
     *
     * @param itemLimitDto
     */
    public Integer batchInsert(List<ItemLimitDto> itemLimitDto);

    /**
     * 删除itemlimit表中数据
     *
     * @return
     */
    public DubboResult<Integer> delete(String itemKey, long consumerId, long ruleId, String bizType);


}
