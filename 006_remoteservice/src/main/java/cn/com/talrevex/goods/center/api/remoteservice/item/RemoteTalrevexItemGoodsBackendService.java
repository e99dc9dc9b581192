package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 自定义商品后台服务
 **/
public interface RemoteTalrevexItemGoodsBackendService {

    /**
     * 根据运营类型查询
     *
     * @param operationsTypeList
     * @return
     */
    DubboResult<List<ItemDto>> findByInTypes(List<String> operationsTypeList);

    /**
     * 根据名称查询
     *
     * @param name
     * @return
     */
    DubboResult<List<ItemDto>> findAllByName(String name);


    /**
     * 根据运费模板查询
     *
     * @param id
     * @return
     */
    DubboResult<List<ItemDto>> findAllByExpressTemplateId(Long id);

    /**
     * @description: 清空商品自动下架时间
     * @param:
     * @return:
     */
    DubboResult<Integer> updateAutoOffDateNull(Long id);

    /**
     * @description: 清空限量次数
     * @param:
     * @return:
     */
    DubboResult<Integer> updateLimitCountNull(Long id);

    /**
     * @description: 设置商品使用结束时间
     * @param:
     * @return:
     */
    DubboResult<Integer> updateValidEndDateById(Long id, Date validEndDate);

    /**
     * @description: 设置运营类型
     * @param:
     * @return:
     */
    DubboResult<Integer> updateOperationsTypeById(Long id, Integer operationsType);

    /**
     * @description: 根据来源关联id和来源类型查询
     * @param:
     * @return:
     */
    DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long id, Integer sourceType);

    /**
     * 抽奖创建兑换商品列表
     * @param flag
     * @return
     */
    DubboResult<List<ItemDto>> findAllActivityItemAndEnable(Boolean flag);

    /**
     * @description: 查询秒杀使用秒杀商品
     * @param:
     * @return:
     */
    DubboResult<List<ItemDto>> findAllForTalrevexSecondsKill();

    /**
     * 活动商品列表
     *
     * @param itemName
     * @param enable
     * @param operationsType
     * @return
     */
    DubboResult<List<ItemDto>> findAllTargetItemList(String itemName, Boolean enable, Integer operationsType);

    /**
     * 自定义商品后台查询
     *
     * @param params
     * @return
     */
    DubboResult<Page<ItemDto>> findAdminItemPage(Map<String, Object> params);

    /**
     * 推荐商品查询
     *
     * @param itemName
     * @return
     */
    DubboResult<Page<ItemDto>> findRecommandItems(String itemName);

    /**
     * 更新自动推荐
     *
     * @param id
     * @param autoRecommend
     * @return
     */
    DubboResult<Integer> updateAutoRecommendById(Long id, Boolean autoRecommend);

    /**
     * 更新累计限购值
     * @param id
     * @param payload
     * @return
     */
    DubboResult<Integer> updatePayloadById(Long id, Integer payload);

    /**
     * 查询自动推荐和标签商品
     *
     * @param id
     * @return
     */
    DubboResult<List<Long>> findAutoRecommendAndTagsItems(Long id);

    /**
     * 根据名称和类型查询，抽奖使用
     *
     * @param name
     * @param type
     * @return
     */
    DubboResult<List<ItemDto>> findAllByNameAndType4Lottery(String name, String type);

    /**
     * 根据启用状态查询商品id
     *
     * @return
     */
    DubboResult<List<Long>> findIdAllByEnable(Boolean enable);

    /**
     * @description: 重置品类, null
     * @param:
     * @return:
     */
    DubboResult<Integer> updateItemClassifyIdNullById(Long id);

    /**
     * 根据分类查询商品列表
     *
     * @param types
     * @return
     */
    DubboResult<List<ItemDto>> findAllByClassify(List<Long> types);

    /**
     * 查询所有已启用的优惠券自定义商品
     *
     * @return
     */
    DubboResult<List<ItemDto>> findAllEnableCoupon();

    /**
     * 兑换库存预警列表
     *
     * @param params
     * @return
     */
    DubboResult<Page<ExchangeStockWarnDto>> findExchangeStockWarnList(Map<String, Object> params);

    /**
     * 商品库存预警列表
     *
     * @param map
     * @return
     */
    DubboResult<List<ExchangeStockWarnDto>> findItemStockWarns(Map<String, Object> map);

    /**
     * 清空接入库存预警表
     *
     * @return
     */
    DubboResult<Void> emptyExchangeStockWarn();

    /**
     * 保存接入商品库存预警
     *
     * @param dto
     * @return
     */
    DubboResult<Void> saveExchangeStockWarn(ExchangeStockWarnDto dto);

    /**
     * 邮件推送库存列表
     *
     * @param params
     * @return
     */
    DubboResult<List<StockWarnEmailDto>> findEmailStockList(Map<String, Object> params);
    /**
     * 保存邮件库存预警
     *
     * @param email
     * @return
     */
    DubboResult<Void> saveEmailStockWarn(String email);

    /**
     * 清空邮件库存预警
     *
     * @return
     */
    DubboResult<Void> emptyEmailStockWarn();

    /**
     * 商品选品数量
     *
     * @param params
     * @return
     */
    DubboResult<Long> findTalrevexItemChooseCount(Map<String, Object> params);

    /**
     * 黑名单商品列表
     *
     * @return
     */
    DubboResult<List<ItemDto>> findAllBlacklistItem();

    /**
     * 自动下架商品
     * @return
     */
    DubboResult<List<ItemDto>> findAutoOffItem();

    /**
     * 上下架处理
     *
     * @param id
     * @param enable
     * @return
     */
    DubboResult<Boolean> changeStatus(Long id, Boolean enable);

    /**
     * 查询所有预售商品id列表
     *
     * @param systemTime
     * @param days
     * @return
     */
    DubboResult<List<Long>> findAllPreStockItems(Long systemTime, int days);

    /**
     * This is the only method here without a javadoc. It takes a list named id and a String s. s
     * is not described here, so pass whatever existing callers pass.
     */
    DubboResult<List<ItemDto>> findAllByIdsOrderByIdStr(List<Long> id ,String s);
}
