/*
 * Declares remote calls to find, add, update, delete and check goods directional configs, looked
 * up by id, by goods type and goods id, or by those plus an app id. Most calls come in pairs: a
 * deprecated form using the dcommons GoodsTypeEnum and GoodsDirectionalConfigDto, and an Api form
 * using the api GoodsTypeEnum and GoodsDirectionalConfigApiDto. delete has a single form because
 * it takes only the config id. Every result is wrapped in DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsDirectionalConfigApiDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsDirectionalConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteGoodsDirectionalConfigBackendService {


    /**
     * 主键查询
     */
    @Deprecated
    DubboResult<GoodsDirectionalConfigDto> find(Long id);
    /**
     * 主键查询
     */
    DubboResult<GoodsDirectionalConfigApiDto> findApi(Long id);

    /**
     * 组合条件查询获取数据集合
     */
    @Deprecated
    DubboResult<List<GoodsDirectionalConfigDto>> findByGoods(GoodsTypeEnum goodsTypeEnum, Long goodsId);

    /**
     * 组合条件查询获取数据集合
     */
    DubboResult<List<GoodsDirectionalConfigApiDto>> findByGoodsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsTypeEnum, Long goodsId);

    /**
     * 新增信息
     */
    @Deprecated
    DubboResult<Boolean> add(List<GoodsDirectionalConfigDto> dtoList);

    /**
     * 新增信息
     */
    DubboResult<Boolean> addApi(List<GoodsDirectionalConfigApiDto> apiDtoList);

    /**
     * 根据定向配置id 物理删除
     */
    DubboResult<Boolean> delete(Long directionalConfigId);

    /**
     * 根据id直接更新
     * 前端除接口发起传来时无id，其他申请来都有id
     * put语义是全量更新
     */
    @Deprecated
    DubboResult<Boolean> update(List<GoodsDirectionalConfigDto> dtos);
    /**
     * 根据id直接更新
     * 前端除接口发起传来时无id，其他申请来都有id
     * put语义是全量更新
     */

    DubboResult<Boolean> updateApi(List<GoodsDirectionalConfigApiDto> apiDtos);

    /**
     * 验证某条定向配置是否存在
     */

    @Deprecated
    DubboResult<Boolean> isExist(GoodsTypeEnum goodsTypeEnum, Long goodsId, Long appId);

    /**
     * 验证某条定向配置是否存在
     */
    DubboResult<Boolean> isExistApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsTypeEnum, Long goodsId, Long appId);

    /**
     * Returns one config for a given goods and app, whereas findByGoods returns a list for the
     * goods alone; findByGoodsAndAppApi below replaces it.
     */
    @Deprecated
    DubboResult<GoodsDirectionalConfigDto> findByGoodsAndApp(GoodsTypeEnum goodsType, Long goodsId, Long appId);

    /**
     * Takes the same three arguments as the deprecated form above but uses the api GoodsTypeEnum
     * and returns GoodsDirectionalConfigApiDto.
     */
    DubboResult<GoodsDirectionalConfigApiDto> findByGoodsAndAppApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId, Long appId);
}
