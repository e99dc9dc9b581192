/*
 * A serializable request type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.request.equity;

import java.io.Serializable;

public class FindPageRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
