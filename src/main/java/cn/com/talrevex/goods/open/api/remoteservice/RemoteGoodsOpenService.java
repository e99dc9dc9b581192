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
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;

@AdvancedFeignClient
@Validated
public interface RemoteGoodsOpenService {

    /**
     * 商品分页查询
     * @param param 条件
     * @return PageResponse<GoodsOpenDTO>
     * @throws BizException ex
     */
    PageResponse<GoodsOpenDTO> page(@Valid GoodsOpenQueryRequest param) throws BizException;

    /**
     * 根据 spuCode 查询商品
     * @param spuCode 商品标识
     * @return GoodsOpenDTO
     * @throws BizException ex
     */
    GoodsOpenDTO get(@NotBlank(message = "【spuCode】不能为空")String spuCode) throws BizException;

    /**
     * 获取所有商品类型
     * @return List<SpuTypeOpenDTO>
     */
    List<SpuTypeOpenDTO> getAllSpuType();

    /**
     * 查询商品分页列表
     * @param request 查询参数
     */
    PageResponse<GoodsOpenListDTO> pageList(GoodsOpenQueryRequest request);

    /**
     * 根据spu的id查询sku的列表
     * @param spuId 商品id
     */
    List<GoodsOpenListSkuDTO> findSkuBySpuId(Long spuId);

    /**
     * 批量根据spuId查询所有sku的列表
     * @param spuIds 商品ids
     */
    Map<Long, List<GoodsOpenListSkuDTO>> findSkuBySpuIds(List<Long> spuIds);

    /**
     * 根据id查询商品简要信息
     * @param spuId 商品id
     */
    GoodsOpenListDTO  findSimpleBySpuId(Long spuId);

    /**
     * 根据sku的id查询sku的信息
     * @param skuId sku的id
     */
    GoodsOpenListSkuDTO   findBySkuId(Long skuId);

    /**
     * 批量查询skuId
     * @param skuIds sku的id
     */
    List<GoodsOpenListSkuDTO>   findBySkuIds(List<Long> skuIds);
}
