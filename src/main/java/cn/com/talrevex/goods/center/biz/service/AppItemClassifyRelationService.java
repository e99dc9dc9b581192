/*
 * Declares removal of an app item's classify relations, returning an Integer result.
 */
package cn.com.talrevex.goods.center.biz.service;

public interface AppItemClassifyRelationService {

    Integer deleteRelationAppItem(Long appItemId);
}
