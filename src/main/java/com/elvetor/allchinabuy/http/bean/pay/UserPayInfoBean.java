/*
 * Holds a user's profile and payment details: names, email, avatar, counts, two float money
 * amounts and a default AddressBean from the transport package. Every field is private behind a
 * plain getter and setter, so nothing is checked or derived. getDefaultAddress returns the stored
 * address object itself.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import com.elvetor.allchinabuy.http.bean.transport.AddressBean;

/**
 * 用户支付信息，包含 defaultAddress
 **/
public class UserPayInfoBean {

    private String avatar;
    /**
     * coupons_num keeps its underscore, so the bean property is coupons_num and its accessors are
     * getCoupons_num and setCoupons_num.
     */
    private int coupons_num;
    private AddressBean defaultAddress;
    private String email;
    /**
     * Money values here are floats, unlike the doubles used by most other pay beans, so they carry
     * less precision.
     */
    private float freezeMoney;
    private String nickname;
    private int point;
    private float realityMoney;
    private int userId;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public int getCoupons_num() {
        return coupons_num;
    }


    public AddressBean getDefaultAddress() {
        return defaultAddress;
    }

    public String getEmail() {
        return email;
    }

    public float getFreezeMoney() {
        return freezeMoney;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPoint() {
        return point;
    }

    public float getRealityMoney() {
        return realityMoney;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoupons_num(int coupons_num) {
        this.coupons_num = coupons_num;
    }

    public void setDefaultAddress(AddressBean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFreezeMoney(float freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRealityMoney(float realityMoney) {
        this.realityMoney = realityMoney;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
