/*
 * Declares insert, update and lookup of text content keyed by an int type and a goods id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsContentEntity;

public interface GoodsContentDao {

    public int insert(int type, long gid, String content);

    public int updateContent(int type, long gid, String content);

    public GoodsContentEntity select(int type, long gid);
}
