/*
 * Declares address-limit lookups that return AddrLimitDto lists by one or many app-item or item
 * ids, a type lookup for each id kind, a batch insert, a delete by app id and app-item id, and an
 * IPCache lookup keyed by a numeric IP value.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.biz.cache.IPCache;

import java.util.List;

public interface AddrLimitService {

    List<AddrLimitDto> findAddrLimitByAppItemId(Long id);

    List<AddrLimitDto> findAddrLimitByAppItemIds(List<Long> ids);

    List<AddrLimitDto> findAddrLimitByItemId(Long id);

    List<AddrLimitDto> findAddrLimitByItemIds(List<Long> ids);

    Integer findTypeByAppItemId(Long id);

    Integer findTypeByItemId(Long id);

    void batchInsertAddrLimit(List<AddrLimitDto> list);

    void deleteAddrLimit(Long appId, Long appItemId);

    IPCache findCodeByIpLong(Long ipLong);
}
