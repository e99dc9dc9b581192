/*
 * A serializable pair made of a SKU id and an attribute value string.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.sku;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class, and adding
 * or changing fields changes that id.
 */
public class RedefineSkuDto implements Serializable {
    private Long skuId;
    private String attributeValue;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
