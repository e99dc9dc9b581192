/*
 * Builds the order-push and logistics-query URLs for the two version plans, picking the test or
 * production host on every call. A version plan arrives as an enum, as an integer converted with
 * VersionPlanEnum.fromValue, or together with a URL type string, and each overload narrows down to
 * getPushUrl or getLogisticsQueryUrl. Any null or unrecognised input returns null rather than
 * throwing. The public getters expose the flagship base and interface names so callers can
 * assemble their own paths.
 */
package cn.com.talrevex.goods.center.api.remoteservice.util;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.goods.center.api.remoteservice.enums.VersionPlanEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * WDT推送和查询URL工具类
 * 根据环境和版本方案提供相应的URL
 */
public class WdtUrlUtil {

    /** 企业版测试环境域名 */
    private static final String ENTERPRISE_PUSH_DOMAIN_TEST = "https://sandbox.wangdian.cn/openapi2/";

    /** 企业版生产环境域名 */
    private static final String ENTERPRISE_PUSH_DOMAIN_PROD = "https://api.wangdian.cn/openapi2/";

    /** 企业版推送URL */
    private static final String ENTERPRISE_PUSH_URL_TEST = ENTERPRISE_PUSH_DOMAIN_TEST + "trade_push.php";
    /**
     * Enterprise domains end with a slash, so the script name is appended directly.
     */
    private static final String ENTERPRISE_PUSH_URL_PROD = ENTERPRISE_PUSH_DOMAIN_PROD + "trade_push.php";

    /** 企业版物流查询URL */
    private static final String ENTERPRISE_LOGISTICS_QUERY_URL_TEST = ENTERPRISE_PUSH_DOMAIN_TEST + "logistics_sync_query.php";
    private static final String ENTERPRISE_LOGISTICS_QUERY_URL_PROD = ENTERPRISE_PUSH_DOMAIN_PROD + "logistics_sync_query.php";

    /** 旗舰版访问域名 */
    private static final String FLAGSHIP_BASE_URL_TEST = "http://47.92.239.46/openapi";
    /**
     * Flagship bases have no trailing slash, which is why the builders insert "/" before the
     * interface name.
     */
    private static final String FLAGSHIP_BASE_URL_PROD = "http://wdt.wangdian.cn/openapi";

    /** 旗舰版推送接口地址 */
    private static final String FLAGSHIP_PUSH_INTERFACE = "sales.RawTrade.pushSelf";

    /** 旗舰版物流查询接口地址 */
    private static final String FLAGSHIP_LOGISTICS_QUERY_INTERFACE = "sales.LogisticsSync.getSyncListExt";

    /**
     * 判断是否为测试环境
     *
     * @return true 测试环境, false 生产环境
     */
    private static boolean isTestEnv() {
        // Read on every call, not cached, so a change in the reported environment affects the next
        // URL built.
        return SpringEnvironmentUtils.isTestEnv();
    }

    /**
     * 获取推送URL
     *
     * @param versionPlan 版本方案
     * @return 推送URL
     */
    public static String getPushUrl(VersionPlanEnum versionPlan) {
        // A null plan short-circuits before the environment is read.
        if (versionPlan == null) {
            return null;
        }

        boolean isTest = isTestEnv();

        // Only ENTERPRISE and FLAGSHIP produce a URL. Any other constant falls to default and
        // returns null.
        switch (versionPlan) {
            case ENTERPRISE:
                return isTest ? ENTERPRISE_PUSH_URL_TEST : ENTERPRISE_PUSH_URL_PROD;

            case FLAGSHIP:
                // In test, FLAGSHIP gives the flagship test base, then "/", then the push
                // interface name.
                String baseUrl = isTest ? FLAGSHIP_BASE_URL_TEST : FLAGSHIP_BASE_URL_PROD;
                return baseUrl + "/" + FLAGSHIP_PUSH_INTERFACE;

            default:
                return null;
        }
    }

    /**
     * 根据版本方案值获取推送URL
     *
     * @param versionPlanValue 版本方案值
     * @return 推送URL
     */
    public static String getPushUrl(Integer versionPlanValue) {
        if (versionPlanValue == null) {
            return null;
        }

        // Whatever fromValue yields is passed on. The enum overload returns null for null, so a
        // null there gives a null URL.
        VersionPlanEnum versionPlan = VersionPlanEnum.fromValue(versionPlanValue);
        return getPushUrl(versionPlan);
    }

