/*
 * Stores per-order rows tagged with a string type: insert them, delete one type or all types of an
 * order, fetch by order and type, lock one by row id, and list rows of a type that are due for
 * scanning.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbOrderFastEntity;

import java.util.List;

public interface AmbOrderFastDAO {
    /**
     * 插入数据
     *
     * */
    int insert(AmbOrderFastEntity entity);

    /**
     * 根据订单id和类型删除响应的数据
     *
     * */
    int deleteByTypeAndOrderId(Long orderId,String type);

    /**
     * 根据订单id删除所有的数据
     *
     * */
    int deleteByOrderId(Long orderId);

    /**
     * 根据id对表加锁
     *
     * */
    AmbOrderFastEntity findForUpdate(Long id);

    /**
     * 根据订单id和类型查询
     * */
    AmbOrderFastEntity findByOrderIdAndType(Long orderId,String type);

    /**
     * 查询当前时间应该扫描的数据
     *
     * */
    List<AmbOrderFastEntity> findByTypeAndScanTime(String type);
}
