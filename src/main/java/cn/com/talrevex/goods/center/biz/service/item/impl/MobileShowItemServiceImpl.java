/*
 * Chooses the display mark (time limit, address limit, lottery or normal) for an item key. It
 * checks which of three modes the key is in and then looks at op-type flags on the item, on the
 * app item, or on both. If no mode or flag matches, the result is the normal mark.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemBaseDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.ItemMarkEnum;
import cn.com.talrevex.goods.center.biz.service.item.MobileShowItemService;

import org.springframework.stereotype.Service;

@Service("mobileShowItemService")
public class MobileShowItemServiceImpl implements MobileShowItemService {
    public MobileShowItemServiceImpl() {

    }

    /**
     * In talrevex app-item mode a flag on either the app item or the item counts, and time limit
     * is checked before address limit. Item mode checks only the item, in the same order. Self
     * app-item mode checks address limit before time limit, then gives the lottery mark when the
     * source type is one of the listed kinds. The app item and item are used without null checks,
     * so the key must carry the ones its mode reads.
     */
    @Override
    public ItemMarkEnum getMarkType(ItemKeyDto itemKey) {
        if (itemKey.isTalrevexAppItemMode()) {
            if (itemKey.getAppItem().isOpTypeAppItem(ItemBaseDto.OpTypeTimeLimit) || itemKey.getItem().isOpTypeItem(ItemBaseDto.OpTypeTimeLimit)) {
                return ItemMarkEnum.MARK_TIME;
            } else if (itemKey.getAppItem().isOpTypeAppItem(ItemBaseDto.OpTypeAddrLimit) || itemKey.getItem().isOpTypeItem(ItemBaseDto.OpTypeAddrLimit)) {
                return ItemMarkEnum.MARK_ADDRLIMIT;
            }
        } else if (itemKey.isItemMode()) {
            if (itemKey.getItem().isOpTypeItem(ItemBaseDto.OpTypeTimeLimit)) {
                return ItemMarkEnum.MARK_TIME;
            } else if (itemKey.getItem().isOpTypeItem(ItemBaseDto.OpTypeAddrLimit)) {
                return ItemMarkEnum.MARK_ADDRLIMIT;
            }
        } else if (itemKey.isSelfAppItemMode()) {
            if (itemKey.getAppItem().isOpTypeAppItem(ItemBaseDto.OpTypeAddrLimit)) {
                return ItemMarkEnum.MARK_ADDRLIMIT;
            } else if (itemKey.getAppItem().isOpTypeAppItem(ItemBaseDto.OpTypeTimeLimit)) {
                // getSourceType() is unboxed with intValue(), so a null source type throws
                // NullPointerException once neither op-type flag matched.
                return ItemMarkEnum.MARK_TIME;
            } else if (itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeSingleLottery
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeOperatingActivity
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeManualLottery
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeAppShakeLottery
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeHdtoolTiger
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeHdtoolTurntable
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeGameSanta
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeGameYearAward
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeGameGirl
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeGameJiong
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeTalrevexQuestionAnswer
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeTalrevexQuizz
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeNgame
                    || itemKey.getAppItem().getSourceType().intValue() == AppItemDto.SourceTypeGuess) {
                return ItemMarkEnum.MARK_LOTTERY;
            }
        }
        return ItemMarkEnum.MARK_NORMAL;
    }
}