    /**
     * 获取物流查询URL
     *
     * @param versionPlan 版本方案
     * @return 物流查询URL
     */
    public static String getLogisticsQueryUrl(VersionPlanEnum versionPlan) {
        if (versionPlan == null) {
            return null;
        }

        // Same environment switch as the push builder, with the logistics endpoints swapped in.
        boolean isTest = isTestEnv();

        switch (versionPlan) {
            case ENTERPRISE:
                return isTest ? ENTERPRISE_LOGISTICS_QUERY_URL_TEST : ENTERPRISE_LOGISTICS_QUERY_URL_PROD;

            case FLAGSHIP:
                String baseUrl = isTest ? FLAGSHIP_BASE_URL_TEST : FLAGSHIP_BASE_URL_PROD;
                return baseUrl + "/" + FLAGSHIP_LOGISTICS_QUERY_INTERFACE;

            default:
                return null;
        }
    }

    /**
     * 根据版本方案值获取物流查询URL
     *
     * @param versionPlanValue 版本方案值
     * @return 物流查询URL
     */
    public static String getLogisticsQueryUrl(Integer versionPlanValue) {
        if (versionPlanValue == null) {
            return null;
        }

        VersionPlanEnum versionPlan = VersionPlanEnum.fromValue(versionPlanValue);
        return getLogisticsQueryUrl(versionPlan);
    }

    /**
     * 根据URL类型和版本方案获取URL
     *
     * @param urlType URL类型 ("push"、"logistics" 或 "logistics_query")
     * @param versionPlan 版本方案
     * @return URL
     */
    public static String getUrl(String urlType, VersionPlanEnum versionPlan) {
        // A blank urlType, such as "" or "  ", returns null before any matching.
        if (StringUtils.isBlank(urlType) || versionPlan == null) {
            return null;
        }

        // Lowercasing lets "PUSH" or "Push" match. "logistics" and "logistics_query" are aliases
        // for the same lookup.
        switch (urlType.toLowerCase()) {
            case "push":
                return getPushUrl(versionPlan);
            case "logistics":
            case "logistics_query":
                return getLogisticsQueryUrl(versionPlan);
            default:
                return null;
        }
    }

    /**
     * 根据URL类型和版本方案值获取URL
     *
     * @param urlType URL类型 ("push"、"logistics" 或 "logistics_query")
     * @param versionPlanValue 版本方案值
     * @return URL
     */
    public static String getUrl(String urlType, Integer versionPlanValue) {
        // Both inputs are checked here as well, so the enum overload is reached only with a
        // non-blank type.
        if (StringUtils.isBlank(urlType) || versionPlanValue == null) {
            return null;
        }

        VersionPlanEnum versionPlan = VersionPlanEnum.fromValue(versionPlanValue);
        return getUrl(urlType, versionPlan);
    }

    /**
     * 获取当前环境的旗舰版基础域名
     *
     * @return 旗舰版基础域名
     */
    public static String getFlagshipBaseUrl() {
        // Returns the base without a trailing slash, so callers must add "/" before an interface
        // name, as the builders above do.
        boolean isTest = isTestEnv();
        return isTest ? FLAGSHIP_BASE_URL_TEST : FLAGSHIP_BASE_URL_PROD;
    }

    /**
     * 获取旗舰版推送接口地址
     *
     * @return 旗舰版推送接口地址
     */
    public static String getFlagshipPushInterface() {
        return FLAGSHIP_PUSH_INTERFACE;
    }

    /**
     * 获取旗舰版物流查询接口地址
     *
     * @return 旗舰版物流查询接口地址
     */
    public static String getFlagshipLogisticsQueryInterface() {
        return FLAGSHIP_LOGISTICS_QUERY_INTERFACE;
    }

    /**
     * 获取当前环境的企业版推送域名
     *
     * @return 企业版推送域名
     */
    public static String getEnterprisePushDomainTest() {
        // Despite the method name, this returns the production domain outside test and the test
        // domain only when isTestEnv reports a test environment.
        boolean isTest = isTestEnv();
        return isTest ? ENTERPRISE_PUSH_DOMAIN_TEST : ENTERPRISE_PUSH_DOMAIN_PROD;
    }
}
