/*
 * Declares a config value stored per type string, with insert, lookup and update.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsCenterConfigEntity;

public interface GoodsCenterConfigDao {

    public int insert(String type, String value);

    public GoodsCenterConfigEntity selectByType(String type);

    public int update(String type, String value);
}
