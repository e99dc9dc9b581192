/*
 * Declares data access for goods tag records: inserting one, looking one up by gid and gtype, and
 * replacing its tags by id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsTagsEntity;

public interface GoodsTagsDao {

    int insert(GoodsTagsEntity goodsTagsEntity);

    GoodsTagsEntity selectByGidAndGtype(Integer gid, Long gtype);

    int updateTagsById(Long id, String tags);

}
