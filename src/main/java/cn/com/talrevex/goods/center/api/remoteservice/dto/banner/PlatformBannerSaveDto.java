/*
 * Holds one platform banner for RemotePlatformBannerBackendService.save. Its fields cover
 * identity, display content and image, an automatic enable and disable window, and a linked
 * activity with its landing url. Every field is a wrapper or reference type, so unset values reach
 * the receiver as null rather than zero. The class is Serializable with a fixed serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.banner;

import cn.com.talrevex.goods.center.api.remoteservice.enums.BannerActivityTypeEnum;

import java.io.Serializable;
import java.util.Date;

public class PlatformBannerSaveDto implements Serializable {

    private static final long serialVersionUID = -2984710396455736043L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 推荐标题
     */
    private String title;
    /**
     * 推荐所属的业务场景（金额 素材 线下品牌商）
     */
    private Integer bizCode;
    /**
     * 推荐的类型
     */
    private Integer bannerType;
    /**
     * 推荐类型对用的id(呼吸灯显示的商品id或新品)
     */
    private String bannerContent;
    /**
     * tags组
     */
    private String tags;
    /**
     * 推荐图片地址
     */
    private String bannerImage;
    /**
     * 自动开启时间
     */
    private Date autoEnableTime;
    /**
     * 自动关闭时间
     */
    private Date autoDisableTime;
    /**
     * 活动id
     */
    private Long activityId;
    /**
     * banner活动类型
     */
    private BannerActivityTypeEnum bannerActivityTypeEnum;
    /**
     * 落地页
     */
    private String url;

    /**
     * Returns the stored Date object, which is mutable, so calling setTime on the returned value
     * changes this DTO as well.
     */
    public Date getAutoDisableTime() {
        return autoDisableTime;
    }

    public void setAutoDisableTime(Date autoDisableTime) {
        this.autoDisableTime = autoDisableTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getBizCode() {
        return bizCode;
    }

    public void setBizCode(Integer bizCode) {
        this.bizCode = bizCode;
    }

    public Integer getBannerType() {
        return bannerType;
    }

    public void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }

    /**
     * The content is kept as text even when it holds ids, so any numeric parsing happens outside
     * this class.
     */
    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    /**
     * autoEnableTime and autoDisableTime are independent fields, and nothing in this class checks
     * that one comes before the other.
     */
    public Date getAutoEnableTime() {
        return autoEnableTime;
    }

    public void setAutoEnableTime(Date autoEnableTime) {
        this.autoEnableTime = autoEnableTime;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * The activity type is set separately from activityId, so whether the two describe the same
     * activity depends on what the caller sets.
     */
    public BannerActivityTypeEnum getBannerActivityTypeEnum() {
        return bannerActivityTypeEnum;
    }

    public void setBannerActivityTypeEnum(BannerActivityTypeEnum bannerActivityTypeEnum) {
        this.bannerActivityTypeEnum = bannerActivityTypeEnum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
