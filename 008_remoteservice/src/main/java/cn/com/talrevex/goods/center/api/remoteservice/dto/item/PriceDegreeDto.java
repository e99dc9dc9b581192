/*
 * Keeps the face values (degrees) offered for an item, each mapped to its credits plus an optional
 * title or purchase limits. It builds that map from a colon-separated string array or a JSON array
 * and writes it back out as JSON. Keys follow the comparator, which is numeric when both keys
 * parse as longs, so firstKey is the smallest degree. Separate static helpers pack and unpack a
 * degree and an account in a bizParams string. The no-argument constructor leaves the map null.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import cn.com.talrevex.service.exception.BusinessException;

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

public class PriceDegreeDto implements Serializable{
	
	private static final long serialVersionUID = 3281272373039598785L;

	/**
	 * Both spl and join use this separator, so changing it changes parsing and building together.
	 */
	public static final String BizParams_Rex = "ψ";

    public static final String PRICE_KEY = "price";
    public static final String CREDITS_KEY = "credits";
    public static final String TITLE_KEY = "title";
    public static final String LIMITCOUNT_KEY = "limitCount";
    public static final String LIMITSCOPE_KEY = "limitScope";

	/**
	 * Trims every part and drops empty ones, so leading spaces or a doubled separator do not
	 * create extra parts. A null part passed to join is skipped, so a null account yields the
	 * degree alone.
	 */
	private static Splitter spl=Splitter.on(BizParams_Rex).trimResults().omitEmptyStrings();
	private static Joiner join=Joiner.on(BizParams_Rex).skipNulls();

    private TreeMap<String, Map<String, String>> customDegree;

    /**
     * 從bizparams中获取该券售价
     *
     * @param bizParams
     * @return
     */
    public static String getDegree(String bizParams){
		if(StringUtils.isBlank(bizParams)){
			return "";
		}
    	List<String> paramlist = spl.splitToList(bizParams);
    	// A blank input has already returned an empty string, so here the first trimmed part is
    	// the degree. For example, bizParams built from 10 and acc give 10.
    	return paramlist.get(0);
    }

    /**
     * 从bizparams中获取该券售卖平台标识
     *
     * @param bizParams
     * @return
     */
	public static String getAccount(String bizParams){
		if(StringUtils.isBlank(bizParams)){
			return "";
		}
    	List<String> paramlist = spl.splitToList(bizParams);
    	// With only a degree present, the account comes back as an empty string.
    	if(paramlist.size()>=2){
    		return paramlist.get(1);
    	}
        return "";
    }

	/**
	 * Inverse of getDegree and getAccount: joining 10 and acc and splitting the result returns
	 * those same two values.
	 */
	public static String getBizParams(String degree,String account){
		return join.join(degree, account);
	}

    /**
     * When both strings parse as longs the comparison is numeric, so 9 sorts before 10. Otherwise
     * plain string order applies, which would put 10 first.
     */
    private static Comparator<String> comparator = new Comparator<String>() {
        public int compare(String o1, String o2) {
            try {
                //如果可以转换成数字，就按数字比較
                Long o1l = Long.valueOf(o1);
                Long o2l = Long.valueOf(o2);
                return o1l.compareTo(o2l);
            } catch (NumberFormatException e) {
                return o1.compareTo(o2);
            }
        }
    };

    public PriceDegreeDto() {
    }

    /**
     * Each entry is degree, credits and title separated by colons. For example, 10:1000:Gift gives
     * key 10 with credits 1000 and title Gift, 10:1000 has no title, and a bare 10 gets null
     * credits. Parts past the third are ignored, and a repeated degree keeps its last entry.
     */
    public PriceDegreeDto(/** String 表示面值 **/String[] cps) {
        TreeMap<String, Map<String, String>> map = Maps.newTreeMap(comparator);
        for (String cp : cps) {
        	Map<String, String> hashmap = new HashMap<String, String>();
        	if(cp.split(":").length>2){
        		hashmap.put(CREDITS_KEY, cp.split(":")[1]);
        		hashmap.put(TITLE_KEY, cp.split(":")[2]);
        		map.put(cp.split(":")[0], hashmap);
        	}else if(cp.split(":").length==2){
        		hashmap.put(CREDITS_KEY, cp.split(":")[1]);
        		map.put(cp.split(":")[0], hashmap);
        	}else{
        		hashmap.put(CREDITS_KEY, null);
        		map.put(cp.split(":")[0], hashmap);
        	}
        }
        customDegree = map;
    }

    public PriceDegreeDto(String customDegreeStr) {
        TreeMap<String, Map<String, String>> map = Maps.newTreeMap(comparator);

        JSONArray ja = JSON.parseArray(customDegreeStr);
        for(int i = 0;i < ja.size(); i++){
        	Map<String, String> hashmap = Maps.newHashMap();
        	// A present limitCount takes priority: that entry stores limitCount and limitScope and
        	// drops any title. Title is kept only when limitCount is absent. A repeated price
        	// overwrites the earlier entry.
        	if(ja.getJSONObject(i).getString("limitCount") != null){
	    		hashmap.put(CREDITS_KEY, getDegreeCredits(ja.getJSONObject(i).getString("credits")));
				hashmap.put(LIMITCOUNT_KEY,ja.getJSONObject(i).getString("limitCount"));
				hashmap.put(LIMITSCOPE_KEY,ja.getJSONObject(i).getString("limitScope"));
	    		map.put(ja.getJSONObject(i).getString("price"), hashmap);
        	}else if(ja.getJSONObject(i).getString("title") != null){
	    		hashmap.put(CREDITS_KEY, getDegreeCredits(ja.getJSONObject(i).getString("credits")));
	    		hashmap.put(TITLE_KEY, ja.getJSONObject(i).getString("title"));
	    		map.put(ja.getJSONObject(i).getString("price"), hashmap);
        	}else{
        		hashmap.put(CREDITS_KEY, getDegreeCredits(ja.getJSONObject(i).getString("credits")));
        		map.put(ja.getJSONObject(i).getString("price"), hashmap);
        	}
        }
        customDegree = map;
    }
    
    /**
     * Turns null or whitespace-only credits into null, so missing credits are always stored the
     * same way.
     */
    private String getDegreeCredits(String creditsStr){
    	if(creditsStr == null || StringUtils.isBlank(creditsStr.trim())){
    		return null;
    	}
    	return creditsStr.trim();
    }


    /**
     * 检测面值是否存在
     *
     * @param degree
     * @return true 存在 false 不存在
     */
    public boolean isDegreeExist(String degree) {
        // The lookup goes through the comparator, so 010 matches a stored 10 because both parse to
        // the same long.
        return customDegree.containsKey(degree);
    }

    /**
     * 将面值的map里的面值封装好 然后序列化
     *
     * @return
     */
    public String serializePriceDegree() {
        // Writes one object per degree in map order with all five fields, using null for absent
        // settings. The output has the same field names that the JSON constructor reads.
        JSONArray ja = new JSONArray();
        for (Map.Entry<String, Map<String, String>> entry : customDegree.entrySet()) {
            JSONObject jo = new JSONObject();
            jo.put(PRICE_KEY, entry.getKey());
			jo.put(CREDITS_KEY, entry.getValue().get(CREDITS_KEY));
			jo.put(TITLE_KEY, entry.getValue().get(TITLE_KEY));
			jo.put(LIMITCOUNT_KEY,entry.getValue().get(LIMITCOUNT_KEY));
			jo.put(LIMITSCOPE_KEY,entry.getValue().get(LIMITSCOPE_KEY));
            ja.add(jo);
        }
        return ja.toString();
    }

    /**
     * Throws BusinessException at the first degree above 200. For example, keys 50, 100 and 300
     * fail at 300, while 200 itself passes. A key that is not an integer makes parseInt throw
     * NumberFormatException instead.
     */
    public void serializeUp200Alipay() throws BusinessException{
        for (Map.Entry<String, Map<String, String>> entry : customDegree.entrySet()) {
            if(Integer.parseInt(entry.getKey())>200){
                throw new BusinessException("支付宝面值不能大于200");
            }
        }
    }

    /**
     * 通过面值返回面值对应的积分数
     *
     * @param degree
     * @return
     */
    public String getCreditsByDegree(String degree) {
        // The degree must be a stored key. Credits come back as stored, which is null for entries
        // that had none.
        return customDegree.get(degree).get(CREDITS_KEY);
    }
    
    /**
     * 通过面值返回面值对应的备注
     *
     * @param degree
     * @return
     */
    public String getTitleByDegree(String degree) {
        return customDegree.get(degree).get(TITLE_KEY);
    }

    /**
     * 通过面值返回面值对应的配置(含限制信息)
     *
     * @param degree
     * @return
     */
    public Map<String, String> getLimitByDegree(String degree) {
        // Returns the stored inner map itself, so changes to it alter this object's settings.
        return customDegree.get(degree);
    }

    public String getMinDegreeKey() {
        return customDegree.firstKey();
    }

    public String getMinDegreeCredits() {
        // If the smallest degree has no credits, the method returns null without looking at the
        // other degrees.
        String minDegreeCredits = customDegree.firstEntry().getValue().get(CREDITS_KEY);
        if(StringUtils.isBlank(minDegreeCredits)){
        	return null;
        }
        //返回已设置积分数里最小的，否则返回最小面值的积分数
        Iterator it = customDegree.keySet().iterator();
        String temp = "";
        while (it.hasNext()) {
    		Map<String, String> ent = customDegree.get(it.next());
    		if(StringUtils.isBlank(temp)) {
    			temp = ent.get(CREDITS_KEY);
    		} else {
    			if(!StringUtils.isBlank(ent.get(CREDITS_KEY))) {
    				if(Long.valueOf(temp).compareTo(Long.valueOf(ent.get(CREDITS_KEY)))>0) {
    					temp = ent.get(CREDITS_KEY);
    				}
    			}
    		}
        }
        if(StringUtils.isBlank(temp)) {
        	return minDegreeCredits;
        }
        return temp;
    }
	static class CreditsComparator implements Comparator , Serializable{  
	  
		private static final long serialVersionUID = -2414083834670521985L;

		public int compare(Object object1, Object object2) {  
	        String p1 = (String) object1;  
	        String p2 = (String) object2;  
	        return p2.compareTo(p1); 
	    }  
	}  

	public String getMinDegreeTitle() {
		return customDegree.firstEntry().getValue().get(TITLE_KEY);
	}

    public TreeMap<String, Map<String, String>> getCustomDegreeMap() {
        return customDegree;
    }

    /**
     * For each degree, uses the stored credits or else degree times creditsRate, and keeps the
     * minimum. For example, with rate 100, 10 without credits and 50 with 300 give min(1000, 300)
     * = 300. An empty map gives 0.
     */
    public Long getMinCredits(Integer creditsRate){
        Long a = 0L;
        for (String v : customDegree.keySet()) {
            if (a == 0){
                if (customDegree.get(v).get(CREDITS_KEY)!= null){
                    a = Long.valueOf(customDegree.get(v).get(CREDITS_KEY));
                }else {
                    a = Long.valueOf(v) * Long.valueOf(creditsRate);
                }
            }else {
                if (customDegree.get(v).get(CREDITS_KEY)!= null){
                    if (a > Long.valueOf(customDegree.get(v).get(CREDITS_KEY))){
                        a = Long.valueOf(customDegree.get(v).get(CREDITS_KEY));
                    }
                }else {
                    if (a > Long.valueOf(v) * Long.valueOf(creditsRate)){
                        a = Long.valueOf(v) * Long.valueOf(creditsRate);
                    }
                }
            }
        }

        return a;
    }
    public boolean isSingleDegree(){
        if (customDegree.size() == 1){
            return true ;
        }else {
            return false;
        }

    }
}
