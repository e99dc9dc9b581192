/*
 * A serializable type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.param;

import java.io.Serializable;

public class ItemDescConfigQueries implements Serializable {

    private static final long serialVersionUID = 1L;
}
