package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemClassifyDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 *@desc  商品后台服务
 */
@AdvancedFeignClient
public interface RemoteItemClassifyBackendService {

    /**
     *查找type类型所有的
     *@param type 类别类型
     *@return 类别dto
     */
    DubboResult<List<ItemClassifyDto>> findAllByType(String type);
    /**
     * Description 删除
     **/
    DubboResult<Integer> delete(Long id);
    /**
     *批量查找
     *@param idList id集合
     *@return 此种类
     */
    DubboResult<List<ItemClassifyDto>> findAllByIds(List<Long> idList);

    /**
     * 分类分页查找
     */
    Page<ItemClassifyDto> findItemClassifyPage(Map<String, Object> params);

    /**
     * 创建分类
     */
    ItemClassifyDto createByNameAndType(String name, String type);

    /**
     *更新
     */
    ItemClassifyDto updateByNameAndId(String name, Long id);
      /**
     *查找分类 from type
     *@param type 类别类型集合
     *@return 类别dto
     */
    List<ItemClassifyDto> findAllByTypeList(List<String> type);

    /**
     * @return 影响条数
     */
    Integer updateClassifyRate(Long id, Long dealRate);

    /**
     * 根据主键Id查找
     */
    ItemClassifyDto find(Long id);
}
