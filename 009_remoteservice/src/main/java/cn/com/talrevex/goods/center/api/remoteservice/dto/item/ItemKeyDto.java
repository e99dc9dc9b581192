/*
 * Pairs an AppItemDto and an ItemDto, either of which may be null, and derives answers from
 * whichever are present. Which of the two fields is non-null sets one of three exclusive modes,
 * and the mode decides which side answers the type, game-type and auto-off questions.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;
import java.util.Date;

public class ItemKeyDto implements Serializable {
    private static final long serialVersionUID = 284762871342171085L;

    private AppItemDto appItem;

    private ItemDto item;

    public ItemKeyDto(AppItemDto appItem, ItemDto item) {
        this.appItem = appItem;
        this.item = item;
    }

    public ItemKeyDto() {
    }

    public AppItemDto getAppItem() {
        return appItem;
    }

    public ItemDto getItem() {
        return item;
    }

    public String getItemType(){
        // Prefers item's type, falls back to appItem's, and gives null when both are absent.
        return getItem() != null ? getItem().getType() : getAppItem() != null ? getAppItem().getType() : null;
    }

    public boolean isValid() {
        return getItem() != null || getAppItem() != null;
    }

    /**
     * With both fields null none of the three modes is true and isValid is false.
     */
    public boolean isItemMode() {
        return item != null && appItem == null;
    }

    public boolean isSelfAppItemMode() {
        return item == null && appItem != null;
    }

    public boolean isTalrevexAppItemMode() {
        return item != null && appItem != null;
    }

    // 11: 游戏中心类型
    public Boolean isAmbItemKey() {
        // Assumes isValid: both present gives false, only appItem asks appItem, otherwise item is
        // asked.
        return isTalrevexAppItemMode() ? false : isSelfAppItemMode() ? appItem.isOpTypeAppItem(11) : item.isOpTypeItem(11);
    }

    /**
     * 时间已经过去
     * item和appItem的截止时间,可以为空;
     * 1.都存在,两个都截止才算;
     * 2.都不存在,认为不截止;
     * 3.只有一个存在,另外一个不截止,取截止时间的;
     */

    public boolean isAutoOff() {
        boolean iao = false;
        boolean itemHasOffDate = false;
        Date now = new Date();

        if(getItem() != null && getItem().getAutoOffDate() != null){
            itemHasOffDate = true;
            iao =  getItem().getAutoOffDate().before(now);
        }

        boolean aiao = false;
        boolean appItemHasOffDate = false;
        if(getAppItem() != null && getAppItem().getAutoOffDate() != null){
            appItemHasOffDate = true;
            aiao =  getAppItem().getAutoOffDate().before(now);
        }

        // Example: only item has a date, yesterday, so iao is true and the result is true; with
        // both dates both must be past, and with neither it is false.
        if (itemHasOffDate != appItemHasOffDate) {
            return iao || aiao;
        }
        return iao && aiao;
    }
}
