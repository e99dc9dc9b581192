/*
 * Declares remote operations for app item classifies and their links to app items and operating
 * activities. These cover reading and updating classifies, sorting, pinning and unpinning items,
 * and inserting or deleting relations singly or in batches. Integer payloads, which the javadoc
 * ties to upward sorting, are read by max and min lookups and adjusted by updatePayload and by
 * batch increase or decrease calls that take a start value, with parallel Top variants. Only two
 * methods wrap their result in DubboResult; the rest return bare values.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.javatuples.Pair;

/**
 * 应用商品分类表 服务类
 *
 */
@AdvancedFeignClient
public interface RemoteAppItemClassifyService {

    /**
     * One of the two methods here whose result comes wrapped in DubboResult.
     */
    DubboResult<AppItemClassifyDto> find(Long classifyId);


    /**
     * 删除分类下的指定应用商品信息
     *
     * @param appItemId 应用商品Id
     * @return 1: 成功;0: 失败;
     */
    DubboResult<Integer> deleteRelationAppItem(Long appItemId);


    List<AppItemClassifyDto> findByIds(List<Long> ids);

    List<AppItemClassifyDto> findAllByAppId(Long appId);

    void update(AppItemClassifyDto dto);

    void sortByClassifyPayload(Long id, Long orderId, Long itemId, Integer direction, Integer outerIdle);

    /**
     * Takes the identical app, classify and item id triple as cancleTop.
     */
    void setTop(Long appId, Long classifyId, Long appItemId);

    void cancleTop(Long appId, Long classifyId, Long appItemId);

    /**
     * The params map is untyped; findByCountNew and findByLimitNew take an explicit app id and
     * paging arguments instead.
     */
    Long findByCount(Map<String, Object> params);

    List<AppItemClassifyDto> findByLimit(Map<String, Object> params);

    Integer deleteClassifyAllAppItem(Long classifyId);

    int deleteClassifyAppItem(Long classifyId, Long appItemId);

    /**
     * Relations arrive as maps rather than AppItemClassifyRelationDto, so their key names are not
     * checked at compile time.
     */
    int batchInsert(List<Map<String, Object>> appItemClassifyRelations);

    List<Long> findAllAppItemById(Long classifyId);

    /**
     * 删除分类下的全部应用商品信息
     *
     * @param appItemIds,classifyId 应用商品Id、分类Id;
     * @return 1: 成功;0: 失败;
     */
    int deleteAppItemRelation(List<Long> appItemIds, Long classifyId);

    void insert(AppItemClassifyDto appItemClassifyDto);


    /**
     * 获取分类下应用商品数量最大值
     *
     * @param classifyId 分类Id；
     */
    Integer findMaxPayload(Long classifyId);

    /**
     * 向上排序对Payload改动
     *
     * @param classifyId 分类Id，appItemId 应用商品Id payload;
     */
    Integer updatePayload(Long classifyId, Long appItemId, Integer payload);


    Long findByCountNew(Long appId);

    /**
     * Pages with start and limit, whereas findByLimitNewByAppAndName pages by pageIndex and
     * pageSize and returns a Page.
     */
    List<AppItemClassifyDto> findByLimitNew(Long appId, int start, int limit);

    Page<AppItemClassifyDto> findByLimitNewByAppAndName(Long appId, String name, int pageIndex, int pageSize);

    List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId);

    /**
     * 删除营销活动分类下的营销活动
     */
    int deleteClassifyActivity(Long classifyId, Long operatingActivityId);

    /**
     * 删除营销活动分类下的全部营销活动
     */
    int deleteActivityRelation(List<Long> operatingActivityIds, Long classifyId);


    List<Long> findAllOpActivityIdById(Long classifyId);

    /**
     * 多商品分类排序
     *
     * @param appId     应用id
     * @param classifys left为目标排名，right为分类id
     */
    void sortClassify(Long appId, List<Pair<Integer, Long>> classifys);

    /**
     * Takes a raw List, so the compiler does not check the element type callers pass.
     */
    List<AppItemClassifyRelationDto> getByAppItemId(List arrayList);

    int batchDeleteClassifyAppItem(Long classifyId, List<Long> appItemIds);

    int batchDeleteClassifyActivity(Long classifyId, List<Long> activityIds);

    /**
     * 批量删除分类和商品之间的关联关系
     *
     * @param activityRelations APP分类与时间之间关联
     * @return 成功的行数
     */
    int batchDeleteRelation(List<AppItemClassifyRelationDto> activityRelations);


    /**
     * Batch form of findMaxPayload, returning a map keyed by classify id.
     */
    Map<Long, Integer> findMaxPayloadByClassifyIds(List<Long> classifyIds);

    List<AppItemClassifyRelationDto> findByClassifyIds(List<Long> classifyIds);

    List<AppItemClassifyRelationDto> findByClassifyIdAndAppItemIds(Long classifyId, List<Long> appItemIds);

    Integer findMaxTopPayload(Long classifyId);

    /**
     * Returns a primitive int, unlike findMaxTopPayload's Integer, so null cannot come back here.
     */
    int findMinTopPayload(Long classifyId);

    void batchIncreasePayload(Long classifyId, int start);

    void batchDecreasePayload(Long classifyId, int start);

    /**
     * These Top variants mirror batchIncreasePayload and batchDecreasePayload; the deprecated
     * batchIncreaseTopPayload pair has the same signatures.
     */
    void batchIncreasePayload4Top(Long classifyId, int start);

    void batchDecreasePayload4Top(Long classifyId, int start);

    void updateTopPayload(Long classifyId, Long appItemId, Integer payload);

    @Deprecated
    void batchIncreaseTopPayload(Long classifyId, int start);

    @Deprecated
    void batchDecreaseTopPayload(Long classifyId, int start);

    /**
     * Unlike the other lookups, this takes several classify ids and a num cap and returns only app
     * item ids.
     */
    List<Long> selectRecommendAppItemIdsByClassify(List<Long> classifyIdList, Integer num);
}
