/*
 * Carries one after-sale order between the DAO layer and callers: its id and status, links to the
 * order, app, sub-order and third-party payment order, the amount, the customer's and operator's
 * remarks, contact details, operation and finish times, an operation log and create and modify
 * stamps. The six string constants name the status values, and the setters store whatever they
 * receive without checking it against those constants or against each other.
 */
package cn.com.talrevex.goods.center.biz.entity.amb;

import java.util.Date;

public class AmbPostsaleOrdersEntity {
    /**
     * postsaleStatus is a plain String, so comparisons against these values must use equals;
     * setPostsaleStatus accepts a null or unlisted value unchanged.
     */
    public static final String POSTSALE_STATUS_WAIT = "wait"; /* 待处理 */
    public static final String POSTSALE_STATUS_REFUNDING = "refunding"; /* 退款中 */
    public static final String POSTSALE_STATUS_REJECT = "reject"; /* 拒绝 */
    public static final String POSTSALE_STATUS_CANCELED = "canceled"; /* 取消 */
    public static final String POSTSALE_STATUS_AGREE = "agree"; /* 同意 */
    public static final String POSTSALE_STATUS_SUCCESS = "success"; /* 成功 */

    //售后单号
    private Long id;
    //售后状态
    private String postsaleStatus;
    //订单号
    private Long ordersId;
    //应用id
    private Long appId;
    //子订单号
    private Long ambSubOrdersId;
    //三方支付订单id
    private Long ambPaychannelOrdersId;
    //订单金额
    private Long postsaleMoney;
    //消费者备注
    private String consumerRemark;
    //客服备注
    private String operateRemark;
    //联系人
    private String contactPerson;
    //联系人电话
    private String contactPhone;
    //操作时间
    private Date operateTime;
    //完结时间
    private Date finishTime;
    //操作日志
    private String operateLog;
    //创建时间
    private Date gmtCreate;
    //修改时间
    private Date gmtModified;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPostsaleStatus() {
        return postsaleStatus;
    }

    public void setPostsaleStatus(String postsaleStatus) {
        this.postsaleStatus = postsaleStatus;
    }

    public Long getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(Long ordersId) {
        this.ordersId = ordersId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getAmbSubOrdersId() {
        return ambSubOrdersId;
    }

    public void setAmbSubOrdersId(Long ambSubOrdersId) {
        this.ambSubOrdersId = ambSubOrdersId;
    }

    public Long getAmbPaychannelOrdersId() {
        return ambPaychannelOrdersId;
    }

    public void setAmbPaychannelOrdersId(Long ambPaychannelOrdersId) {
        this.ambPaychannelOrdersId = ambPaychannelOrdersId;
    }

    /**
     * The amount is a Long with no unit given in this class; it may be null, and unboxing it to
     * long in arithmetic would then throw NullPointerException.
     */
    public Long getPostsaleMoney() {
        return postsaleMoney;
    }

    public void setPostsaleMoney(Long postsaleMoney) {
        this.postsaleMoney = postsaleMoney;
    }

    public String getConsumerRemark() {
        return consumerRemark;
    }

    public void setConsumerRemark(String consumerRemark) {
        this.consumerRemark = consumerRemark;
    }

    public String getOperateRemark() {
        return operateRemark;
    }

    public void setOperateRemark(String operateRemark) {
        this.operateRemark = operateRemark;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this entity.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show up here.
     */
    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * The operation log is held as one String; this class never appends to it, so callers replace
     * it whole.
     */
    public String getOperateLog() {
        return operateLog;
    }

    public void setOperateLog(String operateLog) {
        this.operateLog = operateLog;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
