package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGSellerGoodsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * payload is documented as priority in createSeller and addGoods2Seller. sellerId and goodsId are
 * primitive long throughout, so a null id fails on unboxing at the caller.
 */
@AdvancedFeignClient
public interface RemotePCGSellerBackendService {

    /**
     * 创建商品商家
     * @param name 名称
     * @param logo 图标
     * @param payload 优先级
     * @return
     */
    DubboResult<Long> createSeller(String name, String logo, Integer payload);

    /**
     * 查询所有的商家
     * @return list
     */
    DubboResult<List<PCGSellerDto>> findAll();

    /**
     * 将商品添加到商家中
     * @param sellerId 商家id
     * @param goodsId 商品ID
     * @param payload 优先级
     * @return true|false
     */
    DubboResult<Boolean> addGoods2Seller(long sellerId, long goodsId, Integer payload);

    /**
     * 将商品从商家中删除
     * @param sellerId 商家id
     * @param goodsId 商品ID
     * @return true|false
     */
    DubboResult<Boolean> remoteGoodsFromSeller(long sellerId, long goodsId);

    /**
     * 删除商家
     * @param sellerId 商家id
     * @return true|false
     */
    DubboResult<Boolean> removeSeller(long sellerId);

    /**
     * 更新商家名称、图标和优先级
     * @param name 名称
     * @param logo 图标
     * @return true|false
     */
    DubboResult<Boolean> editSellerNamePlyloadAndLogo(long sellerId, String name, String logo, Integer payload);

    /**
     * Takes whole DTO lists rather than ids, as sortSellerGoods below also does.
     */
    DubboResult<Boolean> sortSellers(List<PCGSellerDto> sellers);

    DubboResult<List<PCGSellerGoodsDto>> findAllBySellerId(long id);

    DubboResult<Boolean> sortSellerGoods(List<PCGSellerGoodsDto> sellerGoods);
}
