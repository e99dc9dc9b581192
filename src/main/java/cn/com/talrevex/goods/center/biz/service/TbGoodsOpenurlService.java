/*
 * Declares reading, inserting and updating an open URL record for a goods. The record is found by
 * goods id together with goods type, and written from a TbGoodsOpenUrlDto.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;

public interface TbGoodsOpenurlService {

	TbGoodsOpenUrlDto findTbGoodsOpenurl(Long goodsId, Integer goodsType);

	void updateTbGoodsOpenurl(TbGoodsOpenUrlDto openUrl);

	void insertTbGoodsOpenurl(TbGoodsOpenUrlDto openUrl);

}
