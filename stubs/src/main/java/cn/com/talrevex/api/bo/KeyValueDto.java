/*
 * Stand-in for the maker's api.bo library: KeyValueDto (used only as a type).
 */
package cn.com.talrevex.api.bo;

import java.io.Serializable;

public class KeyValueDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
