/*
 * Declares remote calls on item limit records: counting since a start date, inserting, and
 * deleting by outer order number, item, app and payload. The item key is passed as a String here.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemLimitDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;

@AdvancedFeignClient
public interface RemoteItemLimitService {

    DubboResult<Integer> countByItemKeyAndGmtCreate(String itemKey, Date limitStartDate);

    DubboResult<Void> insert(ItemLimitDto itemLimitDto);

    DubboResult<Integer> delete(String outerOrderNo, long itemId, long appId, String payload);

}
