/*
 * One sku of an item: its attribute combination as a JSON string, several prices as longs, a
 * merchant code and image, remaining and pre-remaining stock, and stock and card library ids.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.sku;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItemSkuDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long itemId;
    private String attributeJson;
    private Long facePrice;
    private Long salePrice;
    private Long costPrice;
    private Long suggestMarketPrice;
    private Long popShowPrice;
    private String merchantCoding;
    private String imgUrl;
    private Integer remaining;
    private Integer preRemaining;
    private Long stockId;
    private Long cardLibraryId;
}
