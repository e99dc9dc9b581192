/*
 * Parses and queries an item's exchange denominations, kept in a TreeMap from denomination string
 * to a map of credits, title and limit entries. Either parsing constructor fills it, from
 * "degree:credits:title" tokens or from a JSON array, and the query methods read the smallest key,
 * look up attributes, find the lowest credits and serialize back to JSON. Static helpers split and
 * join a bizParams string of degree and account.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import cn.com.talrevex.goods.center.api.remoteservice.util.GCRuntimeException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 商品的兑换面值
 * 格式: "25,50,500","25,50:100,500:1000","25,50:100:orange"
 *  面值:积分:自定义称谓
 *  例如: 50:100:orange 表示50面额兑换100积分，自定义称谓为orange
 */
public class PriceDegreeDto implements Serializable {

    private static final long serialVersionUID = 3281272373039598785L;

    /**
     * Separator between degree and account in bizParams; spl and join both use it, so
     * getBizParams("50","abc") splits back into "50" for getDegree and "abc" for getAccount.
     */
    public static final String BIZPARAMS_REX = "ψ";
    public static final String PRICE_KEY = "price";
    public static final String CREDITS_KEY = "credits";
    public static final String TITLE_KEY = "title";
    public static final String LIMITCOUNT_KEY = "limitCount";
    public static final String LIMITSCOPE_KEY = "limitScope";

    /**
     * Trims each piece and drops empty ones, so " 50 ψ abc " yields "50" and "abc", while "50ψ"
     * yields only "50"; join skips nulls, so getBizParams("50", null) gives just "50".
     */
    private static Splitter spl = Splitter.on(PriceDegreeDto.BIZPARAMS_REX).trimResults().omitEmptyStrings();

    private static Joiner join = Joiner.on(PriceDegreeDto.BIZPARAMS_REX).skipNulls();

    /**
     * Every value map holds CREDITS_KEY, possibly null, and may add title or limit keys; the field
     * stays null after the no-arg constructor, so instance methods need a parsing constructor
     * first.
     */
    private TreeMap<String, Map<String, String>> customDegree;

    /**
     * Compares as Long when both keys parse, so "25" sorts before "100"; otherwise falls back to
     * String order. TreeMap lookups use it too, so it decides which keys match.
     */
    private static Comparator<String> comparator = new Comparator<String>() {

        @Override
        public int compare(String o1, String o2) {

            try {
                Long o1l = Long.valueOf(o1);
                Long o2l = Long.valueOf(o2);
                return o1l.compareTo(o2l);

            } catch (NumberFormatException ne) {

                return o1.compareTo(o2);
            }

        }
    };

    public PriceDegreeDto() {
    }

    /**
     * Each token is split on colons into degree, credits and title; a repeated degree replaces the
     * earlier entry, since TreeMap.put overwrites.
     */
    public PriceDegreeDto(String[] cps) {
        TreeMap<String, Map<String, String>> map = Maps.newTreeMap(comparator);
        for (String cp : cps) {

            Map<String, String> hashmap = new HashMap<String, String>();
            // "50:100:orange" gives key "50" with credits "100" and title "orange"; parts past the
            // third are ignored.
            if (cp.split(":").length > 2) {
                hashmap.put(PriceDegreeDto.CREDITS_KEY, cp.split(":")[1]);
                hashmap.put(PriceDegreeDto.TITLE_KEY, cp.split(":")[2]);

                map.put(cp.split(":")[0], hashmap);

            } else if (cp.split(":").length == 2) {
                hashmap.put(PriceDegreeDto.CREDITS_KEY, cp.split(":")[1]);
                map.put(cp.split(":")[0], hashmap);
            } else {
                // Reached for a bare "25" or "25:", since String.split drops trailing empty parts;
                // null credits lead getMinCredits to use degree times rate.
                hashmap.put(PriceDegreeDto.CREDITS_KEY, null);
                map.put(cp.split(":")[0], hashmap);

            }
        }
        customDegree = map;
    }

