/*
 * Holds the display details of a count-type prize coupon shown on Alipay as a plain mutable bean
 * of 27 String fields. Callers fill it through the setters and read it back through the getters.
 * No method checks, parses or converts a value, so amounts, counts and links stay exactly as set.
 * equals, hashCode and toString all read the same 27 fields through their getters in declaration
 * order, and equals works with canEqual so that a subclass can refuse equality with a plain
 * instance. The class is Serializable with a fixed serialVersionUID, so instances can pass through
 * standard Java serialization.
 */
package cn.com.talrevex.goods.open.api.dto.result.order.virtual.alipay;

import java.io.Serializable;

/**
 * @Description: 记次数券类型，展示定制化信息
 */
public class AlipayCountCoinsPrizeCustomDisplayInfoDto implements Serializable {
    /**
     * Fixed at 1L, so the stream class identifier stays the same when fields are added or removed.
     * Java serialization then reads a field absent from an older stream as null and ignores stream
     * fields the class no longer has. Changing this value makes earlier serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 表单类型,	NATIVE 直发、H5新打开新页面、AU02拿券（全屏）、AU03拿券（半屏）
     */
    private String formType;
    /**
     * 子表单类型 ALIPAY_PRIZE 拿券直接可用、ALIPAY_LINK_PRIZE 拿券跳转吱口令、ALIPAY_COMMON_H5 常规H5链接
     */
    private String subFormType;
    /**
     * 奖品大类 VOUCHER 优惠券、COMMON 通用成品、THRESHOLD 计价消耗型、GRADE 计价固定档次型、NOT_FIXED 计价非固定档次型、SCENARIO_BENEFIT 权益服务
     */
    private String prizeItemType;
    /**
     * 平台类型 ALIPAY 支付宝、WECHAT 微信公众号、INTERNAL 内部
     */
    private String platformType;
    /**
     * 奖品供应商名称
     */
    private String prizeMerchantName;
    /**
     * 奖品logo(原标题图片 [140*140])
     */
    private String prizeLogo;
    /**
     * 奖品icon(原封面图片 [92*92])
     */
    private String prizeIcon;
    /**
     * 奖品名称（含供应商和金额等）
     */
    private String prizeDisplayName;
    /**
     * 不含金额的奖品名称
     */
    private String prizeNameWithoutAmount;
    /**
     * 含供应商但不含金额的奖品中等长度名称
     */
    private String prizeMediumName;
    /**
     * 含供应商和金额的奖品较长名称
     */
    private String prizeLongName;
    /**
     * 奖品外链地址，支付宝小程序推广码形式存储
     */
    private String promoLink;
    /**
     * 门槛价格，单位元 [计价类型才有]
     */
    private String thresholdMoneyAmount;
    /**
     * 用于显示门槛价文本 [计价类型才有]
     */
    private String thresholdAmountText;
    /**
     * 优惠价格，单位元 [计价类型才有]
     */
    private String preferentialMoneyAmount;
    /**
     * 面值价格(标价/触发价)，单位元 [计价类型才有]
     */
    private String specifiedMoneyAmount;
    /**
     * 原价格，单位元 [计价类型才有]
     */
    private String originalMoneyAmount;
    /**
     * 封顶价格，单位元 [计价类型才有]
     */
    private String ceilMoneyAmount;
    /**
     * 折扣 [计价类型才有]
     */
    private String discount;
    /**
     * 价格单位 ¥ 或 折 或 张等 [计价类型才有]
     */
    private String amountUnitText;
    /**
     * 用于展示的价格值（区分摇一摇）
     */
    private String showAmountText;
    /**
     * 物品名称（券个数 or 次数）
     */
    private String itemName;
    /**
     * 支付宝专属的新券背景图片
     */
    private String prizeBackgroundPicUrl;
    /**
     * 最大可提货数量
     */
    private String maxUseCount;
    /**
     * 适用范围
     */
    private String scope;
    /**
     * 领券使用说明
     */
    private String prizeUsageDesc;
    /**
     * 券规则说明
     */
    private String prizeRuleDesc;

