/*
 * Stand-in for the maker's api.bo library: the page of a paged answer (used only as a type).
 */
package cn.com.talrevex.api.bo.page;

import java.io.Serializable;

public class Page<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
