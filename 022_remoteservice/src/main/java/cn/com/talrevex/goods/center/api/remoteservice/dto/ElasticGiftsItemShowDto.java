/*
 * Serializable carrier that pairs an item id with one image string. The no-arg constructor lets
 * callers build an instance and fill it through the setters, while the two-argument constructor
 * sets both fields at once.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

/**
 * 移动端弹性空间 所需要的实体
 */
public class ElasticGiftsItemShowDto implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -7418702353972057926L;
    //商品id
    private Long id;
    //白色背景小图
    private String whiteSmallImage;

    public ElasticGiftsItemShowDto(){};
    public ElasticGiftsItemShowDto(Long id, String whiteSmallImage) {
        this.id = id;
        this.whiteSmallImage = whiteSmallImage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWhiteSmallImage() {
        return whiteSmallImage;
    }

    public void setWhiteSmallImage(String whiteSmallImage) {
        this.whiteSmallImage = whiteSmallImage;
    }
}
