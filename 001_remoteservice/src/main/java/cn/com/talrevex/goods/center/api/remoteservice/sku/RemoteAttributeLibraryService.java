package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibraryDto;

import java.util.List;

/**
 * 获取属性库服务
 * 
 */
@AdvancedFeignClient
public interface RemoteAttributeLibraryService {
    
    /**
     * 获取所有属性库
     * 
     * @return 属性库列表
     */
    List<AttributeLibraryDto> findAllAttributeLibrary();

    /**
     * 根据id列表获取属性库
     * 
     * @param list
     * @return
     */
    List<AttributeLibraryDto> findAttributeLibraryByIdList(List<Long> list);

}
