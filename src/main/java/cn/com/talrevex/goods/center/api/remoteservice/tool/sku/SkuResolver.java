/*
 * Declares the contract for turning sku attribute nodes into sku records of type T and for
 * reversing records back into nodes, with optional listeners that receive each created item
 * through onCreated.
 */
package cn.com.talrevex.goods.center.api.remoteservice.tool.sku;

import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuAttributeNode;

import java.io.Serializable;
import java.util.List;

public interface SkuResolver<T, R extends Serializable> {

    List<T> resolveNodes(Long appItemId, Long itemId, List<SkuAttributeNode<R>> nodes);

    List<T> resolveNodes(Long appItemId, Long itemId, List<SkuAttributeNode<R>> nodes, ResolverListener<T> lister);

    List<T> resolveNode(Long appItemId, Long itemId, SkuAttributeNode<R> node);

    List<SkuAttributeNode<R>> reverse(List<T> items);

    List<SkuAttributeNode<R>> reverse(List<T> items, NodeListerner<R> lister);

    interface ResolverListener<T>{
        void onCreated(T itemSku);
    }

    /**
     * Listener for the reverse direction, receiving each SkuAttributeNode built from the records.
     */
    interface NodeListerner<T extends java.io.Serializable> extends ResolverListener<SkuAttributeNode<T>> {
    }

}
