package cn.com.talrevex.goods.center.biz.dao.item;

import java.util.List;

/**
 * The Boolean filters are wrappers, so null can be passed; the implementation decides what null
 * means.
 */
public  interface ItemAutoRecommendDao {

    // 根据NoSpecify,masking,enable  选择商品
    public List<Long> findItemAutoRecommendNoSpecify(Boolean masking, Boolean enable);

    // 根据itemId，返回屏蔽商品的APPids
    public List<Long> findItemAppTagsMasking(Long itemId);

    //，排除 masking,同时开启  根据 itemId，返回apps 被指定的applicationIds
    public List<Long> findItemInApp(Long itemId,Boolean masking, Boolean enable);

    // ，排除 masking,同时开启  根据 itemId，返回apps 被指定的applicationIds
    public List<Long> findItemSpecify(Long itemId);

}
