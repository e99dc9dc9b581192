/*
 * Remote contract for SKU attribute libraries: list all of them, look them up by id list or by
 * appId, and save one, which returns its Long id.
 */
package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;

import java.util.List;

/**
 * Only saveAttributeLibrary declares BizException, and the lookups return plain lists with no
 * result wrapper.
 */
@AdvancedFeignClient
public interface RemoteAttributeLibraryService {


    /**
     * 获取所有的属性库
     */
    List<AttributeLibraryDto> findAllAttributeLibrary();

    /**
     * 根据ID获取属性库信息
     *
     * @param attributeLibraryIds id
     * @return 属性库信息
     */
    List<AttributeLibraryDto> findAttributeLibraryByIdList(List<Long> attributeLibraryIds);

    /**
     * 根据分组Id查询属性库集合
     */
    List<AttributeLibraryDto> findAttributeLibraryByAppId(Long appId);

    /**
     * 保存sku 属性库信息
     *
     * @param attributeLibraryDto sku属性库信息
     * @return 保存的id
     */
    Long saveAttributeLibrary(AttributeLibraryDto attributeLibraryDto) throws BizException;
}
