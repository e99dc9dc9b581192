/*
 * Stand-in for the maker's paging answer (cn.com.talrevex.wolf): one page of results.
 */
package cn.com.talrevex.wolf.entity;

import java.io.Serializable;

public class PageResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
