/*
 * Declares the remote contract for phone-bill list records, with every call's outcome wrapped in a
 * DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PhonebillListDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 话费清单
 */

public interface RemotePhoneBillListsService {

    public DubboResult<List<PhonebillListDto>> findByMobileAndFacePrice(String mobile, Integer facePrice);

    public DubboResult<List<PhonebillListDto>> findAllInFacePrice(List<Integer> facePrice);

    /**
     * Takes the same two values as findByMobileAndFacePrice in reverse order, but yields one
     * record rather than a list.
     */
    public DubboResult<PhonebillListDto> findByFacePriceAndMobile(Integer facePrice, String mobile);

    public DubboResult<List<PhonebillListDto>> findAll();

    public DubboResult<Void> delete(Long id);

    /**
     * Returns a record, unlike update and delete, which carry no payload.
     */
    public DubboResult<PhonebillListDto> insert(PhonebillListDto phoneBills);


    public DubboResult<Void> update(PhonebillListDto phoneBills);

    public DubboResult<PhonebillListDto> find(Long id);

}
