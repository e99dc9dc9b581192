package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.Date;
import java.util.List;

/**
 * 后台批次管理接口
 */
public interface GoodsBatchCouponBackendBO {

    //新建一个普通批次
    Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date beginDate, Date endDate) throws GoodsException;

    //新建一个链接批次
    Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date beginDate, Date endDate, String couponLink, long stock) throws GoodsException;

    //新建一个重复兑换码批次
    Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date beginDate, Date endDate, String couponCode, String couponPassword, long stock) throws GoodsException;

    //修改链接批次
    Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long bid, String couponLink, long changeStock);

    //修改重复兑换码批次
    Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long bid, String couponCode, String couponPassword, long changeStock);

    //获取商品所有批次
    List<GoodsBatchDto> findBatchs(GoodsTypeEnum gtype, long gid);

    /**
     * 查看有效的兑换券批次列表
     * @param type
     * @param goodsId
     * @return
     */
    List<GoodsBatchDto> findBatchsNow(GoodsTypeEnum type, long goodsId);

    //导入兑换码
    Long importNormalCoupons(GoodsTypeEnum gtype, long gid, Long bid, String couponStr);

    //查看导入进度
    GoodsBatchImportLogDto findBatchImportLog(Long bid);

    //删除批次
    Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long bid);

    //分页查询兑换码
    Page<GoodsCouponDto> findPage(GoodsTypeEnum gtype, long gid, long bid, int currentPage, int pageSize);

    //查询指定批次库存
    GoodsBatchDto findBatchStock(GoodsTypeEnum gtype, long gid, long bid);

    //根据兑换码查询兑换码
    List<GoodsCouponDto> findCouponByCode(GoodsTypeEnum gtype, long gid, long bid, String couponCode);

    //根据兑换码id查询兑换码
    GoodsCouponDto findCoupon(GoodsTypeEnum gtype, long gid, long cid);

    //删除未使用兑换码
    Boolean deleteUnusedCoupon(GoodsTypeEnum gtype, long gid, Long bid, Long cid);

    //清空指定批次未使用兑换码
    Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid, Long bid);

    //指定范围删除未使用兑换码
    Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid, Long bid, List<Long> cids);

    //获取指定数量未使用兑换码
    List<GoodsCouponDto> findUnusedCoupons(GoodsTypeEnum gtype, long gid, Long bid, int needCount);

    //批次修改有效期
    Boolean updateValidDate(GoodsTypeEnum gtype, long gid, long bid, Date beginDate, Date endDate);
}
