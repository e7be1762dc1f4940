/*
 * Holds five Strings for a recommended shop entry, with getters, setters and a toString that
 * builds a text form of the bean.
 */
package com.elvetor.allchinabuy.http.bean.find;

public class RecommendBrandBean {

    /**
     * All fields stay null until set; no getter substitutes a default.
     */
    private String img;
    private String benefitDesc;
    private String href;
    private String shopName;
    private String shopImg;

    @Override
    public String toString() {
        return "RecommendBrandBean{" +
                ", img='" + img + '\'' +
                ", href='" + href + '\'' +
                ", shopImg='" + shopImg + '\'' +
                ", benefitDesc='" + benefitDesc + '\'' +
                '}';
    }

    public String getBenefitDesc() {
        return benefitDesc;
    }

    public String getHref() {
        return href;
    }

    public String getImg() {
        return img;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
