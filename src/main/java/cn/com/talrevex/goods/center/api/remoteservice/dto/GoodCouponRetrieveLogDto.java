/*
 * Serializable holder for one retrieve log, the value that
 * RemoteGoodsBatchService.queryRetrieveRet returns for an id handed back by retrieveGoodsBatch; it
 * has only private fields with plain getters and setters and does no checks.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

public class GoodCouponRetrieveLogDto implements Serializable{


    /**
     * Java serialization compares this value, so changing it makes instances written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long batchId;
    private Long gid;
    /**
     * goodsType and recoveryAmount are primitive ints and read as 0 when never set, while status
     * is an Integer and stays null until set.
     */
    private int goodsType;
    private String fileUrl;
    private int recoveryAmount;
    private Integer status;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public Long getGid() {
        return gid;
    }

    public void setGid(Long gid) {
        this.gid = gid;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getRecoveryAmount() {
        return recoveryAmount;
    }

    public void setRecoveryAmount(int recoveryAmount) {
        this.recoveryAmount = recoveryAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
