/*
 * Serializable remote user parameter object that declares no fields beyond serialVersionUID.
 */
package cn.com.talrevex.local.goods.center.api.param;

import java.io.Serializable;

public class RemoteUserParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