    /**
     * Builds one line of text naming every field in declaration order. Each value is read through
     * its getter, so a subclass that overrides a getter changes this text too. A null field prints
     * as the word null.
     */
    @Override
    public String toString() {
        // super.toString() here is Object.toString, which adds the class name and identity hash
        // code. Two instances that are equal under equals therefore still produce different text,
        // so comparing toString output does not test equality. Every description and link field is
        // included, so the result can be long.
        return "AlipayCountCoinsPrizeCustomDisplayInfoDto(super=" + super.toString() + ", formType=" + this.getFormType() + ", subFormType=" + this.getSubFormType() + ", prizeItemType=" + this.getPrizeItemType() + ", platformType=" + this.getPlatformType() + ", prizeMerchantName=" + this.getPrizeMerchantName() + ", prizeLogo=" + this.getPrizeLogo() + ", prizeIcon=" + this.getPrizeIcon() + ", prizeDisplayName=" + this.getPrizeDisplayName() + ", prizeNameWithoutAmount=" + this.getPrizeNameWithoutAmount() + ", prizeMediumName=" + this.getPrizeMediumName() + ", prizeLongName=" + this.getPrizeLongName() + ", promoLink=" + this.getPromoLink() + ", thresholdMoneyAmount=" + this.getThresholdMoneyAmount() + ", thresholdAmountText=" + this.getThresholdAmountText() + ", preferentialMoneyAmount=" + this.getPreferentialMoneyAmount() + ", specifiedMoneyAmount=" + this.getSpecifiedMoneyAmount() + ", originalMoneyAmount=" + this.getOriginalMoneyAmount() + ", ceilMoneyAmount=" + this.getCeilMoneyAmount() + ", discount=" + this.getDiscount() + ", amountUnitText=" + this.getAmountUnitText() + ", showAmountText=" + this.getShowAmountText() + ", itemName=" + this.getItemName() + ", prizeBackgroundPicUrl=" + this.getPrizeBackgroundPicUrl() + ", maxUseCount=" + this.getMaxUseCount() + ", scope=" + this.getScope() + ", prizeUsageDesc=" + this.getPrizeUsageDesc() + ", prizeRuleDesc=" + this.getPrizeRuleDesc() + ")";
    }

    /**
     * Getters return the stored reference as is. Every field stays null until its setter runs,
     * because the class has only the implicit default constructor and no field initializers.
     */
    public String getFormType() {
        return this.formType;
    }

    public String getSubFormType() {
        return this.subFormType;
    }

    public String getPrizeItemType() {
        return this.prizeItemType;
    }

    public String getPlatformType() {
        return this.platformType;
    }

    public String getPrizeMerchantName() {
        return this.prizeMerchantName;
    }

    public String getPrizeLogo() {
        return this.prizeLogo;
    }

    public String getPrizeIcon() {
        return this.prizeIcon;
    }

    /**
     * Per the field comments, prizeDisplayName, prizeNameWithoutAmount, prizeMediumName and
     * prizeLongName are separate renderings of the prize name. None is derived from another here,
     * so each has to be set on its own, and they can disagree.
     */
    public String getPrizeDisplayName() {
        return this.prizeDisplayName;
    }

    public String getPrizeNameWithoutAmount() {
        return this.prizeNameWithoutAmount;
    }

    public String getPrizeMediumName() {
        return this.prizeMediumName;
    }

    public String getPrizeLongName() {
        return this.prizeLongName;
    }

    public String getPromoLink() {
        return this.promoLink;
    }

    /**
     * Money getters such as this one return the amount as the text that was set, with no parsing,
     * rounding or unit conversion. The field comments say only priced prize types carry these
     * values, so for other types the result may be null, and a caller doing arithmetic has to
     * parse it and handle null itself.
     */
    public String getThresholdMoneyAmount() {
        return this.thresholdMoneyAmount;
    }

