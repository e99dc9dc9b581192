package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Every method wraps its result in DubboResult except findPage, which returns a Page directly and
 * so has no wrapper to inspect. In findPage itemId is a String. editHomeImages takes exactly two
 * image strings. find takes a primitive long id, so a null id fails on unboxing before the call.
 */
@AdvancedFeignClient
public interface RemotePlatformCouponGoodsBackendService {

    /**
     * 查询主页图片
     *
     * @return List
     */
    DubboResult<List<String>> getHomeImages();
    /**
     * 编辑主页图片
     *
     * @return Boolean
     */
    DubboResult<Boolean> editHomeImages(String image1, String image2);

    /**
     * 创建商品
     *
     * @param pcgInsertDto 商品信息
     * @return Long
     */
    DubboResult<Long> createPlatformCouponGoods(PCGInsertDto pcgInsertDto);

    /**
     * 编辑商品
     *
     * @param id 商品ID
     * @param pcgEditDto 商品信息
     * @return Boolean
     */
    DubboResult<Boolean> editPlatformCouponGoods(Long id, PCGEditDto pcgEditDto);

    /**
     * 上架
     *
     * @param id 商品ID
     * @return Boolean
     */
    DubboResult<Boolean> onshelfGoods(Long id);

    /**
     * 下架
     *
     * @param id 商品ID
     * @return Boolean
     */
    DubboResult<Boolean> offshelfGoods(Long id);

    /**
     * 删除
     *
     * @param id 商品ID
     * @return Boolean
     */
    DubboResult<Boolean> deleteGoods(Long id);

    /**
     * 根据id查询
     *
     * @param id 商品ID
     * @return PCGDto
     */
    DubboResult<PCGDto> find(long id);

    /**
     * 根据名称模糊查找
     *
     * @param name 商品名称
     * @return List
     */
    DubboResult<List<PCGDto>> searchByName(String name);

    /**
     * 查询列表
     *
     * @param itemId 商品ID
     * @param pageNum 当前页
     * @param pageSize 页码内显示条数
     * @return Page
     */
    Page<PCGDto> findPage(String itemId, Integer type, int pageNum, int pageSize);

    /**
     * 开关修改: 访问限制等
     * @param id
     * @param type
     * @param status
     * @return
     */
    DubboResult<Boolean> editSwitches(Long id, Integer type, Boolean status);
}
