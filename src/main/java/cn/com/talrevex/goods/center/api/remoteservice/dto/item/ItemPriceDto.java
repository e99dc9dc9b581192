/*
 * Serializable holder for an item's price ranges: minimum and maximum cost, suggested market, face
 * and sale prices, each kept as a String, plus a flag for multiple prices. Accessors only read and
 * write fields, with no parsing, rounding or check that a minimum is not above its maximum.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

public class ItemPriceDto implements Serializable {

    /**
     * Fixed serial version; changing it makes Java deserialization reject instances written with
     * the old value.
     */
    private static final long serialVersionUID = -3029836119246660607L;

    private String minCostPrice;

    private String maxCostPrice;

    private String minSuggestMarketPrice;

    private String minFacePrice;

    private String minSalePrice;

    private String maxSuggestMarketPrice;

    private String maxFacePrice;

    private String maxSalePrice;

    /**
     * Primitive boolean, so it reads false until set and has no null state, unlike the String
     * prices.
     */
    private boolean hasMultiPrice;

    public String getMinCostPrice() {
        return minCostPrice;
    }

    public void setMinCostPrice(String minCostPrice) {
        this.minCostPrice = minCostPrice;
    }

    public String getMaxCostPrice() {
        return maxCostPrice;
    }

    public void setMaxCostPrice(String maxCostPrice) {
        this.maxCostPrice = maxCostPrice;
    }

    public String getMinSuggestMarketPrice() {
        return minSuggestMarketPrice;
    }

    public void setMinSuggestMarketPrice(String minSuggestMarketPrice) {
        this.minSuggestMarketPrice = minSuggestMarketPrice;
    }

    public String getMinFacePrice() {
        return minFacePrice;
    }

    public void setMinFacePrice(String minFacePrice) {
        this.minFacePrice = minFacePrice;
    }

    public String getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(String minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public String getMaxSuggestMarketPrice() {
        return maxSuggestMarketPrice;
    }

    public void setMaxSuggestMarketPrice(String maxSuggestMarketPrice) {
        this.maxSuggestMarketPrice = maxSuggestMarketPrice;
    }

    public String getMaxFacePrice() {
        return maxFacePrice;
    }

    public void setMaxFacePrice(String maxFacePrice) {
        this.maxFacePrice = maxFacePrice;
    }

    public String getMaxSalePrice() {
        return maxSalePrice;
    }

    public void setMaxSalePrice(String maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    /**
     * Named with get rather than is; java.beans introspection still treats it as the read method
     * of the hasMultiPrice property.
     */
    public boolean getHasMultiPrice() {
        return hasMultiPrice;
    }

    public void setHasMultiPrice(boolean hasMultiPrice) {
        this.hasMultiPrice = hasMultiPrice;
    }
}
