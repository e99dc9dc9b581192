/*
 * Declares remote calls to update, read and save the open url button configuration of a goods
 * entry. Update and select identify the entry by id plus goods type and come as a deprecated form
 * using the dcommons GoodsTypeEnum alongside an Api form using the api enum, both wrapped in
 * DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 商品立即进入按钮配置服务
 */
@AdvancedFeignClient
public interface RemoteImmediatelyButtonBackendService {

    /**
     * 解析链接
     */
    @Deprecated
    DubboResult<Void> updateTbGoodsOpenurl(Long id, String alikeGoods, String backupUrl, Integer appType, GoodsTypeEnum goodsType, Long clickType);

    /**
     * Takes the same arguments as updateTbGoodsOpenurl above, except that the goods type comes
     * from the api enums package.
     */
    DubboResult<Void> updateTbGoodsOpenurlApi(Long id, String alikeGoods, String backupUrl, Integer appType, cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long clickType);

    /**
     * 查询定向按钮配置
     *
     * @param id 主键 commodityId
     * @return dto
     */
    @Deprecated
    DubboResult<TbGoodsOpenUrlDto> selectTbGoodsOpenurlByid(Long id, GoodsTypeEnum goodsType);

    /**
     * Api form of selectTbGoodsOpenurlByid, taking the api GoodsTypeEnum.
     */
    DubboResult<TbGoodsOpenUrlDto> selectTbGoodsOpenurlByidApi(Long id, cn.com.talrevex.api.enums.GoodsTypeEnum goodsType);

    /**
     * 保存或更新定向按钮与跳转配置
     *
     * @param dto 入参
     * @return 主键
     * @throws BizException 必填字段为空时
     */
    Integer saveUpdateTbGoodsOpenurl(TbGoodsOpenUrlDto dto, boolean needValidate) throws BizException;
}
