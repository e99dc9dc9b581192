/*
 * Declares one insert for payment-failure log entities, returning an int.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbPayFailLogEntity;

public interface AmbPayFailLogDAO {
    int insert(AmbPayFailLogEntity ambPayFailLogDO);
}
