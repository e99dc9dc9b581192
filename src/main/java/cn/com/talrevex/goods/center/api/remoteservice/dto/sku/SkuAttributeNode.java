/*
 * A node of the sku display tree that carries an image url and a generic sku payload; the nested
 * SkuSupplyInfo is one such payload, with ids and prices held as strings.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.sku;

import lombok.Data;

import java.io.Serializable;

/**
 * 商品的sku展示结构树节点
 */
@Data
public class SkuAttributeNode<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imgUrl;
    private T skuInfo;

    /**
     * Holds string forms of the ItemSkuDto id and price fields, which suits the parse helpers in
     * AbstractSkuResolver for converting to and from Long.
     */
    @Data
    public static class SkuSupplyInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String facePrice;
        private String salePrice;
        private String costPrice;
        private String suggestMarketPrice;
        private String popShowPrice;
        private String merchantCoding;
        private String imgUrl;
        private String stockId;
        private String cardLibraryId;
        private Integer remaining;
        private Integer preRemaining;
    }
}