    /**
     * Reads a JSON array of objects whose price string becomes the key; credits are always stored,
     * blank ones as null through getDegreeCredits.
     */
    public PriceDegreeDto(String customDegreeStr) {
        TreeMap<String, Map<String, String>> map = Maps.newTreeMap(comparator);
        JSONArray ja = JSON.parseArray(customDegreeStr);

        for (int i = 0; i < ja.size(); i++) {

            Map<String, String> hashmap = Maps.newHashMap();

            // limitCount is tested first, so an object carrying both limitCount and title keeps
            // the limits and drops the title.
            if (ja.getJSONObject(i).getString(PriceDegreeDto.LIMITCOUNT_KEY) != null) {
                hashmap.put(PriceDegreeDto.CREDITS_KEY, getDegreeCredits(ja.getJSONObject(i).getString(PriceDegreeDto.CREDITS_KEY)));
                hashmap.put(PriceDegreeDto.LIMITCOUNT_KEY, ja.getJSONObject(i).getString(PriceDegreeDto.LIMITCOUNT_KEY));
                hashmap.put(PriceDegreeDto.LIMITSCOPE_KEY, ja.getJSONObject(i).getString(PriceDegreeDto.LIMITSCOPE_KEY));
                map.put(ja.getJSONObject(i).getString(PriceDegreeDto.PRICE_KEY), hashmap);

            } else if (ja.getJSONObject(i).getString(PriceDegreeDto.TITLE_KEY) != null) {
                hashmap.put(PriceDegreeDto.CREDITS_KEY, getDegreeCredits(ja.getJSONObject(i).getString(PriceDegreeDto.CREDITS_KEY)));
                hashmap.put(PriceDegreeDto.TITLE_KEY, ja.getJSONObject(i).getString(PriceDegreeDto.TITLE_KEY));
                map.put(ja.getJSONObject(i).getString(PriceDegreeDto.PRICE_KEY), hashmap);

            } else {
                hashmap.put(PriceDegreeDto.CREDITS_KEY, getDegreeCredits(ja.getJSONObject(i).getString(PriceDegreeDto.CREDITS_KEY)));

                map.put(ja.getJSONObject(i).getString(PriceDegreeDto.PRICE_KEY), hashmap);

            }

        }
        customDegree = map;
    }

    /**
     * 获取兑换面额
     *
     * @return
     */
    public static String getDegree(String bizParams) {

        if (StringUtils.isBlank(bizParams)) {

            return "";
        }
        List<String> paramlist = spl.splitToList(bizParams);
        return paramlist.get(0);

    }

    /**
     * 获取充值账号
     *
     * @param bizParams
     * @return
     */
    public static String getAccount(String bizParams) {

        // Returns the second piece only when at least two remain after trimming and dropping
        // empties, so "50" and "50ψ" both give an empty account.
        if (StringUtils.isBlank(bizParams)) {
            return "";
        }
        List<String> paramlist = spl.splitToList(bizParams);
        if (paramlist.size() >= 2) {
            return paramlist.get(1);
        } else {
            return "";
        }

    }

    /**
     * 拼接面额和账号为bizParams
     *
     * @param degree
     * @param account
     * @return
     */
    public static String getBizParams(String degree, String account) {

        return join.join(degree, account);

    }

    /**
     * Null or whitespace-only credits become null and others are trimmed, so " 100 " is stored as
     * "100".
     */
    private String getDegreeCredits(String creditsStr) {
        if (creditsStr == null || StringUtils.isBlank(creditsStr.trim())) {
            return null;
        }
        return creditsStr.trim();
    }

    /**
     * Membership uses the comparator, so "050" finds a stored "50" because both parse to 50.
     */
    public boolean isDegreeExist(String degree) {
        return customDegree.containsKey(degree) ? true : false;

    }

    /**
     * 序列化成发送给前端的customDegree 字符串 js解析
     *
     * @return
     */
    public String serializePriceDegree() {

        // Writes one object per entry in ascending key order, each with all five keys put, using
        // null for attributes the entry lacks.
        JSONArray ja = new JSONArray();

        for (Map.Entry<String, Map<String, String>> entry : customDegree.entrySet()) {
            JSONObject jo = new JSONObject();
            jo.put(PriceDegreeDto.PRICE_KEY, entry.getKey());
            jo.put(PriceDegreeDto.CREDITS_KEY, entry.getValue().get(PriceDegreeDto.CREDITS_KEY));

            jo.put(PriceDegreeDto.TITLE_KEY, entry.getValue().get(PriceDegreeDto.TITLE_KEY));

            jo.put(PriceDegreeDto.LIMITCOUNT_KEY, entry.getValue().get(PriceDegreeDto.LIMITCOUNT_KEY));

            jo.put(PriceDegreeDto.LIMITSCOPE_KEY, entry.getValue().get(PriceDegreeDto.LIMITSCOPE_KEY));

            ja.add(jo);
        }

        return ja.toString();
    }

    /**
     * 校验支付宝面值不能大于200
     */
    public void serializeUp200Alipay() {

        for (Map.Entry<String, Map<String, String>> entry : customDegree.entrySet()) {

            // Every key is parsed as int; keys 50, 100 and 300 throw on 300, and a non-numeric key
            // throws NumberFormatException instead.
            if (Integer.parseInt(entry.getKey()) > 200) {

                throw new GCRuntimeException("支付宝面值不能大于200");

            }
        }

    }

