/*
 * Declares remote operations on the attribute library: listing all attributes, listing them by id
 * list or by app, saving one attribute, saving a batch, and looking up attributes by spec names
 * for an app.
 */
package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;

import java.util.List;
import java.util.Map;

/**
 * title: AttributeLibraryService for title: <br>
 * description: 属性库表 <br>
 */
@AdvancedFeignClient()
public interface RemoteAttributeLibraryService {

    /**
     * 查询所有属性信息
     */
    public List<AttributeLibraryDto> findAllAttributeLibrary();

    /**
     * 通过属性id列表 查询属性信息
     *
     * @param libraryIds
     * @return
     */
    public List<AttributeLibraryDto> findAttributeLibraryByIdList(List<Long> libraryIds);

    /**
     * 根据appId获取属性信息
     */
    public List<AttributeLibraryDto> findAttributeLibraryByAppId(Long appId);

    /**
     * 保存属性信息
     *
     * @param attributeLibraryDto
     * @return
     */
    public Long saveAttributeLibrary(AttributeLibraryDto attributeLibraryDto) throws BizException;

    /**
     * Unlike saveAttributeLibrary, which returns one Long, the batch save returns a String-to-Long
     * map; both declare BizException.
     */
    public Map<String, Long> batchSave(List<AttributeLibraryDto> list) throws BizException;

    /**
     * Filters by a list of spec names under one appId.
     */
    public List<AttributeLibraryDto> findLibraryBySpecAppId(Long appId, List<String> listSpecNames);
}
