/*
 * Bundles an app-level item, a base item and an app id, and derives a mode from which items are
 * present: item only, app item only, or both. The type, validity, auto-off and flag checks all
 * read through the getters, so results follow the current fields.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;
import java.util.Date;

public class ItemKeyDto implements Serializable {

	private static final long serialVersionUID = 284762871342171085L;
    private AppItemDto appItem;
    private ItemDto  item;
    private Long appId;

    public ItemKeyDto(){

    }

    public ItemKeyDto(AppItemDto appItemDto,ItemDto itemDto,Long appId){
        this.appItem = appItemDto;
        this.item  = itemDto;
        this.appId = appId;
     }
    /**
     * Leaves appId null.
     */
    public ItemKeyDto(AppItemDto appItem,ItemDto item) {
    	this.appItem = appItem;
        this.item  = item;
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
     * When both items are present the item's type overwrites the app item's, the same preference
     * getItemType shows.
     */
    public String getItemDtoType(){
        String type = null;
        if(this.getAppItem() != null){
            type = this.getAppItem().getType();
        }
        if(this.getItem() != null){
            type = this.getItem().getType();
        }
        return type;
    }

    public boolean isValid(){
        return (this.getItem() != null) || (this.getAppItem() != null) ;

    }


    /**
     * The three mode checks are mutually exclusive, and all are false when isValid is false.
     */
    public boolean isItemMode(){
        return (this.getItem() != null) && (this.getAppItem() == null);
    }
    
    public boolean isSelfAppItemMode(){
        return (this.getItem() == null) && (this.getAppItem() != null);
    }

    public boolean isTalrevexAppItemMode(){
        return (this.getItem() != null) && (this.getAppItem() != null);
    }

    /**
     * Call only when isValid is true. In self-app-item mode it checks the app item, otherwise the
     * item, and in the both-present mode the answer is forced to false.
     */
    public Boolean isAmbItemKey(){
        // op type 11 marks an AMB item
        boolean isAmb = isSelfAppItemMode() ? this.getAppItem().isOpTypeAppItem(ItemBaseDto.OpTypeIsAmb) : this.getItem().isOpTypeItem(ItemBaseDto.OpTypeIsAmb);
        return (isTalrevexAppItemMode() ? false:isAmb);
    }


    /**
     * True only when every present item has an auto-off date before now. For example, an item
     * dated yesterday with no app item gives true, while both present with the app item's date
     * null gives false.
     */
    public boolean isAutoOff(){
        boolean itemOffFlag = false;
        Date today = new Date();
        if(this.getItem() != null && this.getItem().getAutoOffDate() != null){
            itemOffFlag = this.getItem().getAutoOffDate().before(today);
        }
        boolean appItemOffFlag = false;
        if(this.getAppItem() != null && this.getAppItem().getAutoOffDate() != null){
            appItemOffFlag = this.getAppItem().getAutoOffDate().before(today);
        }
        return  isValid() && (itemOffFlag || this.getItem() == null) && (appItemOffFlag || this.getAppItem() == null);
    }
    public String getItemType() {
        if(this.getItem() != null){
            return this.getItem().getType();
        }

        if(this.getAppItem() != null){
            return this.getAppItem().getType();
        }

        return null;

    }

    /**
     * Needs an app item with the time-limit op type whose creation time is strictly after
     * ONLINE_TIME_MS.
     */
    public boolean isDevSecSkill() {
        if(appItem == null)
            return false;

        // op type 0 marks a spike activity
        if(!appItem.isOpTypeAppItem(ItemBaseDto.OpTypeTimeLimit))
            return false;

        final long ONLINE_TIME_MS = 1516244400000L;
        // Assumes gmtCreate is set on the app item; an equal timestamp counts as not after.
        return appItem.getGmtCreate().getTime() > ONLINE_TIME_MS;
    }

}
