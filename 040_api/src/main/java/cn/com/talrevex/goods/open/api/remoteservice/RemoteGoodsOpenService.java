package cn.com.talrevex.goods.open.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.GoodsOpenDTO;
import cn.com.talrevex.goods.open.api.dto.request.goods.GoodsOpenQueryRequest;
import cn.com.talrevex.goods.open.api.dto.result.goods.GoodsOpenListDTO;
import cn.com.talrevex.goods.open.api.dto.result.goods.GoodsOpenListSkuDTO;
import cn.com.talrevex.goods.open.api.dto.result.goods.SpuTypeOpenDTO;
import cn.com.talrevex.wolf.entity.PageResponse;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;

@Validated
@AdvancedFeignClient
public interface RemoteGoodsOpenService {

    /**
     * 商品分页查询
     *
     * @param queryDTO 查询条件
     * @return 分页结果
     * @throws BizException api内部异常
     */
    PageResponse<GoodsOpenDTO> page(@Valid GoodsOpenQueryRequest queryDTO) throws BizException;

    /**
     * 查询单个商品
     *
     * @param spuCode 商品编码
     * @return 商品信息
     * @throws BizException api内部异常
     */
    GoodsOpenDTO get(@NotBlank(message = "【spuCode】不能为空") String spuCode) throws BizException;


    /**
     * 查询所有spu类型
     *
     * @return spu类型
     */
    List<SpuTypeOpenDTO> getAllSpuType();

    /**
     * 分页接口-运营商品管理
     *
     * @param query 查询条件
     * @return 查询结果
     */
    PageResponse<GoodsOpenListDTO> pageList(GoodsOpenQueryRequest query);

    /**
     * 根据spuId查询sku
     * @param spuId spuId
     * @return sku
     */
    List<GoodsOpenListSkuDTO> findSkuBySpuId(Long spuId);

    /**
     * 根据主键查询
     * @param spuId spuId
     * @return spu
     */
    GoodsOpenListDTO findSimpleBySpuId(Long spuId);
    /**
     * 根据主键查询sku
     * @param skuId skuId
     * @return sku
     */
    GoodsOpenListSkuDTO findBySkuId(Long skuId);

}
