/*
 * Declares address-limit operations: reads by one or several appItemIds or itemIds, type lookups,
 * batch insert and delete. It also resolves an IP given as a Long to an IPCache, and applies
 * limits to an AppItemEntity from String codes and a String type.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.biz.cache.IPCache;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;

import java.util.List;

public interface AddrLimitService {
    List<AddrLimitDto> findAddrLimitByAppItemId(Long appItemId);

    List<AddrLimitDto> findAddrLimitByAppItemIds(List<Long> appItemIds);

    List<AddrLimitDto> findAddrLimitByItemId(Long itemId);

    List<AddrLimitDto> findAddrLimitByItemIds(List<Long> itemIds);

    Integer findTypeByAppItemId(Long appItemId);

    Integer findTypeByItemId(Long itemId);

    /**
     * Inserts a whole list in one call and returns an Integer.
     */
    Integer batchInsertAddrLimit(List<AddrLimitDto> addrLimits);

    /**
     * Deletion takes both an appItemId and an itemId.
     */
    Integer deleteAddrLimit(Long appItemId, Long itemId);

    /**
     * The IP is passed as a Long, not as a dotted String.
     */
    IPCache findCodeByIpLong(Long ipLong);

    /**
     * Both the codes and the type arrive as Strings.
     */
    void devAppItemAddAddrLimit(AppItemEntity appItem, String addrLimitCodes, String addrLimitType);
}
