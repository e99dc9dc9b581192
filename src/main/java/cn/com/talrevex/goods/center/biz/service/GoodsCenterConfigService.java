/*
 * Declares reading the home image list and updating home images from two image strings.
 */
package cn.com.talrevex.goods.center.biz.service;

import java.util.List;

public interface GoodsCenterConfigService {

    List<String> findHomeImages();

    void updateHomeImages(String image1, String image2);

}
