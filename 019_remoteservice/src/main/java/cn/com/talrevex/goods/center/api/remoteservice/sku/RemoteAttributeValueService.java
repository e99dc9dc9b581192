package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeValueDto;

import java.util.List;

/**
 * 属性值（规格项） 远程服务接口
 */
@AdvancedFeignClient
public interface RemoteAttributeValueService {
    /**
     * 查询属性值列表(规格项)
     * @param attributeId
     * @return
     */
    List<AttributeValueDto> findAttributeValueByAttributeId(Long attributeId);

    /**
     * 查询属性值(规格项)
     * @return
     */
    List<AttributeValueDto> findAllAttributeValue();


    /**
     * 查询属性值(规格项)
     * @return
     */
    public List<AttributeValueDto> findAttributeValueByAttributeIdList(List<AttributeLibraryDto> attributeList);

    /**
     * 查找属性列表 by attributeValueIdList
     * @param attributeValueIdList
     * @return
     */
    public List<AttributeValueDto> findAttributeValueByIdList(List<Long>attributeValueIdList);

    /**
     * 保存属性值
     * @param attributeValue
     * @return
     * @throws BizException
     */
    Long saveAttributeValue(AttributeValueDto attributeValue) throws BizException;

    /**
     * 根据属性id，批量查询属性值
     *
     * @param attributeIds
     * @return
     */
    List<AttributeValueDto> findAttributeValueByAttributeIds(List<Long> attributeIds);

    /**
     * 根据属性id查找所有属性值（规格项）
     * @param attributeId
     * @param appId 取值为0时，查找云平台统一的规格值列表。取值为其他时，查找该开发者所拥有的特殊规格项属性。
     * @param version 规格项归属的类型：0-通用 1-外卖
     * @return
     */
    public List<AttributeValueDto> findByAttributeIdAndAppId(Long attributeId,Long appId,Integer version);


    /**
     * 该方法有问题，使用findAttributeValueByAttributeIds方法替代
     * @param attributeIds
     * @param appId
     * @param version
     * @return
     */
    public List<AttributeValueDto> findByAttributeIdsAndAppId(List<Long> attributeIds,Long appId,Integer version);


    /**
     * 批量插入规格项属性值(规格项)
     * 接口查询判断规格属性值入库，不需要由属性值重复规则。
     * 后台添加规格属性时，不需要先根据规格属性查询属性值，再入库。
     * @param list
     * @return
     */
    List<Long> batchSave(List<AttributeValueDto> list) throws BizException;

}