    public String getCreditsByDegree(String degree) {

        // An unknown degree makes the outer get return null and the chained get throw
        // NullPointerException, so check isDegreeExist first; getTitleByDegree shares this
        // precondition.
        return customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY);
    }

    public String getTitleByDegree(String degree) {

        return customDegree.get(degree).get(PriceDegreeDto.TITLE_KEY);
    }

    public Map<String, String> getLimitByDegree(String degree) {

        return customDegree.get(degree);
    }

    public String getMinDegreeKey() {
        // Smallest by the comparator, so with keys "25", "50" and "100" it is "25"; an empty map
        // throws NoSuchElementException.
        return customDegree.firstKey();
    }

    public Integer getMinDegreeInt() {
        return Integer.valueOf(getMinDegreeKey());
    }

    /**
     * Returns null when the smallest degree has blank credits; otherwise the lowest non-blank
     * credits compared as Long. Example: 25→"300", 50→"200", 100→null gives "200".
     */
    public String getMinDegreeCredits() {

        String minDegreeCredits = customDegree.firstEntry().getValue().get(PriceDegreeDto.CREDITS_KEY);

        if (StringUtils.isBlank(minDegreeCredits)) {

            return null;
        }

        Iterator<String> it = customDegree.keySet().iterator();
        String temp = "";
        while (it.hasNext()) {

            Map<String, String> ent = customDegree.get(it.next());
            // The first entry seeds temp with credits already checked non-blank above, so later
            // non-blank values are compared against it.
            if (StringUtils.isBlank(temp)) {

                temp = ent.get(PriceDegreeDto.CREDITS_KEY);
            } else {
                if (!StringUtils.isBlank(ent.get(PriceDegreeDto.CREDITS_KEY))) {
                    temp = Long.valueOf(temp).compareTo(Long.valueOf(ent.get(PriceDegreeDto.CREDITS_KEY))) > 0 ? ent.get(PriceDegreeDto.CREDITS_KEY) : temp;
                }

            }

        }

        if (StringUtils.isBlank(temp)) {

            return minDegreeCredits;
        }

        return temp;

    }

    /**
     * Orders by reverse natural String order, so "b" precedes "a"; arguments that are not Strings
     * throw ClassCastException on the cast.
     */
    static class CreditsComparator implements Comparator, java.io.Serializable {

        private static final long serialVersionUID = -2414083834670521985L;

        @Override
        public int compare(Object object1, Object object2) {

            String p1 = (String) object1;
            String p2 = (String) object2;

            return p2.compareTo(p1);

        }

    }

    public String getMinDegreeTitle() {

        // Title of the smallest degree, or null if it has none; on an empty map firstEntry is null
        // and this throws NullPointerException.
        return customDegree.firstEntry().getValue().get(PriceDegreeDto.TITLE_KEY);
    }

    public TreeMap<String, Map<String, String>> getCustomDegreeMap() {

        // Returns the live map, not a copy, so callers can change this object's state through it.
        return customDegree;
    }

    /**
     * Lowest credits over all degrees, where a degree without credits costs degree times
     * creditsRate; with rate 10, 25→null and 50→"200" give min(250, 200) = 200. An empty map
     * returns 0.
     */
    public Long getMinCredits(Integer creditsRate) {

        Long minCredits = 0L;

        for (String degree : customDegree.keySet()) {

            // 0 marks the minimum as unset: while it is 0 the current degree's value replaces it
            // outright instead of being compared.
            if (minCredits == 0) {

                if (customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY) != null) {

                    minCredits = Long.valueOf(customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY));

                } else {
                    minCredits = Long.valueOf(degree) * Long.valueOf(creditsRate);

                }
            } else {
                if (customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY) != null) {
                    if (minCredits > Long.valueOf(customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY))) {

                        minCredits = Long.valueOf(customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY));
                    }
                } else {

                    if (minCredits > Long.valueOf(degree) * Long.valueOf(creditsRate)) {

                        minCredits = Long.valueOf(degree) * Long.valueOf(creditsRate);
                    }
                }

            }

        }
        return minCredits;

    }


    /**
     * Same loop as the Integer overload, taking the rate directly as a Long.
     */
    public Long getMinCredits(Long creditsRate) {

        Long minCredits = 0L;

        for (String degree : customDegree.keySet()) {

            if (minCredits == 0) {

                if (customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY) != null) {

                    minCredits = Long.valueOf(customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY));

                } else {
                    minCredits = Long.valueOf(degree) * creditsRate;

                }
            } else {
                if (customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY) != null) {
                    if (minCredits > Long.valueOf(customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY))) {

                        minCredits = Long.valueOf(customDegree.get(degree).get(PriceDegreeDto.CREDITS_KEY));
                    }
                } else {

                    if (minCredits > Long.valueOf(degree) * creditsRate) {

                        minCredits = Long.valueOf(degree) * creditsRate;
                    }
                }

            }

        }
        return minCredits;

    }


    /**
     * True only for exactly one degree; an empty map gives false.
     */
    public boolean isSingleDegree() {

        if (customDegree.size() == 1) {
            return true;
        }
        return false;

    }

}
