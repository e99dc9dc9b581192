package cn.com.talrevex.goods.center.biz.service.amb;

/**
 * Shipping fee by template; matching may throw, the default price declares no exception.
 */
public interface AmbExpressTemplateService {

    /**
     * 计算出运费
     * @param province
     * @param city
     * @param country
     * @param expressTemplateId
     * @return
     */
    Long matchExpressPrice(String province,String city,String country,Long expressTemplateId) throws Exception;

    /**
     * 获取默认运费
     * @param expressTemplateId
     * @return
     */
    Long getDefaultPrice(Long expressTemplateId);
}
