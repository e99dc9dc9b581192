/*
 * Remote contract for the extra record attached to an app item. Lookup, insert, update, delete and
 * upsert all address that record by appItemId, and each write returns an Integer inside a
 * DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemExtraDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteGoodsAppItemExtraService {

    DubboResult<AppItemExtraDto> findByAppItemId(Long appItemId);

    DubboResult<Integer> insert(AppItemExtraDto appItemExtraDto);

    DubboResult<Integer> updateByAppItemId(AppItemExtraDto appItemExtraDto);

    DubboResult<Integer> deleteByAppItemId(Long appItemId);

    DubboResult<Integer> insertOrUpdateByAppItemId(AppItemExtraDto appItemExtraDto);
}
