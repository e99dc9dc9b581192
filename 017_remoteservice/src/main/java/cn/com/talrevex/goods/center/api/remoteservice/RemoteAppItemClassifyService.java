package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.javatuples.Pair;

/**
 * 应用商品分组接口
 */
@AdvancedFeignClient
public interface RemoteAppItemClassifyService {

    /**
     * 根据ID查找商品分组
     *
     * @param id
     */
    DubboResult<AppItemClassifyDto> find(Long id);

    /**
     * 从商品分组中删除商品
     * @param classifyId
     * @return
     */
    DubboResult<Integer> deleteRelationAppItem(Long classifyId);

    /**
     * 根据ID列表查询商品分组
     * @param ids 分组id
     * @return 分组信息
     */
    List<AppItemClassifyDto> findByIds(List<Long> ids);

    /**
     * 查找应用下商品分组列表
     * @param appId
     * @return
     */
    List<AppItemClassifyDto> findAllByAppId(Long appId);

    /**
     * 机械更新
     * @param classify
     */
    void update(AppItemClassifyDto classify);

    /**
     * 商品分组内排序
     * @param classifyId 分组id
     * @param appId 应用id
     * @param appItemId 商品id
     * @param newPayload 新的位置数据
     * @param oldPayload 原位置数据
     */
    void sortByClassifyPayload(Long classifyId, Long appId, Long appItemId, Integer newPayload, Integer oldPayload);

    /**
     * 置顶
     */
    void setTop(Long classifyId, Long appId, Long appItemId);

    /**
     * 取消置顶
     */
    void cancleTop(Long classifyId, Long appId, Long appItemId);

    /**
     * 查询分组相关所有商品个数
     * @param params
     * @return
     */
    Long findByCount(Map<String, Object> params);

    /**
     * 分页查询分组相关商品
     * @param params
     * @return
     */
    List<AppItemClassifyDto> findByLimit(Map<String, Object> params);

    /**
     * 从分组中删除所有商品
     * @param classifyId 分组id
     * @return
     */
    Integer deleteClassifyAllAppItem(Long classifyId);

    /**
     * 从分组中删除商品
     * @param classifyId 分组id
     * @param appItemId 应用商品id
     * @return
     */
    int deleteClassifyAppItem(Long classifyId, Long appItemId);

    /**
     * 批量插入
     * @param paramsList
     * @return
     */
    int batchInsert(List<Map<String, Object>> paramsList);

    /**
     * 查询分组下所有商品
     * @param id
     * @return
     */
    List<Long> findAllAppItemById(Long id);

    /**
     * 批量删除该商品和该分组的关系表记录
     * @param ids
     * @param classifyId
     */
    public int deleteAppItemRelation(List<Long> ids, Long classifyId);

    /**
     * 插入
     * @param classify
     */
    void insert(AppItemClassifyDto classify);

    /**
     * 查找最大位置
     * @param id
     * @return
     */
    Integer findMaxPayload(Long id);


    /**
     * 分组中商品位置排序
     * @param id
     * @param appItemId
     * @param payload
     * @return
     */
    Integer updatePayload(Long id, Long appItemId, Integer payload);

    /**
     * 查询某个分组下商品数量
     * @param classifyId 分组id
     * @return
     */
    Long findByCountNew(Long classifyId);

    /**
     * 分页查询某个分组下的商品
     * @param classifyId        分组id
     * @param offset            分页起始数据偏移
     * @param limit             分页分页量
     * @return
     */
    List<AppItemClassifyDto> findByLimitNew(Long classifyId, int offset, int limit);

    /**
     * 根据分组ID查询关联商品列表
     * @param classifyId
     * @return
     */
    List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId);

    /**
     * 从分组中删除活动
     * @param classifyId 分组id
     * @param activityId 活动id
     * @return
     */
    int deleteClassifyActivity(Long classifyId, Long activityId);

    /**
     * 批量删除该活动和该分组的关系表记录
     * @param ids
     * @param classifyId
     */
    int  deleteActivityRelation(List<Long> ids, Long classifyId);

    /**
     * 查询分组下所有活动ID
     * @param Id
     * @return
     */
    List<Long> findAllOpActivityIdById(Long Id);

    /**
     * 首页商品分组排序和更新
     * @param appId
     * @param classifyIdAndPosId
     */
    void sortClassify(Long appId, List<Pair<Integer, Long>> classifyIdAndPosId);

}
