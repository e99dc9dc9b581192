/*
 * Declares a single Integer count over an item key string and a creation date.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import java.util.Date;

public interface ItemLimitDao {

    public Integer countByItemKeyAndGmtCreate(String itemKey, Date gmtCreate);

}
