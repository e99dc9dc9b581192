/*
 * Manages region restrictions on app items and items through AddrLimitDao, and looks up the region
 * code of a numeric IP through IpLibraryDao. The two batch finders answer an empty id list with a
 * new empty list and skip the query. devAppItemAddAddrLimit replaces an app item's restrictions by
 * deleting the existing rows and then inserting one row per given code.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.biz.cache.IPCache;
import cn.com.talrevex.goods.center.biz.dao.AddrLimitDao;
import cn.com.talrevex.goods.center.biz.dao.item.IpLibraryDao;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;
import cn.com.talrevex.goods.center.biz.service.item.AddrLimitService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service("addrLimitService")
public class AddrLimitServiceImpl implements AddrLimitService {

    @Autowired
    private AddrLimitDao addrLimitDao;

    @Autowired
    private IpLibraryDao ipLibraryDao;

    @Override
    public List<AddrLimitDto> findAddrLimitByAppItemId(Long appItemId) {
        return addrLimitDao.findAddrLimitByAppItemId(appItemId);
    }

    @Override
    public List<AddrLimitDto> findAddrLimitByAppItemIds(List<Long> appItemIds) {
        // An empty list returns early, so the DAO is never called with an empty id list; a null
        // list throws NullPointerException.
        return appItemIds.isEmpty() ? new ArrayList<>() : addrLimitDao.findAddrLimitByAppItemIds(appItemIds);
    }

    @Override
    public List<AddrLimitDto> findAddrLimitByItemId(Long itemId) {
        return addrLimitDao.findAddrLimitByItemId(itemId);
    }

    @Override
    public List<AddrLimitDto> findAddrLimitByItemIds(List<Long> itemIds) {
        return itemIds.isEmpty() ? new ArrayList<>() : addrLimitDao.findAddrLimitByItemIds(itemIds);
    }

    @Override
    public Integer findTypeByAppItemId(Long appItemId) {
        return addrLimitDao.findTypeByAppItemId(appItemId);
    }

    @Override
    public Integer findTypeByItemId(Long itemId) {
        return addrLimitDao.findTypeByItemId(itemId);
    }

    @Override
    public Integer batchInsertAddrLimit(List<AddrLimitDto> addrLimits) {
        return addrLimitDao.batchInsertAddrLimit(addrLimits);
    }

    @Override
    public Integer deleteAddrLimit(Long appItemId, Long itemId) {
        return addrLimitDao.deleteAddrLimit(itemId, appItemId);
    }

    @Override
    public IPCache findCodeByIpLong(Long ipLong) {
        // The DAO's record is converted into the IPCache type before it is returned.
        return BeanUtils.copy(ipLibraryDao.findCodeByIpLong(ipLong), IPCache.class);
    }

    /**
     * 以逗号分隔的地区编码 (省 xx0000 或市) 及类型 (1 白名单, 2 黑名单) 重设道具的地区限制
     */
    @Override
    public void devAppItemAddAddrLimit(AppItemEntity appItem, String addrLimitCodes, String addrLimitType) {
        // Old limits are removed first so the new set replaces them instead of adding to them; the
        // delete and the insert are separate calls.
        deleteAddrLimit(appItem.getId(), null);
        List<AddrLimitDto> limits = new ArrayList<>();
        // split keeps inner empty strings such as the middle one in "a,,b", and any code shorter
        // than two characters makes substring throw.
        for (String code : addrLimitCodes.split(",")) {
            AddrLimitDto limit = new AddrLimitDto();
            limit.setAppItemId(appItem.getId());
            // The province is the first two digits padded with 0000. Code 330100 gives province
            // 330000 and city 330100, while 330000 gives province 330000 and city "all".
            limit.setProCode(code.substring(0, 2) + "0000");
            limit.setCityCode(code.endsWith("0000") ? "all" : code);
            // addrLimitType must parse as an integer; a non-numeric value throws
            // NumberFormatException after the old limits have already been deleted.
            limit.setType(Integer.valueOf(addrLimitType));
            limits.add(limit);
        }
        batchInsertAddrLimit(limits);
    }
}
