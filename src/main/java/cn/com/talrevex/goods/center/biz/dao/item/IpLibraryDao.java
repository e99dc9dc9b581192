/*
 * Takes a Long ip value and returns one IpLibraryEntity.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.IpLibraryEntity;

public interface IpLibraryDao {

    IpLibraryEntity findCodeByIpLong(Long ipLong);

}
