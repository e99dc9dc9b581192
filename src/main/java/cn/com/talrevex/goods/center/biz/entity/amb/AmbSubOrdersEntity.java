/*
 * Holds one sub-order row linking a developer to an order: ship and settle states, source, prices,
 * refund amount, the linked app, item, payment channel and after-sale orders, and timestamps.
 * Status and source fields are plain Strings meant to take the public constants, but nothing here
 * checks that, and getters return the stored objects as they are. Amounts are Long, so each may be
 * null.
 */
package cn.com.talrevex.goods.center.biz.entity.amb;

import java.util.Date;

/**
 * 开发者与订单关联表
 */
public class AmbSubOrdersEntity {

    //发货中创建中
    public static final String SubOrdersShipStatusCreate = "create";
    //待发货
    public static final String SubOrdersShipStatusWaitShip = "wait_ship";
    /**
     * Shipped state; AmbSubOrdersDAO has updateShipStatus4WaitShip, updateShipStatus4Shiped and
     * updateShipStatus4Received named for this state and its neighbours, and has no update named
     * for create or canceled.
     */
    public static final String SubOrdersShipStatusShipped = "shipped";
    //取消 status
    public static final String SubOrdersShipStatusCanceled ="canceled";
    //收货 已经收货
    public static final String SubOrdersShipStatusReceived ="received";

    //未结算
    public static final String SubOrdersSettleStatusNone = "none";
    //待结算
    public static final String SubOrdersSettleStatusWaitSettle = "wait_settle";
    //结算成功
    public static final String SubOrdersSettleStatusSettled = "settled";

    //来源是dlp
    public static final String SubOrdersOrderSourceDlp = "dlp";
    //来源是duiba
    public static final String SubOrdersOrderSourceTalrevex = "talrevex";

    //子订单表id
    private Long id;
    //发货状态
    private String shipStatus;
    //结算状态
    private String settleStatus;
    //售后订单号
    private Long ambPostsaleOrdersId;
    //卖家id
    private Long developerId;
    //订单号
    private Long ordersId;
    //应用id
    private Long appId;
    //商品id
    private Long itemId;
    //应用商品id
    private Long appItemId;
    //三方支付表id
    private Long ambPaychannelOrdersId;
    //运费
    private Long expressPrice;
    //售价 对于自营是唯一的售价
    private Long talrevexSalePrice;
    //开发者售价
    private Long dlpSalePrice;
    //退款给消费者金额
    private Long consumerPayBackPrice;
    //订单完结时间
    private Date finishTime;
    //订单来源 取值类型为SubOrdersOrderSourceDlp or SubOrdersOrderSourceTalrevex
    private String ordersSource;
    //创建时间
    private Date gmtCreate;
    //修改时间
    private Date gmtModified;
    //备注
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Ship status compares by String content, so callers test it with equals against the constants
     * above; the field stays null until set.
     */
    public String getShipStatus() {
        return shipStatus;
    }

    public void setShipStatus(String shipStatus) {
        this.shipStatus = shipStatus;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    /**
     * Accepts any String; the settle constants none, wait_settle and settled are not enforced
     * here, and the DAO's updateSettleStatus methods are named for each of them.
     */
    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    /**
     * Link to the after-sale order; the DAO writes it separately through
     * updateAmbPostsaleOrderIdById.
     */
    public Long getAmbPostsaleOrdersId() {
        return ambPostsaleOrdersId;
    }

    public void setAmbPostsaleOrdersId(Long ambPostsaleOrdersId) {
        this.ambPostsaleOrdersId = ambPostsaleOrdersId;
    }

    public Long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(Long developerId) {
        this.developerId = developerId;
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

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    public Long getAmbPaychannelOrdersId() {
        return ambPaychannelOrdersId;
    }

    public void setAmbPaychannelOrdersId(Long ambPaychannelOrdersId) {
        this.ambPaychannelOrdersId = ambPaychannelOrdersId;
    }

    public Long getExpressPrice() {
        return expressPrice;
    }

    public void setExpressPrice(Long expressPrice) {
        this.expressPrice = expressPrice;
    }

    /**
     * Returned as the boxed Long; unboxing a null price in arithmetic throws NullPointerException.
     */
    public Long getTalrevexSalePrice() {
        return talrevexSalePrice;
    }

    public void setTalrevexSalePrice(Long talrevexSalePrice) {
        this.talrevexSalePrice = talrevexSalePrice;
    }

    public Long getDlpSalePrice() {
        return dlpSalePrice;
    }

    public void setDlpSalePrice(Long dlpSalePrice) {
        this.dlpSalePrice = dlpSalePrice;
    }

    public Long getConsumerPayBackPrice() {
        return consumerPayBackPrice;
    }

    /**
     * Changes only this object; AmbSubOrdersDAO's updateConsumerPayBackPriceById and
     * updateSettleStatusNoneBySubId both take a refund amount for a stored row.
     */
    public void setConsumerPayBackPrice(Long consumerPayBackPrice) {
        this.consumerPayBackPrice = consumerPayBackPrice;
    }

    /**
     * Returns the stored Date itself, so changing it also changes this entity.
     */
    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrdersSource() {
        return ordersSource;
    }

    /**
     * Expected to be SubOrdersOrderSourceDlp or SubOrdersOrderSourceTalrevex, though any String,
     * including null, is stored as given.
     */
    public void setOrdersSource(String ordersSource) {
        this.ordersSource = ordersSource;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
