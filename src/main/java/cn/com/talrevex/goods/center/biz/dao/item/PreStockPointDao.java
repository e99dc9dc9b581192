package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;

import java.util.List;

public interface PreStockPointDao {

    List<PreStockPointEntity> findAllByItemId(Long itemId);

    List<Long> findAllAppIdByItemId(Long pointId);

    void batchInsert(List<PreStockPointEntity> preStockPoints);

    PreStockPointEntity findAppIdAndItemId(Long itemId, Long appId);

    PreStockPointEntity findItemIdAndNullApp(Long itemId);

    void udpate(PreStockPointEntity preStockPoint);

    int insert(PreStockPointEntity preStockPoint);

    List<PreStockPointEntity> findAllPointAppItem(List<Long> preStockPoint, Long appId);

    PreStockPointEntity find(Long pointId);

}
