package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;

/**
 * Records are looked up by goods id and type. Insert and update take the whole DTO, so the caller
 * chooses which one applies.
 */
public interface TbGoodsOpenurlDao {

    /**
     * 查淘宝内链详情
     *
     * @param goodsId
     * @param type
     * @return
     */
    TbGoodsOpenUrlDto findTbGoodsOpenurl(Long goodsId, Integer type);

    /**
     * 修改淘宝内链详情
     *
     * @param dto
     */
    void updateTbGoodsOpenurl(TbGoodsOpenUrlDto dto);

    /**
     * 插入淘宝内链详情
     *
     * @param dto
     */
    void insertTbGoodsOpenurl(TbGoodsOpenUrlDto dto);

}
