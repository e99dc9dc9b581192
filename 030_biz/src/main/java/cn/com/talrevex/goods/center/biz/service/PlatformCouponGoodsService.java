package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import java.util.List;
import java.util.Map;

/**
 * Lookups differ on deleted rows. find and findByIds skip them, while findIncludeDeleted and
 * findPage return them too. Choose by whether deleted goods must be visible, for example when
 * showing history versus serving live goods.
 */
public interface PlatformCouponGoodsService {

    /**
     * 创建平台券商品
     * @param pcgInsertDto
     * @return
     */
    public Long createPlatformCouponGoods(PCGInsertDto pcgInsertDto);

    /**
     * 查找平台券商品，已删除的找不到
     * @param id
     * @return
     */
    public PlatformCouponGoodsEntity find(long id);

    /**
     * 查找平台券，无论是否删除
     *
     * @param id
     * @return
     */
    public PlatformCouponGoodsEntity findIncludeDeleted(long id);

    /**
     * 批量获取平台券商品，不包括已删除的
     * @param ids
     * @return
     */
    public Map<Long, PlatformCouponGoodsEntity> findByIds(List<Long> ids);

    /**
     * 编辑平台券商品的信息
     * @param pcgEditDto
     * @return
     */
    public void editPlatformCouponGoods(Long id, PCGEditDto pcgEditDto);

    /**
     * 更新平台券类型，只允许由普通变库存型，已上架不让改
     * @param id
     * @param newType
     * @return
     */
    public boolean editPlatformCouponType(Long id, int newType);

    /**
     * 平台券上架
     *
     * @param id
     */
    public void onshelfGoods(Long id);

    /**
     * 平台券下架
     * @param id
     */
    public void offshelfGoods(Long id);

    /**
     * 平台券删除
     * @param id
     */
    public void deleteGoods(Long id);

    /**
     * 平台券搜索
     * @param goodsName
     * @return
     */
    public List<PlatformCouponGoodsEntity> searchByName(String goodsName);

    /**
     * 平台券分页查找，无论是否已删除，都会查询
     * @param goodsName
     * @param goodsType
     * @param page
     * @param pageSize
     * @return
     */
    public Page<PlatformCouponGoodsEntity> findPage(String goodsName, Integer goodsType, int page, int pageSize);

    /**
     * 平台券开关修改
     * @param id
     * @param switches
     * 开关有两位，入参一共要传两位值
     * 0 对应是否通用，仅对自营平台的定制应用场景开放；
     * 1 对应是否对接，仅对自营平台的定制应用场景开放；
     */
    public void editPCGSwitches(Long id, Long switches);

}
