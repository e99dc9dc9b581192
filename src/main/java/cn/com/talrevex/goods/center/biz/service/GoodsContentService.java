package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsContentEntity;

/**
 * addContent and updateContent set only duihuanNotice. add and update also set extraNotice, so use
 * the latter pair when both texts must change.
 */
public interface GoodsContentService {

    /**
     * 读取商品的文本信息
     * @param gid
     * @param gtype
     * @return
     */
    public GoodsContentEntity findByGoods(GoodsTypeEnum gtype, long gid);

    /**
     * 新增商品文本内容
     * @param gid
     * @param gtype
     * @param duihuanNotice
     */
    public void addContent(GoodsTypeEnum gtype, long gid, String duihuanNotice);

    /**
     * 更新商品的文本内容
     * @param gid
     * @param gtype
     * @param duihuanNotice
     */
    public void updateContent(GoodsTypeEnum gtype, long gid, String duihuanNotice);
    
    /**
     * 新增 商品的文本内容
     * @param gtype
     * @param gid
     * @param duihuanNotice
     * @param extraNotice
     */
    public void add(GoodsTypeEnum gtype, long gid, String duihuanNotice, String extraNotice);
    
    /**
     * 更新 商品的文本内容
     * @param gid
     * @param gtype
     * @param duihuanNotice
     * @param extraNotice
     */
    public void update(GoodsTypeEnum gtype, long gid, String duihuanNotice, String extraNotice);

}
