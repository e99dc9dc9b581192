/*
 * Picks the display mark for a mobile item from an ItemKeyDto by testing three mode flags in a
 * fixed order (Talrevex app item, item, self app item) and falling back to MARK_NORMAL. In each
 * mode, operation type 0 gives MARK_TIME and type 9 gives MARK_ADDRLIMIT. Only self-app-item mode
 * also maps a fixed set of app item source types to MARK_LOTTERY.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.ItemMarkEnum;
import cn.com.talrevex.goods.center.biz.service.item.MobileShowItemService;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean named "mobileShowItemService", so injection by that name resolves to
 * this class.
 */
@Service("mobileShowItemService")
public class MobileShowItemServiceImpl implements MobileShowItemService {

    @Override
    public ItemMarkEnum getMarkType(ItemKeyDto itemKey) {

        // The first mode that matches wins. This branch can dereference both the app item and the
        // item DTO, so both must be non-null here.
        if (itemKey.isTalrevexAppItemMode()) {
            //AppItem或Item操作类型为0，显示时间图标
            if (itemKey.getAppItemDto().isOpTypeAppItem(0) || itemKey.getItemDto().isOpTypeItem(0)) {
                return ItemMarkEnum.MARK_TIME;
            }
            //操作类型为9，显示地址限制图标
            else if (itemKey.getAppItemDto().isOpTypeAppItem(9) || itemKey.getItemDto().isOpTypeItem(9)) {
                return ItemMarkEnum.MARK_ADDRLIMIT;
            } else {
                return ItemMarkEnum.MARK_NORMAL;
            }
        } else if (itemKey.isItemMode()) {
            //Item操作类型为0，显示时间图标
            if (itemKey.getItemDto().isOpTypeItem(0)) {
                return ItemMarkEnum.MARK_TIME;
            }
            //操作类型为9，显示地址限制图标
            else if (itemKey.getItemDto().isOpTypeItem(9)) {
                return ItemMarkEnum.MARK_ADDRLIMIT;
            } else {
                return ItemMarkEnum.MARK_NORMAL;
            }
        } else if (itemKey.isSelfAppItemMode()) {
            //操作类型为9，显示地址限制图标
            if (itemKey.getAppItemDto().isOpTypeAppItem(9)) {
                // Unlike the other branches, the address-limit check runs before the time check.
                // An app item for which both 9 and 0 test true gets MARK_ADDRLIMIT.
                return ItemMarkEnum.MARK_ADDRLIMIT;
            }
            //操作类型为0，显示时间图标
            if (itemKey.getAppItemDto().isOpTypeAppItem(0)) {
                return ItemMarkEnum.MARK_TIME;
            }
            //如果是抽奖，则显示抽奖图标
            if (itemKey.getAppItemDto().getSourceType() == 3 ||
                    itemKey.getAppItemDto().getSourceType() == 1 ||
                    itemKey.getAppItemDto().getSourceType() == 4 ||
                    itemKey.getAppItemDto().getSourceType() == 7 ||
                    itemKey.getAppItemDto().getSourceType() == 9 ||
                    itemKey.getAppItemDto().getSourceType() == 10 ||
                    itemKey.getAppItemDto().getSourceType() == 20 ||
                    itemKey.getAppItemDto().getSourceType() == 21 ||
                    itemKey.getAppItemDto().getSourceType() == 22 ||
                    itemKey.getAppItemDto().getSourceType() == 23 ||
                    itemKey.getAppItemDto().getSourceType() == 30 ||
                    itemKey.getAppItemDto().getSourceType() == 41 ||
                    itemKey.getAppItemDto().getSourceType() == 28 ||
                    itemKey.getAppItemDto().getSourceType() == 42
                    ) {
                // For example, source type 7 with neither operation type gives MARK_LOTTERY, while
                // source type 2 gives MARK_NORMAL.
                return ItemMarkEnum.MARK_LOTTERY;
            } else {
                return ItemMarkEnum.MARK_NORMAL;
            }
        } else {
            // A key with none of the three modes set always gets MARK_NORMAL.
            return ItemMarkEnum.MARK_NORMAL;
        }
    }

}
