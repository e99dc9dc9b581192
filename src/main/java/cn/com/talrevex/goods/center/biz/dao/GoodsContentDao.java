/*
 * Stores goods content text keyed by an int type and a long id. The Ex variants take one extra
 * string argument alongside the content.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsContentEntity;

/**
 * 商品图文
 *
 */
public interface GoodsContentDao {

    int insert(int gtypeTaoxiViaDirect, long id, String content);

    int updateContent(int gtypeTaoxiViaDirect, long id, String content);

    GoodsContentEntity select(int gtypeTaoxiViaDirect, long id);

    int insertEx(int gtypeTaoxiViaDirect, long id, String content, String constantsUtil);

    int updateEx(int gtypeTaoxiViaDirect, long id, String content, String constantsUtil);
}
