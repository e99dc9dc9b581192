/*
 * Remote service contract for creating and removing links between a pcg id and a seller id; every
 * call returns its Boolean outcome wrapped in a DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemotePCGSellerGoodsBackendService {

    DubboResult<Boolean> addRelation(long pcgId, long sellerId);

    DubboResult<Boolean> deleteRelation(long pcgId, long pcgSeller);

    /**
     * Bulk removals clear every link for one id.
     */
    DubboResult<Boolean> deleteAllBySellerId(long sellerId);

    DubboResult<Boolean> deleteAllByPcgId(long pcgId);

}