    public String getThresholdAmountText() {
        return this.thresholdAmountText;
    }

    public String getPreferentialMoneyAmount() {
        return this.preferentialMoneyAmount;
    }

    public String getSpecifiedMoneyAmount() {
        return this.specifiedMoneyAmount;
    }

    public String getOriginalMoneyAmount() {
        return this.originalMoneyAmount;
    }

    public String getCeilMoneyAmount() {
        return this.ceilMoneyAmount;
    }

    /**
     * discount is free text, and its unit sits separately in amountUnitText. Nothing in this class
     * ties the two together, so reading one without the other can lose its meaning.
     */
    public String getDiscount() {
        return this.discount;
    }

    public String getAmountUnitText() {
        return this.amountUnitText;
    }

    /**
     * showAmountText is stored apart from the amount fields and amountUnitText. Nothing here
     * composes it from them, so it can drift from thresholdMoneyAmount or discount when only one
     * of them is updated.
     */
    public String getShowAmountText() {
        return this.showAmountText;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getPrizeBackgroundPicUrl() {
        return this.prizeBackgroundPicUrl;
    }

    /**
     * Returned as a String, not a number. For example, "05" and "5" read as the same count, but
     * equals and hashCode treat them as different values.
     */
    public String getMaxUseCount() {
        return this.maxUseCount;
    }

    public String getScope() {
        return this.scope;
    }

    public String getPrizeUsageDesc() {
        return this.prizeUsageDesc;
    }

    public String getPrizeRuleDesc() {
        return this.prizeRuleDesc;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or validation, and they
     * return void, so calls cannot be chained. hashCode reads these fields, so changing any of
     * them on an instance already held in a HashSet or used as a HashMap key moves its hash, and
     * the collection will no longer find it.
     */
    public void setFormType(final String formType) {
        this.formType = formType;
    }

    public void setSubFormType(final String subFormType) {
        this.subFormType = subFormType;
    }

    public void setPrizeItemType(final String prizeItemType) {
        this.prizeItemType = prizeItemType;
    }

    public void setPlatformType(final String platformType) {
        this.platformType = platformType;
    }

    public void setPrizeMerchantName(final String prizeMerchantName) {
        this.prizeMerchantName = prizeMerchantName;
    }

    public void setPrizeLogo(final String prizeLogo) {
        this.prizeLogo = prizeLogo;
    }

    public void setPrizeIcon(final String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public void setPrizeDisplayName(final String prizeDisplayName) {
        this.prizeDisplayName = prizeDisplayName;
    }

    public void setPrizeNameWithoutAmount(final String prizeNameWithoutAmount) {
        this.prizeNameWithoutAmount = prizeNameWithoutAmount;
    }

    public void setPrizeMediumName(final String prizeMediumName) {
        this.prizeMediumName = prizeMediumName;
    }

    public void setPrizeLongName(final String prizeLongName) {
        this.prizeLongName = prizeLongName;
    }

    public void setPromoLink(final String promoLink) {
        this.promoLink = promoLink;
    }

    /**
     * Amounts are stored as text in yuan per the field comments. "10" and "10.00" are kept as
     * distinct strings, and equals treats them as different.
     */
    public void setThresholdMoneyAmount(final String thresholdMoneyAmount) {
        this.thresholdMoneyAmount = thresholdMoneyAmount;
    }

    public void setThresholdAmountText(final String thresholdAmountText) {
        this.thresholdAmountText = thresholdAmountText;
    }

    public void setPreferentialMoneyAmount(final String preferentialMoneyAmount) {
        this.preferentialMoneyAmount = preferentialMoneyAmount;
    }

    public void setSpecifiedMoneyAmount(final String specifiedMoneyAmount) {
        this.specifiedMoneyAmount = specifiedMoneyAmount;
    }

    public void setOriginalMoneyAmount(final String originalMoneyAmount) {
        this.originalMoneyAmount = originalMoneyAmount;
    }

    public void setCeilMoneyAmount(final String ceilMoneyAmount) {
        this.ceilMoneyAmount = ceilMoneyAmount;
    }

    public void setDiscount(final String discount) {
        this.discount = discount;
    }

    public void setAmountUnitText(final String amountUnitText) {
        this.amountUnitText = amountUnitText;
    }

    public void setShowAmountText(final String showAmountText) {
        this.showAmountText = showAmountText;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setPrizeBackgroundPicUrl(final String prizeBackgroundPicUrl) {
        this.prizeBackgroundPicUrl = prizeBackgroundPicUrl;
    }

    public void setMaxUseCount(final String maxUseCount) {
        this.maxUseCount = maxUseCount;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    public void setPrizeUsageDesc(final String prizeUsageDesc) {
        this.prizeUsageDesc = prizeUsageDesc;
    }

    public void setPrizeRuleDesc(final String prizeRuleDesc) {
        this.prizeRuleDesc = prizeRuleDesc;
    }

    /**
     * Compares all 27 fields in declaration order through their getters. It returns false at the
     * first pair that differs and true only when every pair matches. Two nulls match, a null never
     * matches a non-null, and non-null Strings compare with String.equals, which is exact and
     * case-sensitive.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof AlipayCountCoinsPrizeCustomDisplayInfoDto)) {
            return false;
        } else {
            AlipayCountCoinsPrizeCustomDisplayInfoDto other = (AlipayCountCoinsPrizeCustomDisplayInfoDto)o;
            // The other object is asked, not this one, whether it accepts this class. A subclass
            // that overrides canEqual to require its own type then rejects a plain instance of
            // this class, so a.equals(b) and b.equals(a) give the same answer.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block breaks out when the two values match, meaning both are null
                // or equal, and otherwise falls through to return false. The unlabeled if blocks
                // below, such as the one for prizeItemType, state the same rule with direct
                // returns, so both shapes behave the same.
                formTypeCheck: {
                    Object this$formType = this.getFormType();
                    Object other$formType = other.getFormType();
                    // Example: this value null and the other "NATIVE" skips the break and reaches
                    // return false, while both null breaks out and moves on to subFormType.
                    if (this$formType == null) {
                        if (other$formType == null) {
                            break formTypeCheck;
                        }
                    } else if (this$formType.equals(other$formType)) {
                        break formTypeCheck;
                    }

                    return false;
                }

                subFormTypeCheck: {
                    Object this$subFormType = this.getSubFormType();
                    Object other$subFormType = other.getSubFormType();
                    if (this$subFormType == null) {
                        if (other$subFormType == null) {
                            break subFormTypeCheck;
                        }
                    } else if (this$subFormType.equals(other$subFormType)) {
                        break subFormTypeCheck;
                    }

                    return false;
                }

                // The same null-aware test written with direct returns: false when exactly one
                // side is null or the values differ, otherwise execution continues to the next
                // field.
                Object this$prizeItemType = this.getPrizeItemType();
                Object other$prizeItemType = other.getPrizeItemType();
                if (this$prizeItemType == null) {
                    if (other$prizeItemType != null) {
                        return false;
                    }
                } else if (!this$prizeItemType.equals(other$prizeItemType)) {
                    return false;
                }

                platformTypeCheck: {
                    Object this$platformType = this.getPlatformType();
                    Object other$platformType = other.getPlatformType();
                    if (this$platformType == null) {
                        if (other$platformType == null) {
                            break platformTypeCheck;
                        }
                    } else if (this$platformType.equals(other$platformType)) {
                        break platformTypeCheck;
                    }

                    return false;
                }

                prizeMerchantNameCheck: {
                    Object this$prizeMerchantName = this.getPrizeMerchantName();
                    Object other$prizeMerchantName = other.getPrizeMerchantName();
                    if (this$prizeMerchantName == null) {
                        if (other$prizeMerchantName == null) {
                            break prizeMerchantNameCheck;
                        }
                    } else if (this$prizeMerchantName.equals(other$prizeMerchantName)) {
                        break prizeMerchantNameCheck;
                    }

                    return false;
                }

                Object this$prizeLogo = this.getPrizeLogo();
                Object other$prizeLogo = other.getPrizeLogo();
                if (this$prizeLogo == null) {
                    if (other$prizeLogo != null) {
                        return false;
                    }
                } else if (!this$prizeLogo.equals(other$prizeLogo)) {
                    return false;
                }

                prizeIconCheck: {
                    Object this$prizeIcon = this.getPrizeIcon();
                    Object other$prizeIcon = other.getPrizeIcon();
                    if (this$prizeIcon == null) {
                        if (other$prizeIcon == null) {
                            break prizeIconCheck;
                        }
                    } else if (this$prizeIcon.equals(other$prizeIcon)) {
                        break prizeIconCheck;
                    }

                    return false;
                }

                prizeDisplayNameCheck: {
                    Object this$prizeDisplayName = this.getPrizeDisplayName();
                    Object other$prizeDisplayName = other.getPrizeDisplayName();
                    if (this$prizeDisplayName == null) {
                        if (other$prizeDisplayName == null) {
                            break prizeDisplayNameCheck;
                        }
                    } else if (this$prizeDisplayName.equals(other$prizeDisplayName)) {
                        break prizeDisplayNameCheck;
                    }

                    return false;
                }

                Object this$prizeNameWithoutAmount = this.getPrizeNameWithoutAmount();
                Object other$prizeNameWithoutAmount = other.getPrizeNameWithoutAmount();
                if (this$prizeNameWithoutAmount == null) {
                    if (other$prizeNameWithoutAmount != null) {
                        return false;
                    }
                } else if (!this$prizeNameWithoutAmount.equals(other$prizeNameWithoutAmount)) {
                    return false;
                }

                prizeMediumNameCheck: {
                    Object this$prizeMediumName = this.getPrizeMediumName();
                    Object other$prizeMediumName = other.getPrizeMediumName();
                    if (this$prizeMediumName == null) {
                        if (other$prizeMediumName == null) {
                            break prizeMediumNameCheck;
                        }
                    } else if (this$prizeMediumName.equals(other$prizeMediumName)) {
                        break prizeMediumNameCheck;
                    }

                    return false;
                }

                prizeLongNameCheck: {
                    Object this$prizeLongName = this.getPrizeLongName();
                    Object other$prizeLongName = other.getPrizeLongName();
                    if (this$prizeLongName == null) {
                        if (other$prizeLongName == null) {
                            break prizeLongNameCheck;
                        }
                    } else if (this$prizeLongName.equals(other$prizeLongName)) {
                        break prizeLongNameCheck;
                    }

                    return false;
                }

                Object this$promoLink = this.getPromoLink();
                Object other$promoLink = other.getPromoLink();
                if (this$promoLink == null) {
                    if (other$promoLink != null) {
                        return false;
                    }
                } else if (!this$promoLink.equals(other$promoLink)) {
                    return false;
                }

                // Money fields compare as text, so "10" and "10.0" are unequal even though they
                // denote the same amount.
                thresholdMoneyAmountCheck: {
                    Object this$thresholdMoneyAmount = this.getThresholdMoneyAmount();
                    Object other$thresholdMoneyAmount = other.getThresholdMoneyAmount();
                    if (this$thresholdMoneyAmount == null) {
                        if (other$thresholdMoneyAmount == null) {
                            break thresholdMoneyAmountCheck;
                        }
                    } else if (this$thresholdMoneyAmount.equals(other$thresholdMoneyAmount)) {
                        break thresholdMoneyAmountCheck;
                    }

                    return false;
                }

                thresholdAmountTextCheck: {
                    Object this$thresholdAmountText = this.getThresholdAmountText();
                    Object other$thresholdAmountText = other.getThresholdAmountText();
                    if (this$thresholdAmountText == null) {
                        if (other$thresholdAmountText == null) {
                            break thresholdAmountTextCheck;
                        }
                    } else if (this$thresholdAmountText.equals(other$thresholdAmountText)) {
                        break thresholdAmountTextCheck;
                    }

                    return false;
                }

                Object this$preferentialMoneyAmount = this.getPreferentialMoneyAmount();
                Object other$preferentialMoneyAmount = other.getPreferentialMoneyAmount();
                if (this$preferentialMoneyAmount == null) {
                    if (other$preferentialMoneyAmount != null) {
                        return false;
                    }
                } else if (!this$preferentialMoneyAmount.equals(other$preferentialMoneyAmount)) {
                    return false;
                }

                specifiedMoneyAmountCheck: {
                    Object this$specifiedMoneyAmount = this.getSpecifiedMoneyAmount();
                    Object other$specifiedMoneyAmount = other.getSpecifiedMoneyAmount();
                    if (this$specifiedMoneyAmount == null) {
                        if (other$specifiedMoneyAmount == null) {
                            break specifiedMoneyAmountCheck;
                        }
                    } else if (this$specifiedMoneyAmount.equals(other$specifiedMoneyAmount)) {
                        break specifiedMoneyAmountCheck;
                    }

                    return false;
                }

                originalMoneyAmountCheck: {
                    Object this$originalMoneyAmount = this.getOriginalMoneyAmount();
                    Object other$originalMoneyAmount = other.getOriginalMoneyAmount();
                    if (this$originalMoneyAmount == null) {
                        if (other$originalMoneyAmount == null) {
                            break originalMoneyAmountCheck;
                        }
                    } else if (this$originalMoneyAmount.equals(other$originalMoneyAmount)) {
                        break originalMoneyAmountCheck;
                    }

                    return false;
                }

                ceilMoneyAmountCheck: {
                    Object this$ceilMoneyAmount = this.getCeilMoneyAmount();
                    Object other$ceilMoneyAmount = other.getCeilMoneyAmount();
                    if (this$ceilMoneyAmount == null) {
                        if (other$ceilMoneyAmount == null) {
                            break ceilMoneyAmountCheck;
                        }
                    } else if (this$ceilMoneyAmount.equals(other$ceilMoneyAmount)) {
                        break ceilMoneyAmountCheck;
                    }

                    return false;
                }

                // Discount compares as raw text, and its unit in amountUnitText is compared
                // separately right after. Two instances therefore match only when both the number
                // text and the unit text agree.
                Object this$discount = this.getDiscount();
                Object other$discount = other.getDiscount();
                if (this$discount == null) {
                    if (other$discount != null) {
                        return false;
                    }
                } else if (!this$discount.equals(other$discount)) {
                    return false;
                }

                amountUnitTextCheck: {
                    Object this$amountUnitText = this.getAmountUnitText();
                    Object other$amountUnitText = other.getAmountUnitText();
                    if (this$amountUnitText == null) {
                        if (other$amountUnitText == null) {
                            break amountUnitTextCheck;
                        }
                    } else if (this$amountUnitText.equals(other$amountUnitText)) {
                        break amountUnitTextCheck;
                    }

                    return false;
                }

                Object this$showAmountText = this.getShowAmountText();
                Object other$showAmountText = other.getShowAmountText();
                if (this$showAmountText == null) {
                    if (other$showAmountText != null) {
                        return false;
                    }
                } else if (!this$showAmountText.equals(other$showAmountText)) {
                    return false;
                }

                Object this$itemName = this.getItemName();
                Object other$itemName = other.getItemName();
                if (this$itemName == null) {
                    if (other$itemName != null) {
                        return false;
                    }
                } else if (!this$itemName.equals(other$itemName)) {
                    return false;
                }

                prizeBackgroundPicUrlCheck: {
                    Object this$prizeBackgroundPicUrl = this.getPrizeBackgroundPicUrl();
                    Object other$prizeBackgroundPicUrl = other.getPrizeBackgroundPicUrl();
                    if (this$prizeBackgroundPicUrl == null) {
                        if (other$prizeBackgroundPicUrl == null) {
                            break prizeBackgroundPicUrlCheck;
                        }
                    } else if (this$prizeBackgroundPicUrl.equals(other$prizeBackgroundPicUrl)) {
                        break prizeBackgroundPicUrlCheck;
                    }

                    return false;
                }

                Object this$maxUseCount = this.getMaxUseCount();
                Object other$maxUseCount = other.getMaxUseCount();
                if (this$maxUseCount == null) {
                    if (other$maxUseCount != null) {
                        return false;
                    }
                } else if (!this$maxUseCount.equals(other$maxUseCount)) {
                    return false;
                }

                scopeCheck: {
                    Object this$scope = this.getScope();
                    Object other$scope = other.getScope();
                    if (this$scope == null) {
                        if (other$scope == null) {
                            break scopeCheck;
                        }
                    } else if (this$scope.equals(other$scope)) {
                        break scopeCheck;
                    }

                    return false;
                }

                prizeUsageDescCheck: {
                    Object this$prizeUsageDesc = this.getPrizeUsageDesc();
                    Object other$prizeUsageDesc = other.getPrizeUsageDesc();
                    if (this$prizeUsageDesc == null) {
                        if (other$prizeUsageDesc == null) {
                            break prizeUsageDescCheck;
                        }
                    } else if (this$prizeUsageDesc.equals(other$prizeUsageDesc)) {
                        break prizeUsageDescCheck;
                    }

                    return false;
                }

                Object this$prizeRuleDesc = this.getPrizeRuleDesc();
                Object other$prizeRuleDesc = other.getPrizeRuleDesc();
                if (this$prizeRuleDesc == null) {
                    if (other$prizeRuleDesc != null) {
                        return false;
                    }
                } else if (!this$prizeRuleDesc.equals(other$prizeRuleDesc)) {
                    return false;
                }

                // Reached only after every one of the 27 fields has matched.
                return true;
            }
        }
    }

    /**
     * Returns whether other is an instance of this class or of a subclass. It is protected so that
     * a subclass adding its own fields can override it to require its own type. equals calls it on
     * the other object, which keeps equality symmetric between a base instance and such a subclass
     * instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AlipayCountCoinsPrizeCustomDisplayInfoDto;
    }

    /**
     * Folds the 27 fields into one int, in the same order that equals compares them. It starts at
     * 1, then for each field multiplies by 59 and adds the field's String hash, or 43 when the
     * field is null. Instances equal under equals therefore always get the same value, because
     * both methods read the same fields with the same null rule.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Worked example with every field null: after formType the result is 1*59+43 = 102, after
        // subFormType 102*59+43 = 6061, and after prizeItemType 6061*59+43 = 357642. Later steps
        // overflow int and wrap around silently, which is acceptable for a hash code.
        int result = 1;
        Object $formType = this.getFormType();
        // A null field adds the constant 43 instead of calling hashCode, so null fields never
        // throw. With formType "A", whose String hash is 65, the first step gives 1*59+65 = 124
        // instead of 102.
        result = result * 59 + ($formType == null ? 43 : $formType.hashCode());
        Object $subFormType = this.getSubFormType();
        result = result * 59 + ($subFormType == null ? 43 : $subFormType.hashCode());
        Object $prizeItemType = this.getPrizeItemType();
        result = result * 59 + ($prizeItemType == null ? 43 : $prizeItemType.hashCode());
        Object $platformType = this.getPlatformType();
        result = result * 59 + ($platformType == null ? 43 : $platformType.hashCode());
        Object $prizeMerchantName = this.getPrizeMerchantName();
        result = result * 59 + ($prizeMerchantName == null ? 43 : $prizeMerchantName.hashCode());
        Object $prizeLogo = this.getPrizeLogo();
        result = result * 59 + ($prizeLogo == null ? 43 : $prizeLogo.hashCode());
        Object $prizeIcon = this.getPrizeIcon();
        result = result * 59 + ($prizeIcon == null ? 43 : $prizeIcon.hashCode());
        Object $prizeDisplayName = this.getPrizeDisplayName();
        result = result * 59 + ($prizeDisplayName == null ? 43 : $prizeDisplayName.hashCode());
        Object $prizeNameWithoutAmount = this.getPrizeNameWithoutAmount();
        result = result * 59 + ($prizeNameWithoutAmount == null ? 43 : $prizeNameWithoutAmount.hashCode());
        Object $prizeMediumName = this.getPrizeMediumName();
        result = result * 59 + ($prizeMediumName == null ? 43 : $prizeMediumName.hashCode());
        Object $prizeLongName = this.getPrizeLongName();
        result = result * 59 + ($prizeLongName == null ? 43 : $prizeLongName.hashCode());
        Object $promoLink = this.getPromoLink();
        result = result * 59 + ($promoLink == null ? 43 : $promoLink.hashCode());
        Object $thresholdMoneyAmount = this.getThresholdMoneyAmount();
        result = result * 59 + ($thresholdMoneyAmount == null ? 43 : $thresholdMoneyAmount.hashCode());
        Object $thresholdAmountText = this.getThresholdAmountText();
        result = result * 59 + ($thresholdAmountText == null ? 43 : $thresholdAmountText.hashCode());
        Object $preferentialMoneyAmount = this.getPreferentialMoneyAmount();
        result = result * 59 + ($preferentialMoneyAmount == null ? 43 : $preferentialMoneyAmount.hashCode());
        Object $specifiedMoneyAmount = this.getSpecifiedMoneyAmount();
        result = result * 59 + ($specifiedMoneyAmount == null ? 43 : $specifiedMoneyAmount.hashCode());
        Object $originalMoneyAmount = this.getOriginalMoneyAmount();
        result = result * 59 + ($originalMoneyAmount == null ? 43 : $originalMoneyAmount.hashCode());
        Object $ceilMoneyAmount = this.getCeilMoneyAmount();
        result = result * 59 + ($ceilMoneyAmount == null ? 43 : $ceilMoneyAmount.hashCode());
        Object $discount = this.getDiscount();
        result = result * 59 + ($discount == null ? 43 : $discount.hashCode());
        Object $amountUnitText = this.getAmountUnitText();
        result = result * 59 + ($amountUnitText == null ? 43 : $amountUnitText.hashCode());
        Object $showAmountText = this.getShowAmountText();
        result = result * 59 + ($showAmountText == null ? 43 : $showAmountText.hashCode());
        Object $itemName = this.getItemName();
        result = result * 59 + ($itemName == null ? 43 : $itemName.hashCode());
        Object $prizeBackgroundPicUrl = this.getPrizeBackgroundPicUrl();
        result = result * 59 + ($prizeBackgroundPicUrl == null ? 43 : $prizeBackgroundPicUrl.hashCode());
        Object $maxUseCount = this.getMaxUseCount();
        result = result * 59 + ($maxUseCount == null ? 43 : $maxUseCount.hashCode());
        Object $scope = this.getScope();
        result = result * 59 + ($scope == null ? 43 : $scope.hashCode());
        Object $prizeUsageDesc = this.getPrizeUsageDesc();
        result = result * 59 + ($prizeUsageDesc == null ? 43 : $prizeUsageDesc.hashCode());
        Object $prizeRuleDesc = this.getPrizeRuleDesc();
        // prizeRuleDesc is the last field folded in, matching the last check in equals. A field
        // read here but not compared in equals would let equal objects hash differently.
        result = result * 59 + ($prizeRuleDesc == null ? 43 : $prizeRuleDesc.hashCode());
        return result;
    }
}
