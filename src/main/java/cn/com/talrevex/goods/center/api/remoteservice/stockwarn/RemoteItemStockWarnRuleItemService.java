package cn.com.talrevex.goods.center.api.remoteservice.stockwarn;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.stockwarn.ItemStockWarnRuleItemDto;

import java.util.List;

/**
 * ClassName:RemoteItemStockWarnRuleItemService
 * PackAge:cn.com.talrevex.goods.center.api.remoteservice.stockwarn
 **/
@AdvancedFeignClient
public interface RemoteItemStockWarnRuleItemService {

    /**
     * 新增预警规则
     * @param ruleItemDto
     * @return
     */
    Long insert(ItemStockWarnRuleItemDto ruleItemDto);
    /**
     * 规则商品删除,isDeleted 属性
     * @param id
     * @return
     */
    boolean delete(int id);

    /**
     * 规则商品编辑
     * @param itemDto
     * @return
     */
    Long update(ItemStockWarnRuleItemDto itemDto);

    /**
     * 根据规则ID 查询所有有效的 预警商品
     * @param ruleId
     * @return
     */
    List<ItemStockWarnRuleItemDto> loadByRuleId(long ruleId);
    /**
     * 根据规则ID 查询所有有效的 预警商品 分页 只能在外部供应商列表接口使用
     * @param ruleId
     * @param pageSize
     * @param pageNo
     * @return
     */
    Page<ItemStockWarnRuleItemDto> pageByRuleId(Long ruleId,Integer pageSize,Integer pageNo);

}
