/*
 * Holds two optional item records plus an app id and sorts the key by which records are present:
 * item only, app item only, both, or neither (invalid). The type lookup, ownership check and
 * auto-off check all read that same presence pattern.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;
import java.util.Date;

/**
 * 商品key模型
 */
public class ItemKeyDto implements Serializable {

    private static final long serialVersionUID = 284762871342171085L;

    private AppItemDto appItemDto;
    private ItemDto itemDto;
    private Long appId;

    public ItemKeyDto(AppItemDto appItemDto, ItemDto itemDto, Long appId){
        this.appItemDto = appItemDto;
        this.itemDto = itemDto;
        this.appId = appId;
    }

    public ItemKeyDto(){

    }

    public Long getAppId() {
        return appId;
    }

    public AppItemDto getAppItemDto() {
        return appItemDto;
    }

    public ItemDto getItemDto() {
        return itemDto;
    }

    /**
     * Returns the item's type when present, otherwise the app item's, otherwise null, so with both
     * set the app item's type is ignored.
     */
    public String getItemDtoType(){
        return getItemDto()!=null?getItemDto().getType()
                :getAppItemDto()!=null?getAppItemDto().getType()
                :null;
    }

    /**
     * 判断是否有效，无效的key不允许使用
     */
    public boolean isValid() {
        return getItemDto() != null || getAppItemDto() != null;
    }

    /**
     * 是否是优品填充模式
     */
    public boolean isItemMode() {
        return getItemDto() != null && getAppItemDto() == null;
    }

    /**
     * 是否是自有商品模式
     */
    public boolean isSelfAppItemMode() {
        return getItemDto() == null && getAppItemDto() != null;
    }

    /**
     * 是否兑吧出单模式
     */
    public boolean isTalrevexAppItemMode() {
        // With both records present, isAmbItemKey returns false without reading either record.
        return getItemDto() != null && getAppItemDto() != null;
    }

    /**
     * 判断是否是兑吧归属
     */
    public Boolean isAmbItemKey() {
        //自有商品和优品填充模式, 只要优品支持类型支持就能被归属
        //兑吧出单模式,默认就被隐藏,不能归属
        return isTalrevexAppItemMode() ? false : isSelfAppItemMode() ? getAppItemDto().isOpTypeAppItem(11) : getItemDto().isOpTypeItem(11);
    }

    /**
     * 是否自动下架
     */
    public boolean isAutoOff() {
        // 自动下架时间 < 当前时间
        boolean itemAutoOff = false;
        // A single instant is taken so both expiry checks compare against the same now.
        Date today = new Date();
        if (getItemDto() != null && getItemDto().getAutoOffDate() != null) {
            itemAutoOff = getItemDto().getAutoOffDate().before(today);
        }
        // An absent record counts as expired, so with only the app item set and its date already
        // past, the result is true; a present record with no date makes it false.
        boolean appItemAutoOff = false;
        if (getAppItemDto() != null && getAppItemDto().getAutoOffDate() != null) {
            appItemAutoOff = getAppItemDto().getAutoOffDate().before(today);
        }
        // 已存在的优品和商品都处于自动下架状态时才算自动下架
        return isValid() && (itemAutoOff || getItemDto() == null) && (appItemAutoOff || getAppItemDto() == null);
    }

}
