/*
 * Declares an insert, a lookup of EverydayLimitEntity by item id, app item id and date, and two
 * int-returning updates addressed by record id.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.EverydayLimitEntity;

import java.util.Date;

public interface EverydayLimitDAO {
    public void insert(EverydayLimitEntity everydayLimit);

    public EverydayLimitEntity find(Long itemId, Long appItemId, Date date);

    public int updateSales(Long id, Integer sales);

    public int rollbackSales(Long id);
}
