package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 自定义商品后台服务
 */
public interface RemoteItemCouponGoodsBackendService {

    /**
     * 根据搜索条件查询
     *
     * @param queryParamDto
     * @return
     */
    DubboResult<List<GoodsCouponDto>> findPageByBatchIdAndStatus(GoodsCouponQueryParamDto queryParamDto);

    /**
     * 录入卡券，默认是普通格式 code+password
     *
     * @param itemKeyDto
     * @param stockId
     * @param beginTime
     * @param endTime
     * @param allFileUrl
     * @return
     */
    DubboResult<Long> importCouponNormal(ItemKeyDto itemKeyDto, Long stockId, Date beginTime, Date endTime, String allFileUrl);

    /**
     * 兑换链接录入
     *
     * @param itemKeyDto
     * @param stockId
     * @param beginTime
     * @param endTime
     * @param allFileUrl
     * @param operator
     * @return
     */
    DubboResult<Boolean> importCouponLink(ItemKeyDto itemKeyDto, Long stockId, Date beginTime, Date endTime,
                                          String allFileUrl, Long operator);

    /**
     * 重复券录入
     *
     * @param itemKeyDto
     * @param stockId
     * @param beginTime
     * @param endTime
     * @param allFileUrl
     * @param weekdays
     * @param operator
     * @return
     */
    DubboResult<Boolean> importCouponRepeat(ItemKeyDto itemKeyDto, Long stockId, Date beginTime, Date endTime,
                                            String allFileUrl, String weekdays, Long operator);
}
