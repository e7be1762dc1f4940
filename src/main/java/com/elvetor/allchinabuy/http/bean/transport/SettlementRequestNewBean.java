/*
 * Builds the settlement request body for a package. The constructor takes most of the order
 * choices at once, setters fill in the rest, and toString renders the whole object as JSON with
 * fastjson. Delivery, address, coupon, packaging, declaration and service choices are stored as
 * given, while insurance entries are copied field by field into new objects. Customs clearance
 * details, extra service records and the consignee identity are not constructor arguments, so
 * callers must set them before toString produces the request text.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettlementRequestNewBean {
    private String discountCode;
    private String deliveryId;
    private String addressId;
    /**
     * The constructor does not set this; it stays 0 unless setConsigneeIdentity is called.
     */
    private int consigneeIdentity;
    private String couponNo;
    private String couponVersion;
    private String couponTableType;
    /**
     * Receives the constructor's items argument by reference, so later changes to the caller's
     * list show up here and in the JSON.
     */
    private List<String> packageItems;
    // 服务
    private List<String> incrementServiceList;
    private String brand;
    private String bag;
    private String filler;
    private String pkgUsePoint;//使用积分数量
    private String packageAmount;
    private String packageRemark;
    private String brochure;
    private String birthdayCard;
    private String declareCurrency;
    private String totalDeclaration;
    private String insuredPrice;
    /**
     * Set only through setAdditionalRecordList; if it is left null, fastjson omits it from the
     * toString output by default.
     */
    private ArrayList<AdditionalRecord> additionalRecordList;

    private ClearanceUserInfo clearanceUserInfo;// 个人清关信息
    private ClearanceCompanyInfo clearanceCompanyInfo;//公司清关信息
    /**
     * These are public fields without getters; fastjson still serializes public fields, so they
     * appear in the JSON next to the private properties that have getters.
     */
    public List<InsuranceList> insuranceList;
    public IossInfo iossInfo;


    /**
     * IOSS details are taken whole: the constructor stores the caller's instance, not a copy, so
     * edits to it after construction change this request.
     */
    public static class IossInfo implements Serializable {
        public String iossNumber = "";
        public int superIoss;
        public String countryIdForIoss;
    }

    /**
     * One chosen insurance option; its prices are doubles and serialize as numbers, unlike the
     * string amounts of the outer class.
     */
    public static class InsuranceList implements Serializable {
        public int insuranceId;
        public String insuranceName;
        public String recommendType;
        public double insurancePrice;
        public double insuranceCost;
    }

    /**
     * An extra service line with a type code and a free-text remark; it is reached only through
     * additionalRecordList.
     */
    public static class AdditionalRecord implements Serializable {
        public String serviceRemark;
        public int serviceType;
    }

    @Override
    public String toString() {
        // fastjson builds the text from getters and public fields, so the public clearanceIdCardNo
        // inside ClearanceUserInfo is included even though it has no getter, and null values are
        // left out by default.
        return JSON.toJSONString(this);
    }

    /**
     * Takes twenty-one positional arguments, many of them adjacent Strings, so swapping two still
     * compiles. For example, bag comes before brand here but after it in the field list, so check
     * call sites against this order.
     */
    public SettlementRequestNewBean(String deliveryId,
                                    List<String> items,
                                    String addressId,
                                    String couponNo,
                                    String couponVersion,
                                    String couponTableType,
                                    String pkgUsePoint,
                                    String discountCode,
                                    String bag,
                                    String brand,
                                    String filler,
                                    String totalDeclaration,
                                    String insuredPrice,
                                    String packageAmount,
                                    String packageRemark,
                                    List<String> incrementServiceList,
                                    String brochure,
                                    String birthdayCard,
                                    String declareCurrency,
                                    List<InsuranceList> insuranceList,
                                    IossInfo iossInfo
    ) {
        this.deliveryId = deliveryId;
        this.packageItems = items;
        this.addressId = addressId;
        this.couponNo = couponNo;
        this.couponVersion = couponVersion;
        this.couponTableType = couponTableType;
        this.pkgUsePoint = pkgUsePoint;
        this.discountCode = discountCode;
        this.bag = bag;
        this.brand = brand;
        this.filler = filler;
        this.totalDeclaration = totalDeclaration;
        this.insuredPrice = insuredPrice;
        this.packageAmount = packageAmount;
        this.packageRemark = packageRemark;
        this.incrementServiceList = incrementServiceList;
        this.brochure = brochure;
        this.birthdayCard = birthdayCard;
        this.declareCurrency = declareCurrency;
        // Insurance entries are rebuilt rather than shared. When ArrayUtil.hasData rejects the
        // list, the field stays null. Otherwise each entry becomes a new InsuranceList with id,
        // price, cost and recommendType copied; insuranceName is not copied, so it stays null and
        // is absent from the JSON unless set later.
        if (ArrayUtil.hasData(insuranceList)) {
            List<InsuranceList> copy = new ArrayList<>();
            for (InsuranceList list : insuranceList) {
                InsuranceList insur = new InsuranceList();
                insur.insuranceId = list.insuranceId;
                insur.insurancePrice = list.insurancePrice;
                insur.insuranceCost = list.insuranceCost;
                insur.recommendType = list.recommendType;
                copy.add(insur);
            }
            this.insuranceList = copy;
        }
        this.iossInfo = iossInfo;
    }

    /**
     * Personal clearance data: clearanceIdCardNo is a public field with no accessor, while
     * birthDay and taxId go through getters, and fastjson serializes both kinds.
     */
    public static class ClearanceUserInfo {
        private String birthDay;
        public String clearanceIdCardNo;
        private String taxId;

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }
    }

    /**
     * Company clearance data: four private strings reached through getters and setters, attached
     * to the request with setClearanceCompanyInfo.
     */
    public static class ClearanceCompanyInfo {
        private String businessRegisterNo;
        private String companyName;
        private String companyUnifyNo;
        private String taxId;

        public String getBusinessRegisterNo() {
            return businessRegisterNo;
        }

        public void setBusinessRegisterNo(String businessRegisterNo) {
            this.businessRegisterNo = businessRegisterNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyUnifyNo() {
            return companyUnifyNo;
        }

        public void setCompanyUnifyNo(String companyUnifyNo) {
            this.companyUnifyNo = companyUnifyNo;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }
    }


    /**
     * These getters feed the fastjson output as well as callers, so renaming one renames its JSON
     * key.
     */
    public ClearanceUserInfo getClearanceUserInfo() {
        return clearanceUserInfo;
    }

    public void setClearanceUserInfo(ClearanceUserInfo clearanceUserInfo) {
        this.clearanceUserInfo = clearanceUserInfo;
    }

    public ClearanceCompanyInfo getClearanceCompanyInfo() {
        return clearanceCompanyInfo;
    }

    public void setClearanceCompanyInfo(ClearanceCompanyInfo clearanceCompanyInfo) {
        this.clearanceCompanyInfo = clearanceCompanyInfo;
    }


    public ArrayList<AdditionalRecord> getAdditionalRecordList() {
        return additionalRecordList;
    }

    public void setAdditionalRecordList(ArrayList<AdditionalRecord> additionalRecordList) {
        this.additionalRecordList = additionalRecordList;
    }

    public String getBag() {
        return bag;
    }

    public void setBag(String bag) {
        this.bag = bag;
    }

    public String getInsuredPrice() {
        return insuredPrice;
    }

    public void setInsuredPrice(String insuredPrice) {
        this.insuredPrice = insuredPrice;
    }

    public String getTotalDeclaration() {
        return totalDeclaration;
    }

    public void setTotalDeclaration(String totalDeclaration) {
        this.totalDeclaration = totalDeclaration;
    }

    public String getFiller() {
        return filler;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    public String getPkgUsePoint() {
        return pkgUsePoint;
    }

    public void setPkgUsePoint(String pkgUsePoint) {
        this.pkgUsePoint = pkgUsePoint;
    }

    public String getBirthdayCard() {
        return birthdayCard;
    }

    public void setBirthdayCard(String birthdayCard) {
        this.birthdayCard = birthdayCard;
    }

    public String getBrochure() {
        return brochure;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public List<String> getIncrementServiceList() {
        return incrementServiceList;
    }

    public void setIncrementServiceList(List<String> incrementServiceList) {
        this.incrementServiceList = incrementServiceList;
    }

    public String getDeclareCurrency() {
        return declareCurrency;
    }

    public void setDeclareCurrency(String declareCurrency) {
        this.declareCurrency = declareCurrency;
    }

    public String getPackageRemark() {
        return packageRemark;
    }

    public void setPackageRemark(String packageRemark) {
        this.packageRemark = packageRemark;
    }

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getCouponVersion() {
        return couponVersion;
    }

    public void setCouponVersion(String couponVersion) {
        this.couponVersion = couponVersion;
    }

    public String getCouponTableType() {
        return couponTableType;
    }

    public void setCouponTableType(String couponTableType) {
        this.couponTableType = couponTableType;
    }

    /**
     * Returns the stored list itself, the same reference the constructor received.
     */
    public List<String> getPackageItems() {
        return packageItems;
    }

    public void setPackageItems(List<String> packageItems) {
        this.packageItems = packageItems;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public int getConsigneeIdentity() {
        return consigneeIdentity;
    }

    public void setConsigneeIdentity(int consigneeIdentity) {
        this.consigneeIdentity = consigneeIdentity;
    }
}
