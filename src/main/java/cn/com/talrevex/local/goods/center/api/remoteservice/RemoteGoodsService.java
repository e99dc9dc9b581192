/*
 * Defines the goods-center contract that remote callers use to look up a user from a parameter
 * object, run test calls and save SPU sale data, with no implementation here.
 */
package cn.com.talrevex.local.goods.center.api.remoteservice;

import cn.com.talrevex.local.ext.api.exception.BizException;
import cn.com.talrevex.local.goods.center.api.dto.RemoteUserDTO;
import cn.com.talrevex.local.goods.center.api.dto.SpuSaleDTO;
import cn.com.talrevex.local.goods.center.api.param.RemoteUserParam;

/**
 * 商品底层包 对外接口
 **/
public interface RemoteGoodsService {

    /**
     * 获取用户信息接口
     *
     * @param remoteUserParam 请求参数
     */
    RemoteUserDTO getUser(RemoteUserParam remoteUserParam);

    /**
     * 测试服务发现lb接口
     */
    String testLb() throws BizException;

    /**
     * 保存接口
     */
    Long save(SpuSaleDTO spuSaleDTO);


    /**
     * Unlike testLb, this declares no checked BizException, so implementations may not throw it
     * from here.
     */
    Boolean testShardingSeata();

}
