package cn.com.talrevex.goods.center.biz.dao;

import java.util.Date;

/**
 * 限购接口
 */
public interface ItemLimitDao {

    /**
     * 根据 itemKey 和创建时间查询对应记录数目
     * @param fkey
     * @param gmtCreate
     * @return
     */
    Integer countByItemKeyAndGmtCreate(String fkey, Date gmtCreate);
}
