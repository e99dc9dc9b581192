/*
 * A generic tree node for showing a product's SKU choices, where each node carries an id, a
 * display value, an image URL, an attribute id, an optional payload of type T and a list of child
 * nodes. The nested SkuInfo type is one such payload and holds prices as strings, a merchant code,
 * a stock id and two remaining counts. The main method builds a random three-level tree in which
 * only third-level nodes get a SkuInfo, then prints the whole list of roots as JSON with fastjson.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.RandomUtils;

/**
 * 商品的sku展示结构树节点
 *
 */
public class SkuAttributeNode<T> {
    private Long id;
    private String value;
    private  String imgUrl;

    private Long attrId;
    /**
     * Payload for this node; in main only leaf nodes set it, so inner nodes keep it null.
     */
    private T skuInfo;
    /**
     * Starts null, so callers must call setChildren before adding through getChildren, as main
     * does.
     */
    private List<SkuAttributeNode<T>> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public T getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(T skuInfo) {
        this.skuInfo = skuInfo;
    }

    public List<SkuAttributeNode<T>> getChildren() {
        return children;
    }

    public void setChildren(List<SkuAttributeNode<T>> children) {
        this.children = children;
    }

    /**
     * Per-SKU data attached as the T payload; prices are kept as decimal strings rather than
     * numbers.
     */
    public static class SkuInfo {
        private Long id;
        private String facePrice;
        private String salePrice;
        private String supplyPrice;
        private String merchantCoding;
        private String imgUrl;
        private Long  stockId;
        private Integer preRemaining;
        private Integer remaining;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getFacePrice() {
            return facePrice;
        }

        public void setFacePrice(String facePrice) {
            this.facePrice = facePrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(String supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public String getMerchantCoding() {
            return merchantCoding;
        }

        public void setMerchantCoding(String merchantCoding) {
            this.merchantCoding = merchantCoding;
        }

        public Integer getPreRemaining() {
            return preRemaining;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Long getStockId() {
            return stockId;
        }

        public void setStockId(Long stockId) {
            this.stockId = stockId;
        }

        public void setPreRemaining(Integer preRemaining) {
            this.preRemaining = preRemaining;
        }

        public Integer getRemaining() {
            return remaining;
        }

        public void setRemaining(Integer remaining) {
            this.remaining = remaining;
        }
    }

    public static void main(String[] args) {
        List<SkuAttributeNode<SkuInfo>> chain = new ArrayList<>();
        // RandomUtils.nextInt excludes its upper bound, so size0 is 2 or 3 and the loop makes one
        // or two root nodes.
        for (int i = 1, size0 = RandomUtils.nextInt(2,4); i < size0; i++) {
            SkuAttributeNode<SkuInfo> c0 = new SkuAttributeNode<>();
            chain.add(c0);
            c0.setId((long) i);
            c0.setValue("value" + i);
            c0.setAttrId((long) i);

            // The list is set before the inner loop because getChildren returns null until then.
            c0.setChildren(new ArrayList<>());
            // size1 lies in 2..33, giving 1 to 32 second-level nodes under each root.
            for (int j = 1, size1 = RandomUtils.nextInt(2,34); j < size1; j++) {
                SkuAttributeNode<SkuInfo> c1 = new SkuAttributeNode<>();
                c0.getChildren().add(c1);
                // The id is the digits of i and j joined as text, so i=1, j=12 gives 112.
                c1.setId(Long.valueOf(i + "" + j));
                c1.setValue("value" + i + j);
                c1.setAttrId(Long.valueOf(i + "" + j));
                // Third-level nodes get no list, so their children stay null.
                c1.setChildren(new ArrayList<>());
                for (int k = 1, size2 = RandomUtils.nextInt(2,4); k < size2; k++) {
                    SkuAttributeNode<SkuInfo> c2 = new SkuAttributeNode<>();
                    c1.getChildren().add(c2);
                    // The id joins three indices as text, e.g. i=2, j=5, k=1 gives 251.
                    c2.setId(Long.valueOf(i + "" + j + k));
                    c2.setValue("value" + i + j + k);
                    c2.setAttrId(Long.valueOf(i + "" + j + k));

                    SkuInfo skuInfo = new SkuInfo();
                    skuInfo.setFacePrice(String.valueOf(RandomUtils.nextLong(100,200)));
                    // Keeps the first 8 hex characters of a random UUID with its dashes removed.
                    skuInfo.setMerchantCoding(UUID.randomUUID().toString().replace("-","").substring(0,8));
                    // Sale price is face price minus a tenth of it in integer division, e.g. face
                    // 157 gives 157 - 15 = 142.
                    skuInfo.setSalePrice(String.valueOf(Long.parseLong(skuInfo.getFacePrice()) - Long.parseLong(skuInfo.getFacePrice())/10));
                    skuInfo.setSupplyPrice(String.valueOf(RandomUtils.nextLong(100,200)));
                    skuInfo.setPreRemaining(RandomUtils.nextInt(100,200));
                    skuInfo.setRemaining(RandomUtils.nextInt(100,200));
                    skuInfo.setId(RandomUtils.nextLong(100,200));

                    c2.setSkuInfo(skuInfo);
                }
            }
        }

        // Serializes the whole list of roots, with their nested children and payloads, as one JSON
        // string.
        System.out.println(JSON.toJSONString(chain));
    }

}
