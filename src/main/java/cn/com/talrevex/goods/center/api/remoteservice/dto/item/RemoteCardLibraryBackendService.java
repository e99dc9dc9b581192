/*
 * Remote client contract for card library records carried as CardLibraryDto. It covers create,
 * read, update and delete, paged searches, binding records to items, SKUs and supplier goods, and
 * a stock check. Write methods and most paged queries declare the checked BizException, so callers
 * must handle it. Paging here uses the tool package's Page type.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteCardLibraryBackendService {
    CardLibraryDto find(Long id);

    Long save(CardLibraryDto cardLibraryDto) throws BizException;

    int update(CardLibraryDto cardLibraryDto) throws BizException;

    int delete(Long id) throws BizException;

    Page<CardLibraryDto> pageNew(Long id, Integer status, String cardName, Long itemId, Long appItemId, boolean bound, Integer type, int pageNo, int pageSize) throws BizException;

    Page<CardLibraryDto> page4Supplier(Integer status, String cardName, Long supplierId, int pageNo, int pageSize) throws BizException;

    /**
     * Deprecated; pageNew accepts the same filters plus an Integer type.
     */
    @Deprecated
    Page<CardLibraryDto> page(Long id, Integer status, String cardName, Long itemId, Long appItemId, boolean bound, int pageNo, int pageSize) throws BizException;

    int batchUpdateRelation(List<CardLibraryDto> cardLibraryDtos, boolean relate) throws BizException;

    int batchUpdateSupplierGoodsId(List<CardLibraryDto> cardLibraryDtos);

    int batchRemoveSupplierGoodsRelation(List<Long> ids);

    List<CardLibraryDto> findByItemIdAndSkuIds(Long itemId, List<Long> skuIds, boolean isApp);

    List<CardLibraryDto> findByIds(List<Long> ids);

    /**
     * Changes only the expiry date of one record, selected by id.
     */
    int updateExpiredDateById(Long id, Date expiredDate) throws BizException;

    List<CardLibraryDto> findByItemIds(List<Long> itemIds, boolean isApp);

    CardLibraryDto selectBySkuAndAppItemId(Long skuId, Long appItemId);

    CardLibraryDto selectBySkuAndItemId(Long skuId, Long itemId);

    List<CardLibraryDto> findByCardName(Long supplierId, String cardName, Integer pageNo, Integer pageSize);

    CardLibraryDto selectByItemId(Long itemId);

    CardLibraryDto selectByAppItemId(Long appItemId);

    List<CardLibraryDto> selectTalrevexByIds(List<Long> ids);

    /**
     * Deprecated yes/no check; queryHasUsingStock below returns the availability together with an
     * alert flag in a CouponStockDto.
     */
    @Deprecated
    Boolean queryHasUsingBatch(Long skuId);

    CouponStockDto queryHasUsingStock(Long skuId);
}
