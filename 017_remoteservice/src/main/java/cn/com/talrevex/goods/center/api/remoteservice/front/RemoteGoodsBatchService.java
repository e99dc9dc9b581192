package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodCouponRetrieveLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 商品批次服务接口
 */
@AdvancedFeignClient()
public interface RemoteGoodsBatchService {
    /**
     * 批量查询多个虚拟商品的全部有效批次信息
     *
     * <p><b>1.不保证有序返回</b><br></p>
     *  Map&lt;goodsId, List&lt;batchDto&gt;&gt;<br>
     * <p><b>2.要求输入的goodsIds
     * <ol>
     *     <li>同一类型商品的<b>ID</b>，</li>
     *     <li>且<b>同一租户</b>下的goodsIds</li>
     * </ol>
     * </b><br></p>
     * <p><b>3.入参goodsIds：</b>一个请求内查询多个虚拟商品，每个goodsId若查询不到数据，则响应的Map内不包含此key，即不包含值为空的key</p>
     * <p><b>4.入参type：</b>仅当<b>批次管理模式</b>下，满足GoodsTypeEnum.VIRTUAL.getCode() == type</p>
     *
     * @param goodsType 商品类型
     * @param goodsIds 商品id
     */
    DubboResult<Map<Long, List<GoodsBatchDto>>> findGoodsBatchs(GoodsTypeEnum goodsType, List<Long> goodsIds);

    /**
     * 查询虚拟商品当前全部有效批次
     *
     * <p><b>1.不保证有序返回</b><br></p>
     * List&lt;batchDto&gt;<br>
     * <p><b>2.outputList为null的情况(只有以下情况返回null)：</b>
     * <ol>
     *     <li>商家未开启{@code batch.manage.mode}允许批次管理模式</li>
     *     <li>商品未开启{@code createRulePooling}使用批次仓库配置</li>
     * </ol>
     * </p>
     * <p><b>3.outputList不为null的情况(包含以下情况，list内戴包含0|1|n个批次信息)：</b>
     * <ol>
     *     <li>商品使用批次管理，且有有效的批次</li>
     *     <li>商品使用批次管理，且有过期批次</li>
     *     <li>商品使用批次管理，且有作废批次</li>
     *     <li>商品使用批次管理，但没有配置任何批次</li>
     * </ol>
     * </p>
     *
     * @param goodsType 商品类型
     * @param goodsId 商品id
     */
    DubboResult<List<GoodsBatchDto>> findGoodsBatch(GoodsTypeEnum goodsType, Long goodsId);

    /**
     * 查询虚拟商品当前全部有效批次
     *
     * <p><b>1.不保证有序返回</b><br></p>
     * List&lt;batchDto&gt;<br>
     * <p><b>2.outputList为null的情况：</b>
     * <ol>
     *     <li>商品没有任何有效批次</li>
     * </ol>
     * </p>
     * <p><b>3.outputList不为null的情况(包含以下情况，list内戴包含n个批次信息)：</b>
     * <ol>
     *     <li>使用<b>商家</b>维度批次管理</li>
     *     <li>使用<b>商户</b>维度批次管理</li>
     * </ol>
     * </p>
     *
     * @param goodsType 商品类型
     * @param goodsId 商品id
     */
    DubboResult<List<GoodsBatchDto>> findGoodsBatchNow(GoodsTypeEnum goodsType, Long goodsId);

    /**
     * 从商品批次中，兑换一件商品
     *
     * <p><b>1.幂等执行</b>：任意batchId,goodsId,适配器修改库存的逻辑，天生幂等</p>
     * <p><b>2.本接口为<b>同步接口</b></b>：</p>
     * <ol>
     *     <li><b>一次RPC</b>就可以获得明确的兑换结果，让业务层易于设计状态机</li>
     *     <li>不需要经过<b>重试机制</b>，是由于内部已经具备重试机制逻辑，重试机制的失败结果才会返回到业务层</li>
     * </ol>
     *
     * @param goodsType 商品类型
     * @param goodsId 商品id
     * @param batchId 商品批次id
     * @param num 请求兑换的数量，大于1时，应从同一个batch中获取num个商品
     * @return result
     * <ol>
     *     <li>==-1 未配置除账户扣减的其他库存适配器，无需处理</li>
     *     <li>&gt;=0 表示成功取回，剩余有效库存</li>
     *     <li>系统异常</li>
     * </ol>
     */
    DubboResult<Long> retrieveGoodsBatch(GoodsTypeEnum goodsType, Long goodsId, Long batchId, Long num);

    /**
     * 查询虚拟商品，库存取回结果
     *
     * @param retrieveId 商品批次id
     * @return dto
     * <ol>
     *     <li>==null，表示未提单子</li>
     *     <li>==初始化表现，数据刚被生成</li>
     *     <li>&gt;=0 表示自己提的单子，stock列，剩余库存</li>
     *     <li>其他系统异常</li>
     * </ol>
     */
    DubboResult<GoodCouponRetrieveLogDto> queryRetrieveRet(Long retrieveId);
}
