package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 分类与商品应用关系的后台远程服务
 */
public interface RemotePCGCategoryGoodsBackendService {

    /**
     * 插入分类、商品、应用关系
     * @param categoryId 分类id
     * @param pcgId 商品应用关系id
     * @return 是否成功
     */
    DubboResult<Boolean> addRelation(long categoryId, long pcgId);

    /**
     * 删除单个分类、商品、应用
     * @param categoryId 分类id
     * @param pcgId 商品应用关系id
     * @return 是否成功
     */
    DubboResult<Boolean> deleteRelation(long categoryId, long pcgId);

    /**
     * 根据分类id删除分类商品应用关系
     * @param categoryId 分类id
     * @return 是否成功
     */
    DubboResult<Boolean> deleteAllByCategoryId(long categoryId);

    /**
     * 根据商品应用关系id删除分类商品应用关系
     * @param pcgId 商品应用关系id
     * @return 是否成功
     */
    DubboResult<Boolean> deleteAllByPcgId(long pcgId);
}
