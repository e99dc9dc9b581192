/*
 * Declares a remote service contract for card library records as an AdvancedFeignClient interface.
 * It offers a single-record lookup, save returning a Long, update and delete returning int
 * results, several filtered searches (some paged), and batch edits of supplier relations. Most
 * write and paging methods declare BizException, while the lookups and the two supplier goods
 * batch edits do not.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteCardLibraryBackendService {

    CardLibraryDto find(Long cardLibraryId);

    Long save(CardLibraryDto cardLibraryDto) throws BizException;

    int update(CardLibraryDto cardLibraryDto) throws BizException;

    int delete(Long cardLibraryId) throws BizException;

    /**
     * Takes the same filters as the deprecated page method below plus an Integer status, placed
     * between hasSupplier and the int pageNo and pageSize.
     */
    Page<CardLibraryDto> pageNew(Long customerId, Integer customerType, String name, Long supplierId, Long itemId, boolean hasSupplier, Integer status, int pageNo, int pageSize) throws BizException;

    /**
     * Narrower paged search by customer type, name and supplier, with no customer, item or status
     * filter.
     */
    Page<CardLibraryDto> page4Supplier(Integer customerType, String name, Long supplierId, int pageNo, int pageSize) throws BizException;

    @Deprecated
    Page<CardLibraryDto> page(Long customerId, Integer customerType, String name, Long supplierId, Long itemId, boolean hasSupplier, int pageNo, int pageSize) throws BizException;

    int batchUpdateRelation(List<CardLibraryDto> cardLibraryDtos, boolean hasRelation) throws BizException;

    int batchUpdateSupplierGoodsId(List<CardLibraryDto> cardLibraryDtos);

    int batchRemoveSupplierGoodsRelation(List<Long> itemSupplierGoodsId);

    List<CardLibraryDto> findByItemIdAndSkuIds(Long itemId,List<Long> skuIds,boolean isWithDelete);

    List<CardLibraryDto> findByIds(List<Long> cardLibraryIds);

    int updateExpiredDateById(Long cardLibraryId, Date date) throws BizException;

    List<CardLibraryDto> findByItemIds(List<Long> itemIds, boolean isDeleted);

    CardLibraryDto selectBySkuAndAppItemId(Long skuId,Long appItemId);

    CardLibraryDto selectBySkuAndItemId(Long skuId, Long itemId);

    List<CardLibraryDto> findByCardName(Long supplierId,String cardName,Integer pageNo, Integer pageSize);

    CardLibraryDto selectByItemId(Long itemId);

    CardLibraryDto selectByAppItemId(Long appItemId);

    List<CardLibraryDto> selectTalrevexByIds(List<Long> ids);
}
