/*
 * Declares one operation that computes a credits value from an item key, a degree string and a
 * credits amount.
 */
package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;

/**
 * 积分计算器共享类（前后台公用）
 *
 */
public interface CreditsCalculateBo {

    Long calculateCreditsByItemKeyAndDegree(ItemKeyDto itemKeyDto, String degree, Long credits);
}
