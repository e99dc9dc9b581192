package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.pcg.PcgSimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 平台券后台使用的接口
 */
@AdvancedFeignClient
public interface RemotePlatformCouponGoodsBackendService {

    /**
     * 获取平台券配置中的首页图片列表
     * @return 图片链接列表
     */
    DubboResult<List<String>> getHomeImages();

    /**
     * 修改平台券配置中的首页图片列表
     * @param operatorId 操作者id
     * @param images 图片链接列表
     * @return 是否修改成功
     */
    DubboResult<Boolean> editHomeImages(String images,String operatorId);

    /**
     * 创建平台券商品
     * @param pcgInsertDto 创建详细信息
     * @return 平台券商品id
     */
    DubboResult<Long> createPlatformCouponGoods(PCGInsertDto pcgInsertDto);

    /**
     * 修改平台券商品
     * @param pcgEditDto 平台券商品
     * @return 更新是否成功
     */
    DubboResult<Boolean> editPlatformCouponGoods(Long pcgId, PCGEditDto pcgEditDto);

    /**
     * 平台券商品上架
     * @param pcgId 平台券商品id
     * @return 是否成功
     */
    DubboResult<Boolean> onshelfGoods(Long pcgId);

    /**
     * 平台券商品下架
     * @param pcgId 平台券商品id
     * @return 是否成功
     */
    DubboResult<Boolean> offshelfGoods(Long pcgId);

    /**
     * 删除平台券商品
     * @param pcgId 平台券商品id
     * @return 是否成功
     */
    DubboResult<Boolean> deleteGoods(Long pcgId);

    /**
     * 查询id商品
     * @param goodsId 商品id
     * @return 商品详细信息
     */
    DubboResult<PCGDto> find(long goodsId);

    /**
     * 根据名称搜索商品（默认上架中的）
     * @param keyword 搜索关键词
     * @return 商品列表
     */
    DubboResult<List<PCGDto>> searchByName(String keyword);

    /**
     * 平台券商品的分页查询
     * @param keyword 搜索关键词
     * @param status 商品状态
     * @param page pageNo
     * @param size 分页大小
     * @return 商品详细列表
     */
    Page<PCGDto> findPage(String keyword, Integer status, int page, int size);

    /**
     * 营销属性和库存警告开关管理
     * @param pcgId 平台券商品id
     * @param switchType 开关类型
     * @param status true: 打开开关 false: 关闭开关
     * @return 是否修改成功
     */
    DubboResult<Boolean> editSwitches(Long pcgId, Integer switchType, Boolean status);

    /**
     * 根据标题或平台券id列表搜索
     * @param title 搜索关键词，默认模糊查询
     * @param pcgIds 平台券id列表
     * @return 平台券列表
     */
    List<PcgSimpleDto> findByTitleOrPcgIds( String title, List<Long> pcgIds);
}
