/*
 * A generic serializable type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.page;

import java.io.Serializable;

public class Pagination<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
