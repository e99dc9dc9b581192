/*
 * An abstract converter between sku objects T and the payload R held by SkuAttributeNode.
 * Subclasses build T from ids, attribute JSON and a payload, turn T back into R, and adjust each
 * node against a head node; the base class supplies Long/String conversion.
 */
package cn.com.talrevex.goods.center.api.remoteservice.tool.sku;

import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuAttributeNode;

import org.apache.commons.lang3.StringUtils;

/**
 * sku 与 sku 展示结构树节点之间的转换器
 */
public abstract class AbstractSkuResolver<T, R> {

    protected abstract T toDto(Long appItemId, Long itemId, String attributeJson, R skuInfo);

    protected abstract String getAttributeJson(T sku);

    protected abstract R toVo(T sku);

    protected abstract void postNode(SkuAttributeNode<R> headNode, SkuAttributeNode<R> node);

    protected R getSkuInfo(SkuAttributeNode<R> node) {
        return node.getSkuInfo();
    }

    /**
     * Null or blank text gives null, and "12" gives 12L; non-numeric text makes Long.valueOf throw
     * NumberFormatException.
     */
    protected Long parseString2Long(String value) {
        return StringUtils.isBlank(value) ? null : Long.valueOf(value);
    }

    /**
     * The inverse of parseString2Long for non-null values, so null stays null.
     */
    protected String parseLong2String(Long value) {
        return value == null ? null : String.valueOf(value);
    }
}
