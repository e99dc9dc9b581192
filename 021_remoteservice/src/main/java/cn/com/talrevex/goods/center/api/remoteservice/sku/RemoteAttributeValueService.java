package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeValueDto;

import java.util.List;
import java.util.Map;

/**
 * title: AttributeValueService for title: <br>
 * description: 属性值表 <br>
 */
@AdvancedFeignClient()
public interface RemoteAttributeValueService {

    /**
     * 根据属性ID 查询具体属性值
     *
     * @param attributeId
     * @return
     */
    public List<AttributeValueDto> findAttributeValueByAttributeId(Long attributeId);

    /**
     * 查询所有的属性值（不区分属性）
     *
     * @return
     */
    public List<AttributeValueDto> findAllAttributeValue();

    /**
     * 通过attList获取所有的属性值
     *
     * @param attributeList
     * @return
     */
    public List<AttributeValueDto> findAttributeValueByAttributeIdList(List<AttributeLibraryDto> attributeList);

    /**
     * 通过valueId获取属性值信息
     * @param idList
     * @return
     */
    public List<AttributeValueDto> findAttributeValueByIdList(List<Long> idList);

    /**
     * 保存属性值信息
     *
     * @param attributeValueDto
     * @return
     */
    public Long saveAttributeValue(AttributeValueDto attributeValueDto) throws BizException;

    /**
     * 获取attributeIds所有关联的属性值面板
     *
     * @param attributeId
     * @return
     */
    public List<AttributeValueDto> findAttributeValueByAttributeIds(List<Long> attributeId);

    /**
     * 根据属性Id和appId查找属性值
     *
     * @param attributeId 属性id
     * @param appId       应用id
     * @return 属性值列表
     */
    public List<AttributeValueDto> findByAttributeIdAndAppId(Long attributeId, Long appId, Integer status);

    /**
     * 根据属性Ids和appId查找属性值
     *
     * @param attributeIds 属性id列表
     * @param appId        应用id
     * @return 属性值列表
     */
    public List<AttributeValueDto> findByAttributeIdsAndAppId(List<Long> attributeIds, Long appId, Integer status);

    /**
     * 批量保存属性值
     *
     * @param attributeValues
     * @return
     * @throws BizException
     */
    public List<Long> batchSave(List<AttributeValueDto> attributeValues) throws BizException;

    /**
     * 批量存储属性值
     *
     * @param attributeValues
     * @return
     * @throws BizException
     */
    public Map<Long, List<AttributeValueDto>> batchSaveToMap(List<AttributeValueDto> attributeValues) throws BizException;

    /**
     * 根据属性Id和类型（attributeValueDto里的type）查找属性值
     *
     * @return
     */
    public List<AttributeValueDto> findJdByAttributeIdAndType(Long attributeId, Integer type);
}
