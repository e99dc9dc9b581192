/*
 * A serializable page of results holding the size, index, total pages, total count and list. The
 * two-argument constructor sets only size and index, leaving the totals at 0 and the list null
 * until a caller fills them.
 */
package cn.com.talrevex.goods.center.api.remoteservice.tool;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
public class Page<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageSize;
    private int pageIndex;
    private int totalPages;
    private int totalCount;
    private List<T> list;

    public Page(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
