/*
 * Stand-in for the maker's paging request (cn.com.talrevex.wolf): the base of paged queries.
 */
package cn.com.talrevex.wolf.entity;

import java.io.Serializable;

public class PageRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
