/*
 * Declares remote lookups of attribute values, each returning a list of AttributeValueDto: by one
 * attribute id, all values, by attribute DTOs that carry ids, or by attribute value ids.
 */
package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeValueDto;

import java.util.List;

/**
 * The methods here carry no logic of their own. findAttributeValueByAttributeIdList takes whole
 * AttributeLibraryDto objects, while findAttributeValueByIdList takes bare value ids.
 */
@AdvancedFeignClient
public interface RemoteAttributeValueService {
    
    /**
     * 根据属性id获取属性值
     * 
     * @param id
     * @return
     */
    List<AttributeValueDto> findAttributeValueByAttributeId(Long id);
    /**
     * 获取所有属性值
     * @return
     */
    List<AttributeValueDto> findAllAttributeValue();
    /**
     * 根据属性(包含属性id)  获取属性值
     * 
     * @param attributeLibraries
     * @return
     */
    List<AttributeValueDto> findAttributeValueByAttributeIdList(List<AttributeLibraryDto> attributeLibraries);
    /**
     * 根据属性值id获取属性值
     * 
     * @param value
     * @return
     */
    List<AttributeValueDto> findAttributeValueByIdList(List<Long> value);
    
}
