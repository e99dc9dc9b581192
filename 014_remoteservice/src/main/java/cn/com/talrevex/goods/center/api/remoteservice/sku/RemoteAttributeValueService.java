/*
 * Remote contract for SKU attribute values, which can be looked up by attribute, by value ids, or
 * by appId with a status filter, and saved one at a time with the new id returned.
 */
package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeValueDto;

import java.util.List;

/**
 * Two methods fetch values for several attributes: findAttributeValueByAttributeIdList takes
 * AttributeLibraryDto objects, and findAttributeValueByAttributeIds takes bare Long ids.
 * findByAttributeIdAndAppId puts appId before attributeId, and both are Long, so a call with the
 * two swapped still compiles.
 */
@AdvancedFeignClient
public interface RemoteAttributeValueService {

    /**
     * 根据属性id查询属性值列表
     */
    List<AttributeValueDto> findAttributeValueByAttributeId(Long attributeId);

    /**
     * 获取所有的属性列表
     */
    List<AttributeValueDto> findAllAttributeValue();

    /**
     * 根据属性库Id集合查询对应属性全部值
     */
    List<AttributeValueDto> findAttributeValueByAttributeIdList(List<AttributeLibraryDto> attributeId);

    /**
     * 根据属性ID查询属性值
     *
     * @param attributeValueIds
     * @return
     */
    List<AttributeValueDto> findAttributeValueByIdList(List<Long> attributeValueIds);

    /**
     * 保存sku属性值信息
     *
     * @param attributeValueDto sku属性值
     * @return sku属性值id
     */
    Long saveAttributeValue(AttributeValueDto attributeValueDto) throws BizException;

    /**
     * 根据sku属性集合查询sku属性值集合
     */
    List<AttributeValueDto> findAttributeValueByAttributeIds(List<Long> attributeIds);

    /**
     * 根据属性Id和分组Id查询属性值列表
     *
     * @param appId       分组Id
     * @param attributeId 属性Id
     * @param status      属性值状态 1-可用
     * @return 属性值列表
     */
    List<AttributeValueDto> findByAttributeIdAndAppId(Long appId, Long attributeId, Integer status);

}
