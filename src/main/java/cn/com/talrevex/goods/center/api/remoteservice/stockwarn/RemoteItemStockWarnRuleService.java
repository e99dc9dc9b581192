package cn.com.talrevex.goods.center.api.remoteservice.stockwarn;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.stockwarn.ItemStockWarnRuleDto;

/**
 * ClassName:RemoteItemStockWarnRuleService
 * PackAge:cn.com.talrevex.goods.center.api.remoteservice.stockwarn
 * Description:    库存预警 rule
 **/
@AdvancedFeignClient
public interface RemoteItemStockWarnRuleService {

    /**
     * 新增库存预警规则
     * @param ruleDto
     * @return
     */
    Long insert(ItemStockWarnRuleDto ruleDto);

    /**
     * 删除库存预警规则
     * @param id
     * @return
     */
    boolean delete(int id);

    /**
     * 更新预警规则
     * @param ruleDto
     * @return
     */
    Long update(ItemStockWarnRuleDto ruleDto);

    /**
     * 查询预警规则信息
     * @param id
     * @return
     */
    ItemStockWarnRuleDto load(int id);


    /**
     *  库存预警规则列表 分页查询
     *  条件:状态(启动、禁用)、规则ID、规则名称、创建账号、供应商名称、创建时间。
     * @param pageNo
     * @param pageSize
     * @return
     */
    Page<ItemStockWarnRuleDto> pageList(int pageNo,int pageSize);
}
