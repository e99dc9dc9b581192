/*
 * Pairs an item and an app item, plus an optional appId, into one key. Its mode follows which of
 * the two objects is present: item only, app item only, or both. The mode predicates decide the
 * derived answers for type, ambiguity and auto-off status.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;
import java.util.Date;

/**
 * 由item，appItem神器组成
 */
public class ItemKeyDto implements Serializable {

    private static final long serialVersionUID = 284762871342171085L;

    /**
     * 自营商品
     */
    private AppItemDto appItem;
    /**
     * 兑吧商品
     */
    private ItemDto item;

    /**
     * appId
     */
    private Long appId;

    public ItemKeyDto() {

    }

    public ItemKeyDto(AppItemDto appItemDto, ItemDto itemDto, Long appId) {
        this.appItem = appItemDto;
        this.item = itemDto;
        this.appId = appId;
    }

    /**
     * This constructor leaves appId null.
     */
    public ItemKeyDto(AppItemDto appItem, ItemDto item) {
        this.appItem = appItem;
        this.item = item;
    }

    public AppItemDto getAppItem() {
        return appItem;
    }

    public void setAppItem(AppItemDto appItem) {
        this.appItem = appItem;
    }

    public ItemDto getItem() {
        return item;
    }

    public void setItem(ItemDto item) {
        this.item = item;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * Uses the item's type first, falls back to the app item's type, and returns null when neither
     * object is set.
     */
    public String getItemDtoType() {
        return this.getItem() != null ? this.getItem().getType() :
                this.getAppItem() != null ? this.getAppItem().getType() :
                        null;
    }

    /**
     * 判断 itemKey 是否有效
     * item 和 appItem 都为空时为无效的
     * @return isValid
     */
    public boolean isValid() {
        return this.getItem() != null || this.getAppItem() != null;
    }

    /**
     * The three mode checks never overlap. When neither object is set, all three are false and
     * isValid is false as well.
     */
    public boolean isItemMode() {
        return this.getItem() != null && this.getAppItem() == null;
    }

    public boolean isSelfAppItemMode() {
        return this.getItem() == null && this.getAppItem() != null;
    }

    public boolean isTalrevexAppItemMode() {
        return this.getItem() != null && this.getAppItem() != null;
    }

    /**
     * 取决于模式
     *
     * @return boolean
     */
    public Boolean isAmbItemKey(){
        // Combined mode always answers false. App-item-only mode asks the app item with code 11,
        // and every other case asks the item with the same code.
        return  isTalrevexAppItemMode() ? false :
                isSelfAppItemMode()?getAppItem().isOpTypeAppItem(11):
                        getItem().isOpTypeItem(11);
    }

    /**
     * 根据 itemMode 或者appItemMode判断商品下架时间
     *
     * @return boolean
     */
    public boolean isAutoOff() {
        // Each side counts as auto-off only when it exists, has an auto-off date, and that date is
        // before now.
        Date today = new Date();
        boolean itemAutoOff = false;
        if(this.getItem()!=null&&this.getItem().getAutoOffDate()!=null) {
            itemAutoOff = this.getItem().getAutoOffDate().before(today);
        }

        boolean appItemAutoOff = false;
        if(this.getAppItem()!=null&&this.getAppItem().getAutoOffDate()!=null) {
            appItemAutoOff = this.getAppItem().getAutoOffDate().before(today);
        }

        // Single-object modes use their own flag, but combined mode needs both dates to be past.
        // For example, an item off yesterday and an app item off tomorrow give false.
        return isItemMode() ? itemAutoOff : isSelfAppItemMode() ? appItemAutoOff : itemAutoOff && appItemAutoOff ;
    }

}
