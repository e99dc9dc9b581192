/*
 * Stand-in for the maker's api.bo library: KeyValueEntity (used only as a type).
 */
package cn.com.talrevex.api.bo;

import java.io.Serializable;

public class KeyValueEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
