/*
 * Serializable carrier that pairs a map from Long keys to lists of email strings with a list of
 * item DTOs, exposed through plain getters and setters that neither copy nor null-check.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GoodsStockWarnDto implements Serializable {
    private static final long serialVersionUID = 6469265869651144194L;

    /**
     * Each Long key maps to its own list of email strings; the map stays null until setEmailList
     * is called.
     */
    private Map<Long, List<String>> emailList;

    private List<AppItemDto> appItemList;

    public Map<Long, List<String>> getEmailList() {
        return emailList;
    }

    public void setEmailList(Map<Long, List<String>> emailList) {
        this.emailList = emailList;
    }

    public List<AppItemDto> getAppItemList() {
        return appItemList;
    }

    public void setAppItemList(List<AppItemDto> appItemList) {
        this.appItemList = appItemList;
    }
}
