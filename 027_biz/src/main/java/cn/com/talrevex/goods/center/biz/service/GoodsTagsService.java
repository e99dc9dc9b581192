/*
 * Declares the service for saving a goods item's tag string and reading its tag record by gid and
 * gtype.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.biz.entity.GoodsTagsEntity;

public interface GoodsTagsService {

    boolean savePCGTags(Long gid, String tags);

    /**
     * 根据gid + goodstypeid 读取
     */
    GoodsTagsEntity selectByGidAndGtype(Integer gid, Long gtype);
}
