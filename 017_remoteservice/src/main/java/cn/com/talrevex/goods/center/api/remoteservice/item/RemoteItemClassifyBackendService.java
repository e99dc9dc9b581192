/*
 * Declares back-office remote calls for item classifications: listing by type or by ids, paged
 * search, creation by name and type, renaming, and deletion by id.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemClassifyDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * The list and delete calls return DubboResult wrappers, while paging, create and rename return
 * bare values. findItemClassifyPage takes its criteria as a Map<String, Object>, so the accepted
 * keys are set by the implementation.
 */
@AdvancedFeignClient
public interface RemoteItemClassifyBackendService {

    /**
     * 查询未删除的分类 （后台使用）
     */
    public DubboResult<List<ItemClassifyDto>> findAllByType(String type);

    /**
     * 根据id 将数据逻辑删除
     */
    public DubboResult<Integer> delete(Long id);

    /**
     * 根据ids查询商品类别
     */
    public DubboResult<List<ItemClassifyDto>> findAllByIds(List<Long> ids);

    /**
     * 分页查询商品类别
     */
    public Page<ItemClassifyDto> findItemClassifyPage(Map<String, Object> searchParamMap);

    /**
     * 商品创建类别
     */
    public ItemClassifyDto createByNameAndType(String name, String type);

    /**
     * 修改类别名
     */
    public ItemClassifyDto updateByNameAndId(String name, Long id);

}
