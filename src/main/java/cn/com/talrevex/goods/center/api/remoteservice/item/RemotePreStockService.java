package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.CreditsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.PreStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.PreStockPointDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品预设库存服务
 */
@AdvancedFeignClient
public interface RemotePreStockService {

    /**
     *	获取全部商品的预设库存信息
     * @param itemIdsList
     *            商品ID列表
     * @param shopId
     *            店铺ID
     */
    DubboResult<List<PreStockDto>> findAllPreStock(List<Long> itemIdsList, Long shopId);

    /**
     * 根据库存点和预设库存点，获取预期每天的库存
     * @param itemDto
     *            商品域
     * @param appId
     *            应用ID
     */
    DubboResult<Integer> findPreEeverdayStock(ItemDto itemDto, Long appId);

    /**
     * 计算预設库存点的兑换价格
     * @param itemKeyDto
     *            商品主键
     * @param preStockPoint
     *            预设库存点
     * @param devType
     *            设备类型
     */
    DubboResult<Long> calculateCreditsByItemKeyAndDegree(ItemKeyDto itemKeyDto, String preStockPoint, Long devType);

    /**
     * 计算预設库存点的兑换价格
     * @param creditsDtoList
     *            待计算的积分信息列表
     */
    @RequestMapping("calculateCreditsByItemKeyAndDegreeList")
    DubboResult<List<CreditsDto>> calculateCreditsByItemKeyAndDegree(List<CreditsDto> creditsDtoList);

    /**
     * 获取商品预设库存库存最低点
     * @param itemDto
     *            商品域
     * @param appId
     *            应用ID（商家）
     */
    DubboResult<Integer> getMinExchangePrice(ItemDto itemDto, Long appId);

    /**
     * 提交预设库存信息
     * @param newdatas
     *            新的库存点
     * @param olddatas
     *            原有的库存点
     */
    DubboResult<Void> submitPreStock(List<PreStockPointDto> newdatas, List<PreStockPointDto> olddatas);

    /**
     * Looks up the preset stock record for one id. The result is a whole PreStockDto, the same
     * type findAllPreStock lists, rather than the PreStockPointDto that submitPreStock takes. It
     * comes back inside a DubboResult like every other method here.
     */
    DubboResult<PreStockDto> findByPointId(Long id);

    /**
     * 计算积分价格
     * @param itemKeyDto
     *            商品主键
     * @param preStockPoint
     *            预设库存点
     * @param devType
     *            设备类型
     */
    DubboResult<Long> calculateCreditsByItemKeyAndDegree_manager(ItemKeyDto itemKeyDto, String preStockPoint, Long devType);

    /**
     * 商品的销量
     * @param itemdId
     *            商品ID
     */
    DubboResult<Integer> countSales(Long itemdId);
}
