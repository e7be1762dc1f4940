package com.elvetor.allchinabuy.http.bean.parcels;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ParcelExpertServiceReqBean {

    /**
     * itemBarcodes : 商品条形码集合 或者  itemCodes
     * packagePlan : 打包方式
     * sendPlan : 快递发往地
     * mail : 邮箱地址
     * userName : 收件人姓名
     * tel : 手机号码
     * city : 城市
     * province : 省 州
     * address : 收件人地址
     * country : 国家代码
     * postal : 邮政编码
     * otherRemark : 备注
     * price : 配送价格
     * paymentHabits : 关税承担方式
     * declareAmount : 申报总价
     * isMultipleParcelSend : 是否分批发货
     * isSuperbuyMail : 是否需要将提单放入箱子
     */

    public List<String> itemBarcodes;//商品条形码集合
    /**
     * Every field, including price, declareAmount and the yes/no flags, is a String and goes into
     * the JSON exactly as set.
     */
    public String packagePlan;
    public String sendPlan;
    public String mail;
    public String userName;
    public String tel;
    public String city;
    public String province;
    public String address;
    public String country;
    public String postal;
    public String otherRemark;
    public String price;
    public String paymentHabits;
    public String declareAmount;
    public String isMultipleParcelSend;
    public String isSuperbuyMail;//是否需要将提单放入箱子
    /**
     * Produces the fastjson form of the public fields. Fields left null are dropped from the
     * output rather than sent as null.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
