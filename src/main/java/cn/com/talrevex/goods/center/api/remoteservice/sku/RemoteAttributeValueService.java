/*
 * Declares a remote Feign client, marked with @AdvancedFeignClient, for reading and saving
 * attribute values. Lookups go by attribute id, attribute id lists, value id lists, or value names
 * combined with an app id. Saves come singly or in batches, and each save method declares
 * BizException. The methods share no state and need no call order.
 */
package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeValueDto;

import java.util.List;
import java.util.Map;

/**
 * 属性值的相关数据库操作API
 */
@AdvancedFeignClient
public interface RemoteAttributeValueService {

    /**
     * 根据属性Id查询属性值
     */
    List<AttributeValueDto> findAttributeValueByAttributeId(Long attributeId);

    /**
     * @return 返回所有的属性值
     */
    List<AttributeValueDto> findAllAttributeValue();

    /**
     * 根据属性Id集合查询属性值
     */
    List<AttributeValueDto> findAttributeValueByAttributeIdList(List<AttributeLibraryDto> list);

    /**
     * 根据属性值Id集合查询属性值
     */
    List<AttributeValueDto> findAttributeValueByIdList(List<Long> idList);

    /**
     * 保存属性值
     * @param attributeValueDto   详细信息请参考AttributeValueDto
     */
    Long saveAttributeValue(AttributeValueDto attributeValueDto)throws BizException;

    /**
     * 根据属性Id集合查询属性值
     */
    List<AttributeValueDto> findAttributeValueByAttributeIds(List<Long> attributeIds);

    List<AttributeValueDto> findByAttributeIdAndAppId(Long attributeId, Long id, Integer type);

    List<AttributeValueDto> findByAttributeIdsAndAppId(List<Long> attributeIds, Long appId,
                                                       Integer uiType);

    /**
     * Batch counterpart of saveAttributeValue: it returns a List<Long> where the single save
     * returns one Long.
     */
    List<Long> batchSave(List<AttributeValueDto> dtoList) throws BizException;

    /**
     * Takes the same input as batchSave but returns a map from a Long key to lists of value DTOs
     * instead of a flat list.
     */
    Map<Long, List<AttributeValueDto>> batchSaveToMap(List<AttributeValueDto> dtoList) throws BizException;

    /**
     * Filters by attribute id and uiType like the by-app lookups, but takes no app id.
     */
    List<AttributeValueDto> findJdByAttributeIdAndType(Long attributeId, Integer uiType);

    /**
     * 根据属性值名称和appId查找  不分页
     */
    List<AttributeValueDto> findByAttributeNameAndAppId(List<String> nameList , Long recordAppId);

    /**
     * 根据属性值名称和appId及主表id集合查找  不分页
     */
    List<AttributeValueDto> findByAttributeNameAndAppIdAndAttributeIdList(List<String> nameList,
                                                                          Long recordAppId,
                                                                          List<Long> attributeIds);
}
