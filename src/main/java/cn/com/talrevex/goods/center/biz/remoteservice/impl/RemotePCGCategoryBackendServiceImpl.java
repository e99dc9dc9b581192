/*
 * Exposes back-office management of PCG categories and of the goods placed in them, delegating
 * every call to PCGCategoryGoodsService. Queries convert the service's results into the API DTO
 * types with BeanUtils.copyList. Writes for which the service returns no value report true. No
 * exceptions are caught, so service failures reach the Dubbo caller unwrapped.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemotePCGCategoryBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategoryGoodsDto;
import cn.com.talrevex.goods.center.biz.service.PCGCategoryGoodsService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remotePCGCategoryBackendService")
public class RemotePCGCategoryBackendServiceImpl implements RemotePCGCategoryBackendService {

    @Autowired
    private PCGCategoryGoodsService pcgCategoryGoodsService;

    @Override
    public DubboResult<Long> createCategory(String name, Integer payload) {
        // Returns the id the service gives the new category; payload is passed through without a
        // check.
        return DubboResult.successResult(pcgCategoryGoodsService.addCategory(name, payload));
    }

    @Override
    public DubboResult<Boolean> editCategoryNameAndPayload(Long id, String name, Integer payload) {
        pcgCategoryGoodsService.updateNameAndPayload(id, name, payload);
        // The service returns nothing here, so true only means the call did not throw, not that a
        // row with this id was changed.
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<Boolean> deleteCategory(Long id) {
        // Unlike the edit above, this passes the service's own boolean on, so the service decides
        // when false is reported.
        return DubboResult.successResult(pcgCategoryGoodsService.removeCategory(id));
    }

    @Override
    public DubboResult<List<PCGCategoryDto>> findAll() {
        return DubboResult.successResult(BeanUtils.copyList(pcgCategoryGoodsService.findAll(), PCGCategoryDto.class));
    }

    @Override
    public DubboResult<Boolean> sortCategories(List<PCGCategoryDto> categories) {
        // The list order is handed to the service as given, and true is reported whenever the
        // service returns without throwing.
        pcgCategoryGoodsService.sortCategories(categories);
        return DubboResult.successResult(true);
    }

    @Override
    public DubboResult<Boolean> addGoods(long categoryId, long goodsId, Integer payload) {
        return DubboResult.successResult(pcgCategoryGoodsService.addGoods2Category(categoryId, goodsId, payload));
    }

    @Override
    public DubboResult<Boolean> deleteGoods(long categoryId, long goodsId) {
        return DubboResult.successResult(pcgCategoryGoodsService.removeGoodsFromCategory(categoryId, goodsId));
    }

    @Override
    public DubboResult<List<PCGCategoryGoodsDto>> findAllByCategoryId(long categoryId) {
        return DubboResult.successResult(
                BeanUtils.copyList(pcgCategoryGoodsService.findAllGoodsByCategory(categoryId), PCGCategoryGoodsDto.class));
    }

    @Override
    public DubboResult<Boolean> sortCategoryGoods(List<PCGCategoryGoodsDto> categoryGoods) {
        // As with sortCategories, true means only that the service returned without throwing.
        pcgCategoryGoodsService.sortCategoryGoods(categoryGoods);
        return DubboResult.successResult(true);
    }
}
