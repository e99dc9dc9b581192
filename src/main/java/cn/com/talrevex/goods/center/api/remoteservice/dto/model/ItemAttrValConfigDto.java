/*
 * A serializable carrier for the attribute-value setup of one goods item, holding a category id, a
 * goods item id and a list of attributes. The data has two levels, and the nested classes hold
 * them. To read it, go from itemAttrs to each ItemAttrItem, then to its vals, and then to each
 * ItemAttrVal's attrValId and name. No list is initialized, so every getter returns null until its
 * setter has run.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.model;

import java.io.Serializable;
import java.util.List;

public class ItemAttrValConfigDto implements Serializable {

    private static final long serialVersionUID = 346936111992284376L;

    private Long categoryId;

    private Long goodsItemId;

    /**
     * Each entry is one attribute of the item together with its values.
     */
    private List<ItemAttrItem> itemAttrs;

    /**
     * One attribute entry, which holds the attribute id and the values given for it.
     */
    public static class ItemAttrItem implements Serializable{

        private static final long serialVersionUID = -8157882196066415355L;

        private Long attrId;

        private List<ItemAttrVal> vals;

        public Long getAttrId() {
            return attrId;
        }

        public void setAttrId(Long attrId) {
            this.attrId = attrId;
        }

        public List<ItemAttrVal> getVals() {
            return vals;
        }

        public void setVals(List<ItemAttrVal> vals) {
            this.vals = vals;
        }
    }

    /**
     * One value of an attribute, which holds its id and a name string.
     */
    public static class ItemAttrVal implements Serializable{

        /**
         * This number is the same as ItemAttrItem's. A serialVersionUID is checked per class, so
         * the two do not clash.
         */
        private static final long serialVersionUID = -8157882196066415355L;

        private Long attrValId;

        private String name;

        public Long getAttrValId() {
            return attrValId;
        }

        public void setAttrValId(Long attrValId) {
            this.attrValId = attrValId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(Long goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public List<ItemAttrItem> getItemAttrs() {
        return itemAttrs;
    }

    public void setItemAttrs(List<ItemAttrItem> itemAttrs) {
        this.itemAttrs = itemAttrs;
    }
}
