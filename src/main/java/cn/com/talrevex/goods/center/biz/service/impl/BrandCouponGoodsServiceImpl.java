/*
 * Requests coupons from an external coupon system, signs each request, and keeps a local record of
 * each coupon obtained. Each remote call sends a JSON body with a timestamp in seconds and a
 * signature. The signature is an MD5 digest of the body's values plus the app key, then RSA-signed
 * with the private key from zYConstant. fastjson parses the response, which is rejected unless its
 * status code is 200 and its result code is 1000. getZYCoupon then stores a record through insert
 * and returns the remote data with that record's id. The other methods pass paging, counting,
 * insert and file-path updates straight to zYCouponRecordDao.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi.ZYCouponRecordDto;
import cn.com.talrevex.goods.center.biz.dao.ZYCouponRecordDao;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYGetCouponDate;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYGetCouponResult;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYGoodsListResult;
import cn.com.talrevex.goods.center.biz.entity.zhanyi.ZYItem;
import cn.com.talrevex.goods.center.biz.service.BrandCouponGoodsService;
import cn.com.talrevex.goods.center.biz.util.DateUtil;
import cn.com.talrevex.goods.center.biz.util.HttpClientUtil;
import cn.com.talrevex.goods.center.biz.util.RSA;
import cn.com.talrevex.goods.center.biz.util.ZYConstant;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.wolf.utils.SecurityUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("brandCouponGoodsService")
public class BrandCouponGoodsServiceImpl implements BrandCouponGoodsService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BrandCouponGoodsServiceImpl.class);

    @Autowired
    private ZYConstant zYConstant;

    @Autowired
    private ZYCouponRecordDao zYCouponRecordDao;

    /**
     * 获取展翼优惠券列表
     */
    @Override
    public List<ZYItem> getZYCouponList() throws GoodsException {
        Long timestamp = System.currentTimeMillis();
        // Integer division drops the milliseconds, so 12345678 ms becomes "12345"; this same
        // string goes into both the digest and the body.
        String time = String.valueOf(timestamp / 1000);
        // The digest input is the timestamp string followed by the app key; that digest, not the
        // raw text, is what RSA.sign signs.
        String mds = SecurityUtils.encode2StringByMd5(time + zYConstant.getAppKey());
        String sign = RSA.sign(mds, zYConstant.getPrivateKey(), "utf-8");

        JSONObject payParam = new JSONObject();
        payParam.put("timestamp", time);
        payParam.put("sign", sign);

        String resp = HttpClientUtil.sendPostWithJSON(zYConstant.getGoodsListUrl(), payParam);
        ZYGoodsListResult result = JSON.parseObject(resp, ZYGoodsListResult.class);

        // The status code read here is the one inside the parsed response body; the data part is
        // read only after it equals 200.
        if (result.getStatusCode() != 200) {
            throw new GoodsException(ErrorCode.E0404002.getErrorCode(), "请求展翼系统失败");
        }
        // Any result code other than 1000 is a failure, and the remote failReason becomes the
        // exception message.
        if (result.getData().getResult() != 1000) {
            throw new GoodsException(ErrorCode.E0404002.getErrorCode(), result.getData().getFailReason());
        }
        return result.getData().getItemList();
    }

    /**
     * 获取展翼优惠券
     */
    @Override
    public ZYGetCouponDate getZYCoupon(String itemName, String itemPrice, String itemId, Integer count) throws GoodsException {
        Long timestamp = System.currentTimeMillis();
        String time = String.valueOf(timestamp / 1000);
        // The statement is "DB", then the current time as formatted by
        // DateUtil.getYYDayMinuteString, then "00"; it is sent in the body and also hashed into
        // the signature.
        String statement = new StringBuilder("DB").append(DateUtil.getYYDayMinuteString(new Date())).append("00").toString();

        JSONObject payParam = new JSONObject();
        payParam.put("statement", statement);
        payParam.put("item_id", itemId);
        payParam.put("count", count);
        payParam.put("timestamp", time);

        // The digest concatenates, in order, the statement, item id, count, timestamp and app key,
        // matching the body fields; a null count becomes the text "null".
        String mds = SecurityUtils.encode2StringByMd5(statement + itemId + count + time + zYConstant.getAppKey());
        String sign = RSA.sign(mds, zYConstant.getPrivateKey(), "utf-8");
        payParam.put("sign", sign);

        String resp = HttpClientUtil.sendPostWithJSON(zYConstant.getGetCouponUrl(), payParam);
        ZYGetCouponResult result = JSON.parseObject(resp, ZYGetCouponResult.class);

        if (result.getStatusCode() != 200) {
            throw new GoodsException(ErrorCode.E0404002.getErrorCode(), "请求展翼系统失败");
        }
        ZYGetCouponDate data = result.getData();
        if (data.getResult() != 1000) {
            throw new GoodsException(ErrorCode.E0404002.getErrorCode(), result.getData().getFailReason());
        }
        // The record mixes values echoed by the remote system (statement, item id, timestamp,
        // expiry, count) with the caller's itemName and itemPrice.
        ZYCouponRecordDto entity = new ZYCouponRecordDto();
        try {
            entity.setStatement(data.getStatement());
            entity.setItemId(data.getItemId());
            entity.setItemName(itemName);
            entity.setItemPrice(itemPrice);
            // The remote timestamp is in seconds; multiplying by 1000L gives the milliseconds Date
            // expects, so 5 becomes 5000 ms.
            entity.setTimestamp(new Date(data.getTimestamp() * 1000L));
            entity.setExpiredDate(DateUtil.getDayDate(data.getExpiredDate()));
            entity.setCouponCount(data.getCouponCount());
            insert(entity);
        } catch (Exception e) {
            LOGGER.error("展翼优惠券购买记录插入出错", e);
        }
        // The id is read after the try block; if the record was not inserted, the entity's id at
        // that point is returned as is.
        data.setRecordId(entity.getId());
        return data;
    }

    @Override
    public List<ZYCouponRecordDto> findCouponPage(String itemName, Integer start, Integer pageSize) {
        return zYCouponRecordDao.findCouponPage(itemName, start, pageSize);
    }

    @Override
    public int insert(ZYCouponRecordDto entity) {
        return zYCouponRecordDao.insert(entity);
    }

    @Override
    public Integer findCouponPageCount(String itemName) {
        return zYCouponRecordDao.findCouponPageCount(itemName);
    }

    @Override
    public int updateFilePath(Long id, String filePath) {
        return zYCouponRecordDao.updateFilePath(id,filePath);
    }
}
