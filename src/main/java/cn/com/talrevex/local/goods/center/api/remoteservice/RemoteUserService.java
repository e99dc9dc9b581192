/*
 * Remote service contract that looks up a user from a parameter object, plus a second call
 * declared to throw BizException.
 */
package cn.com.talrevex.local.goods.center.api.remoteservice;

import cn.com.talrevex.local.ext.api.exception.BizException;
import cn.com.talrevex.local.goods.center.api.dto.RemoteUserDTO;
import cn.com.talrevex.local.goods.center.api.param.RemoteUserParam;

public interface RemoteUserService {



    public RemoteUserDTO getUser(RemoteUserParam param);



    String testLb() throws BizException;
}
