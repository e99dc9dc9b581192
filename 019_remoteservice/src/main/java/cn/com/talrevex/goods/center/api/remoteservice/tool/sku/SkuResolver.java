package cn.com.talrevex.goods.center.api.remoteservice.tool.sku;

import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuAttributeNode;

import java.io.Serializable;
import java.util.List;

import org.javatuples.Pair;

/**
 * Converts attribute node trees into sku records of type T and back again with reverse. The node
 * payload type R must be Serializable.
 */
public interface SkuResolver<T, R extends Serializable> {

    /**
     * 解析服务市场Item与属性的关系 规格项关系，并持久化到Skus
     *
     * @param appItemId
     * @param appId
     * @param nodes
     * @return
     */
    List<T> resolveNodes(Long appItemId, Long appId, List<SkuAttributeNode<R>> nodes);

    /**
     * 解析服务市场Item与属性的关系 规格项关系，并持久化到Skus
     *
     * @param appItemId
     * @param appId
     * @param nodes
     * @param listener
     * @return
     */
    List<T> resolveNodes(Long appItemId, Long appId, List<SkuAttributeNode<R>> nodes, ResolverListener<SkuAttributeNode<R>, T> listener);

    /**
     * 解析服务市场Item属性与规格的关系 规格，并持久化到Sku
     *
     * @param appItemId
     * @param appId
     * @param node
     * @return
     */
    List<T> resolveNode(Long appItemId, Long appId, SkuAttributeNode<R> node);

    /**
     * 反解析 SKu
     * @param skus
     * @return
     */
    List<SkuAttributeNode<R>> reverse(List<T>  skus);

    /**
     * 反解析 SKu
     * @param skus
     * @param listener
     * @return
     */
    List<SkuAttributeNode<R>> reverse(List<T>  skus, ResolverListener<T, Pair<SkuAttributeNode<R>, String>> listener);

    /**
     * Callback that receives each input together with the output produced for it. In reverse, that
     * output pairs the rebuilt node with a String.
     */
    interface ResolverListener<I,O>{
        void apply(I input, O output);
    }

}
