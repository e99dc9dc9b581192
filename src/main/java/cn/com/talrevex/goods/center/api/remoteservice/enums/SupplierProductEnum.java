/*
 * Lists phone-bill supplier products, each with a code string and a supplier display name. Each of
 * the three suppliers appears twice, once with a code ending in "-tax" and once without. getByCode
 * turns a stored code back into its constant.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

/**
 * @description: 供应商产品，例如是否含税
 **/
public enum SupplierProductEnum {

    /**
     * Each pair shares the same desc, so only the code tells the tax variants apart.
     */
    SUPPLIER_PHONE_BILL_PUUP_INCLUDE_TAX("phonebill-puup-tax","浦上"),
    SUPPLIER_PHONE_BILL_PUUP_TAX_FREE("phonebill-puup","浦上"),
    SUPPLIER_PHONE_BILL_XIANGSHANG_INCLUDE_TAX("phonebill-xiangshang-tax","向上"),
    SUPPLIER_PHONE_BILL_XIANGSHANG_TAX_FREE("phonebill-xiangshang","向上"),
    SUPPLIER_PHONE_BILL_KACHI_INCLUDE_TAX("phonebill-kachi-tax","卡池"),
    SUPPLIER_PHONE_BILL_KACHI_TAX_FREE("phonebill-kachi","卡池"),
    ;

    private String code;
    private String desc;

    SupplierProductEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    /**
     * Scans values() in declaration order and calls equals on the constant's own code. A null or
     * unknown argument therefore returns null rather than throwing; for example, "phonebill-kachi"
     * returns SUPPLIER_PHONE_BILL_KACHI_TAX_FREE.
     */
    public static SupplierProductEnum getByCode(String code) {
        for (SupplierProductEnum supplierProductEnum : SupplierProductEnum.values()) {
            if (supplierProductEnum.getCode().equals(code)) {
                return supplierProductEnum;
            }
        }
        return null;
    }
}
