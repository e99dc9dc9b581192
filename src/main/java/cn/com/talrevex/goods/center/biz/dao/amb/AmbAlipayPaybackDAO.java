/*
 * Declares one insert for Alipay callback notification records, returning an int result.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbAlipayPaybackEntity;

/**
 * 支付宝回调通知记录表
 */
public interface AmbAlipayPaybackDAO {

    int createAlipayPayBackRecord(AmbAlipayPaybackEntity entity);
}
