/*
 * Checks items against region rules, using a region code looked up from the client IP.
 * getItemCanPassAddrLimit resolves the IP once and loads rules for self-owned app items and for
 * platform items separately. It groups the rules per item under an "appItemId_itemId" key and
 * removes from the caller's list every item whose group fails isValid. ipValidation applies the
 * same check to a single item. Both paths share getAddrLimitCode and isValid, so an IP that yields
 * no code fails every item that has rules.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemBaseDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.bo.AddrLimitBO;
import cn.com.talrevex.goods.center.biz.cache.IPCache;
import cn.com.talrevex.goods.center.biz.service.item.AddrLimitService;
import cn.com.talrevex.goods.center.biz.util.IpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("addrLimitBO")
public class AddrLimitBOImpl implements AddrLimitBO {

    @Autowired
    private AddrLimitService addrLimitService;

    @Override
    public List<ItemKeyDto> getItemCanPassAddrLimit(List<ItemKeyDto> items, String ip) {
        // Null or empty input comes back as the same reference, with no IP lookup and no rule
        // query.
        if (null == items || items.isEmpty()) {
            return items;
        }
        //获取地址编码
        String code = getAddrLimitCode(ip);
        //地址限制
        Set<String> appItemAddrLimitKeys = forbidByAddrLimit(getAddrLimits(items, GoodsTypeEnum.APP), code);
        // Platform-item rules are loaded through a separate id list; both sets hold keys in the
        // form produced by generateForbidKey.
        Set<String> itemAddrLimitsKeys = forbidByAddrLimit(getAddrLimits(items, GoodsTypeEnum.TALREVEX), code);
        //过滤掉无法展现的商品
        if (appItemAddrLimitKeys.isEmpty() && itemAddrLimitsKeys.isEmpty()) {
            // When no rule group fails, the list is returned untouched.
            return items;
        } else {
            // Merging is sound because forbidByAddrLimit builds a new set on each call; a key in
            // either set removes the matching item.
            itemAddrLimitsKeys.addAll(appItemAddrLimitKeys);
            ListIterator<ItemKeyDto> iter = items.listIterator();
            while (iter.hasNext()) {
                ItemKeyDto key = iter.next();
                if (itemAddrLimitsKeys.contains(generateForbidKey(key))) {
                    // Removal happens in place on the caller's list, so the list must support
                    // ListIterator.remove, and the returned reference is the same object.
                    iter.remove();
                }
            }
            return items;
        }
    }

    @Override
    public Boolean ipValidation(ItemKeyDto key, String ip) {
        // Starts empty, so an item without the address-limit flag, or in none of the checked
        // modes, passes with true.
        List<AddrLimitDto> addrLimitDOs = new ArrayList<AddrLimitDto>();
        if (key.isSelfAppItemMode()) {
            if (key.getAppItem().isOpTypeAppItem(ItemBaseDto.OpTypeAddrLimit)) {
                addrLimitDOs = addrLimitService.findAddrLimitByAppItemId(key.getAppItem().getId());
            }
        } else if (key.isTalrevexAppItemMode() || key.isItemMode()) {
            if (key.getItem().isOpTypeItem(ItemBaseDto.OpTypeAddrLimit)) {
                addrLimitDOs = addrLimitService.findAddrLimitByItemId(key.getItem().getId());
            }
        }
        // Only items that actually have rules need a resolvable IP; an IP that gives no code fails
        // such an item.
        if (!addrLimitDOs.isEmpty()) {
            String code = getAddrLimitCode(ip);
            if (StringUtils.isBlank(code)) {
                return false;
            }
            return isValid(addrLimitDOs, code);
        }
        return true;
    }

    /**
     * Collects flagged ids for one goods type and loads their rules in one query. The APP branch
     * takes only self-owned app items, the TALREVEX branch takes any key whose getItem is
     * non-null, and any other type gets an empty list.
     */
    public List<AddrLimitDto> getAddrLimits(List<ItemKeyDto> items, GoodsTypeEnum itemEnum) {
        List<Long> itemIds = new ArrayList<Long>();

        if (itemEnum.getGtype() == GoodsTypeEnum.APP.getGtype()) {
            for (ItemKeyDto item : items) {
                if (item.isSelfAppItemMode() && item.getAppItem().isOpTypeAppItem(ItemBaseDto.OpTypeAddrLimit)) {
                    itemIds.add(item.getAppItem().getId());
                }
            }
            return addrLimitService.findAddrLimitByAppItemIds(itemIds);

        } else if (itemEnum.getGtype() == GoodsTypeEnum.TALREVEX.getGtype()) {
            for (ItemKeyDto item : items) {
                if (item.getItem() != null && item.getItem().isOpTypeItem(ItemBaseDto.OpTypeAddrLimit)) {
                    itemIds.add(item.getItem().getId());
                }
            }
            return addrLimitService.findAddrLimitByItemIds(itemIds);
        }

        return new ArrayList<AddrLimitDto>();
    }

    /**
     * ip 地址判断
     *
     * @param ip
     * @return
     */
    private String getAddrLimitCode(String ip) {
        if (StringUtils.isBlank(ip)) {
            return null;
        }
        // A string that IpUtil cannot convert yields null here, and therefore no code.
        Long ipLong = IpUtil.convertIpLong(ip);
        if (null == ipLong) {
            return null;
        }
        IPCache library = addrLimitService.findCodeByIpLong(ipLong);
        if (null == library) {
            return null;
        }
        Long endIpNum = library.getEndIpNum();
        // The looked-up entry counts only if the IP is not past its end bound and the entry has a
        // non-blank code; otherwise callers treat the IP as unlocatable.
        if (null == endIpNum || ipLong > endIpNum || StringUtils.isBlank(library.getCode())) {
            return null;
        } else {
            return library.getCode() + "";
        }
    }

    /**
     * Keys are "appItemId_itemId" with a null side left empty: appItemId 12 with a null itemId
     * gives "12_", and itemId 34 alone gives "_34". An item key and a rule must produce the same
     * string to match.
     */
    private String generateForbidKey(Long appItemId, Long itemId) {
        String key = "";
        if (appItemId != null) {
            key += appItemId;
        }
        key += "_";
        if (itemId != null) {
            key += itemId;
        }
        return key;
    }

    private String generateForbidKey(ItemKeyDto dto) {
        if (dto.isSelfAppItemMode()) {
            return generateForbidKey(dto.getAppItem().getId(), null);
        } else if (dto.isItemMode() || dto.isTalrevexAppItemMode()) {
            return generateForbidKey(null, dto.getItem().getId());
        }
        // Keys in no known mode map to "_", which matches only rules whose two ids are both null.
        return generateForbidKey(null, null);
    }

    /**
     * 根据地址限制，筛选出来不能展现的商品
     *
     * @param addrLimits
     * @param code
     * @return
     */
    private Set<String> forbidByAddrLimit(List<AddrLimitDto> addrLimits, String code) {

        // Rules are grouped per key so each item is judged against all of its rules together, not
        // one rule at a time.
        Map<String, List<AddrLimitDto>> map = new HashMap<String, List<AddrLimitDto>>();

        for (AddrLimitDto limit : addrLimits) {
            String key = generateForbidKey(limit.getAppItemId(), limit.getItemId());
            List<AddrLimitDto> addrs = map.get(key);
            if (addrs == null) {
                addrs = new ArrayList<AddrLimitDto>();
            }
            addrs.add(limit);
            map.put(key, addrs);
        }

        //计算各个商品是否有地址限制
        Set<String> forbidIdSet = new HashSet<String>();
        for (Map.Entry<String, List<AddrLimitDto>> entry : map.entrySet()) {
            // A group fails when isValid returns false, which happens for every group when code is
            // null.
            if (!isValid(entry.getValue(), code)) {
                forbidIdSet.add(entry.getKey());
            }
        }
        return forbidIdSet;
    }


    /**
     * ip 地址判断
     *
     * @param addrLimitDtos
     * @param code
     * @return
     */
    public boolean isValid(List<AddrLimitDto> addrLimitDtos, String code) {
        // A blank code fails outright; any other code needs at least six characters, or substring
        // throws.
        if (StringUtils.isBlank(code)) {
            return false;
        }
        // Example: code "320500" gives province "32" and city "05", and since the last pair is
        // "00" the city stays "05"; with "320512" the city becomes "12".
        String provinceCode = code.substring(0, 2);
        String cityCode = code.substring(2, 4);
        String zxCode = code.substring(4, 6);
        if (!"00".equals(zxCode)) {
            cityCode = zxCode;
        }
        // Starts false, so an empty rule list, or a whitelist with no matching rule, fails. The
        // result is set by the first rule that breaks, or else by the last rule that assigned it.
        boolean valid = false;
        for (AddrLimitDto limit : addrLimitDtos) {
            String limitProviceCode = limit.getProCode().substring(0, 2);
            String limitCityCode = limit.getProCode().substring(2, 4);
            // A rule's cityCode "all" keeps the city pair from proCode; any other value needs six
            // or more characters and is split the same way as the user code.
            if (!"all".equals(limit.getCityCode())) {
                limitCityCode = limit.getCityCode().substring(2, 4);
                String zxLimieCode = limit.getCityCode().substring(4, 6);
                if (!"00".equals(zxLimieCode)) {
                    limitCityCode = zxLimieCode;
                }
            }
            //白名单处理
            if (limit.getType().equals(AddrLimitDto.TYPE_WHITE_LIST)) {
                // 省不对，直接过
                if (!provinceCode.equals(limitProviceCode)) {
                    continue;
                } else {
                    //省份匹配
                    //市级验证通过
                    if (limitCityCode.equals("00")) {
                        // A whitelist rule whose city pair is "00" admits the whole province.
                        valid = true;
                        break;
                    } else {
                        //市级相等
                        if (!cityCode.equals(limitCityCode)) {
                            continue;
                        } else {
                            //满足条件
                            valid = true;
                            break;
                        }
                    }
                }
            } else if (limit.getType().equals(AddrLimitDto.TYPE_BLACK_LIST)) {
                // 省不对
                if (!provinceCode.equals(limitProviceCode)) {
                    // A blacklist rule for another province passes the user for now, but a later
                    // rule can still overturn this, so results for mixed lists depend on rule
                    // order.
                    valid = true;
                    continue;
                }
                //省相等
                else {
                    //黑名单省级验证通过（全部都拦截下来）
                    if (limitCityCode.equals("00")) {
                        valid = false;
                        break;
                    } else {
                        //获取到一个城市在黑名单里面
                        if (cityCode.equals("00")) {
                            // A user code whose city pair is "00" is blocked by any blacklist rule
                            // for that province that names a city.
                            valid = false;
                            break;
                        } else {
                            //省，城市如果满足 则不合法
                            if (provinceCode.equals(limitProviceCode) && cityCode.equals(limitCityCode)) {
                                valid = false;
                                break;
                            } else {
                                // Example: user "320500" against a blacklist rule for province
                                // "32", city "06" passes here; a rule for city "05" would block
                                // it.
                                valid = true;
                                continue;
                            }
                        }
                    }
                }
            }
        }
        return valid;
    }
}
