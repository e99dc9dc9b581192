/*
 * Serializable holder pairing an item id with a small white-background image string, filled by its
 * two-argument constructor or by its setters.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

public class ElasticGiftsItemShowDto implements Serializable {

    private static final long serialVersionUID = -7418702353972057926L;
    /**
     * 自主品ID
     */
    private Long id;
    /**
     * 白底小图
     */
    private String whiteSmallImage;


    public ElasticGiftsItemShowDto() {

    }

    public ElasticGiftsItemShowDto(Long id, String whiteSmallImage) {
        super();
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

    @Override
    public String toString() {
        // Shows only the id, with one space on each side; a null id prints as null.
        return String.format(
                " %s ", id);
    }

}
