package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 开发端定制相关的服务
 */
public interface RemoteDevCustomizedService {

    //设置首页商品顺序
    DubboResult<Boolean> indexItemSort(Long appId,List<Long> itemIds);

    //设置首页置顶商品
    DubboResult<Boolean> setTop4IndexItem(Long appId,Long itemId);

    //取消首页置顶商品
    DubboResult<Boolean> cancelTop4IndexItem(Long appId,Long itemId);
}
