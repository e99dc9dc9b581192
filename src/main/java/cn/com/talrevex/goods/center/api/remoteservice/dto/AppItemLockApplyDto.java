/*
 * Carries one lock request: the app item, the business id and biz type asking for it, the start
 * and end Date of the lock, and which AppItemLockTypeEnum kinds to lock. It is the argument to
 * RemoteAppItemLockService.applyLock. It is Serializable with a fixed serialVersionUID, so
 * serialized forms stay readable as long as changes to the class remain compatible.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import cn.com.talrevex.goods.center.api.remoteservice.enums.AppItemLockBizTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.AppItemLockTypeEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AppItemLockApplyDto implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize, even
     * if no field changed.
     */
    private static final long serialVersionUID = -3719201563517065069L;
    /**
     * appItemId
     */
    private Long appItemId;

    /**
     * 业务id
     */
    private Long bizId;

    private AppItemLockBizTypeEnum appItemLockBizTypeEnum;

    /**
     * 锁定开始时间
     */
    private Date startTime;

    /**
     * 锁定结束时间
     */
    private Date endTime;

    /**
     * 需要锁定的类型
     */
    private List<AppItemLockTypeEnum> appItemLockTypeList;

    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    public Long getBizId() {
        return bizId;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    public AppItemLockBizTypeEnum getAppItemLockBizTypeEnum() {
        return appItemLockBizTypeEnum;
    }

    public void setAppItemLockBizTypeEnum(AppItemLockBizTypeEnum appItemLockBizTypeEnum) {
        this.appItemLockBizTypeEnum = appItemLockBizTypeEnum;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * alter this DTO.
     */
    public List<AppItemLockTypeEnum> getAppItemLockTypeList() {
        return appItemLockTypeList;
    }

    public void setAppItemLockTypeList(List<AppItemLockTypeEnum> appItemLockTypeList) {
        this.appItemLockTypeList = appItemLockTypeList;
    }
}
