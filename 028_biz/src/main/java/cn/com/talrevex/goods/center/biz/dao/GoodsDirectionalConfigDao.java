/*
 * Declares per-goods, per-app configuration: lookup by id, by goods or by goods and app, insert,
 * two partial updates and delete.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;

import java.util.List;

public interface GoodsDirectionalConfigDao {

    public GoodsDirectionalConfigEntity selectById(Long id);

    public List<GoodsDirectionalConfigEntity> selectByGoods(int gtype, long gid);

    public GoodsDirectionalConfigEntity selectByGoodsAndApp(int gtype, long gid, long appId);

    public int insert(GoodsDirectionalConfigEntity e);

    /**
     * Boxed parameters may be passed as null.
     */
    public int update(long id, Integer status, Integer isAll);

    public int updateMore(long id, Long versionId, Integer type, Integer value);

    public int delete(Long id);
}
