package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemSupplierDto;

import java.util.List;

/**
 * 远程商品-供应商对应调用接口
 */
@AdvancedFeignClient
public interface RemoteItemSupplierService {

    /**
     * 根据主键查找可用的对象
     *
     * @param id 主键
     * @return 查询结果
     */
    ItemSupplierDto findById(Long id);

    /**
     * 插入数据
     *
     * @param item Pojo对象
     * @return 新数据主键
     */
    Long insert(ItemSupplierDto item);

    /**
     * 更新数据
     *
     * @param item 需要更新的Pojo对象
     * @return 是否更新成功
     */
    boolean updateById(ItemSupplierDto item);

    /**
     * 逻辑删除数据
     *
     * @param id 需要删除的数据主键
     * @return 是否删除成功
     */
    boolean deleteById(Long id);

    /**
     * 批量插入数据
     *
     * @param items Pojo对象列表
     * @return 插入数据的id列表
     */
    List<Long> batchInsert(List<ItemSupplierDto> items);

    /**
     * 根据主键列表查询对象
     *
     * @param ids 主键列表
     * @return 符合条件的对象
     */
    List<ItemSupplierDto> findByIdsWithDeleted(List<Long> ids);

    /**
     * Query all records. It takes no filter or paging arguments, so each remote call returns the
     * whole item-supplier list in one response, and its size grows with the table.
     */
    List<ItemSupplierDto> findAll();
}
