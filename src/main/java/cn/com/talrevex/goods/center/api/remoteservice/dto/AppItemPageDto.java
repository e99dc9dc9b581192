/*
 * Serializable page of app items: the item list plus a separate total count.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;

import java.io.Serializable;
import java.util.List;

public class AppItemPageDto implements Serializable {
    /**
     * Set independently of list, so it can hold a total across all pages rather than this page's
     * size.
     */
    private Integer totalNem;
    private List<AppItemDto> list;

    public Integer getTotalNem() {
        return totalNem;
    }

    public void setTotalNem(Integer totalNem) {
        this.totalNem = totalNem;
    }

    public List<AppItemDto> getList() {
        return list;
    }

    public void setList(List<AppItemDto> list) {
        this.list = list;
    }
}
