/*
 * Declares changes to an app's home-page items: reordering a list of item ids, and pinning or
 * unpinning one item at the top. Each may throw GoodsException.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;

public interface DevCustomizedService {
    //渠道首页定向商品发送我投票自定义功能 单独操作
    boolean indexItemSort(Long appId, List<Long> itemIds) throws GoodsException;
    //设为置顶首页商品
    boolean setTop4IndexItem(Long appId, Long itemId) throws GoodsException;
    //取消置顶首页商品
    boolean cancelTop4IndexItem(Long appId, Long itemId) throws GoodsException;
}
