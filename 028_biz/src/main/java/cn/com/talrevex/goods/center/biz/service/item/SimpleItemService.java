package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

/**
 * 简单的 item服务，尽量减少依赖.
 * 对于不依赖于其他服务的数据查询，请放这里
 * 请控制实现类的依赖数量，注意参数的共享关系
 */
public interface SimpleItemService {

    /**
     * 查找商品，不包括关联信息
     */
    ItemEntity find(long itemId);
}
