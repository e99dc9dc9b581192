/*
 * Declares one lookup that returns a list of Long ids for an appId.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import java.util.List;

public interface AppItemMaskService {
    List<Long> findItemAppMasking(Long appId);
}
