package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemLimitDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;

/**
 * Remote Dubbo contract for item limit records. The itemKey is a plain String here, not an
 * ItemKeyDto. delete takes primitive orderId and appId, so neither can be null.
 */
public interface RemoteItemLimitService {

    /**
     * 针对itemKey  进行 count 查询
     * @param itemKey
     * @param gmtCreate
     * @return
     */
    DubboResult<Integer> countByItemKeyAndGmtCreate(String itemKey, Date gmtCreate);

    /**
     * 增加限额
     * @param itemLimit
     * @return
     */
    DubboResult<Void> insert(ItemLimitDto itemLimit);

    /**
     * 日额度限制删除
     *
     * @param itemKey
     * @param orderId
     * @param appId
     * @param appUserId
     * @return
     */
    DubboResult<Integer> delete(String itemKey,long orderId,long appId,String appUserId);
}
