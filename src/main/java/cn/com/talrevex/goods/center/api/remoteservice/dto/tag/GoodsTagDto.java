/*
 * Serializable setting that says whether goods-tag use is restricted and, when it is, which tag
 * ids may be used. The no-arg constructor leaves tagLimit false and tagIdList null.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.tag;

import java.io.Serializable;
import java.util.List;

public class GoodsTagDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 是否限制商品标签功能
     */
    private boolean tagLimit;
    /**
     * 指定标签 限制的情况下，只有该标签下的商品才能使用
     */
    private List<Long> tagIdList;

    public GoodsTagDto() {
    }

    /**
     * Keeps the caller's list reference without copying, so the caller's later changes to that
     * list show through this object.
     */
    public GoodsTagDto(boolean tagLimit, List<Long> tagIdList) {
        this.tagLimit = tagLimit;
        this.tagIdList = tagIdList;
    }

    public boolean isTagLimit() {
        return tagLimit;
    }

    public void setTagLimit(boolean tagLimit) {
        this.tagLimit = tagLimit;
    }

    public List<Long> getTagIdList() {
        return tagIdList;
    }

    public void setTagIdList(List<Long> tagIdList) {
        this.tagIdList = tagIdList;
    }
}
