/*
 * Flat mutable holder for a single goods entry: identifiers, display text, image links, prices,
 * counters and two timestamps. Each field is read and written through a plain getter and setter,
 * with no checks and no derived values.
 */
package com.elvetor.allchinabuy.http.bean.find;

public class LookBuyBean {
    private int boardCategoryId;
    /**
     * browseNums is an int that this class never increments; it only stores what the setter gives
     * it.
     */
    private int browseNums;
    /**
     * createTime and updateTime are primitive longs, so an unset time reads as 0 and cannot be
     * told apart from a real zero value.
     */
    private long createTime;
    private String currencySymbol;
    /**
     * price and discountPrice are independent floats, and nothing here enforces that the discount
     * is lower. Any savings figure is computed by the reader and can come out negative, for
     * example 10.0 - 12.5 = -2.5.
     */
    private float discountPrice;
    /**
     * goodsId is text while id and boardCategoryId are ints; they are separate keys, and no link
     * between them is made here.
     */
    private String goodsId;
    private String href;
    private int id;
    private String img;
    private String keyword;
    private int languageId;
    private int platform;
    private float price;
    private String shopImg;
    private String title;
    private int type;
    private long updateTime;
    /**
     * videoImg sits beside img and shopImg as a separate link, and all three stay null until set.
     */
    private String videoImg;

    public int getBoardCategoryId() {
        return boardCategoryId;
    }

    public int getBrowseNums() {
        return browseNums;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getHref() {
        return href;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getPlatform() {
        return platform;
    }

    public float getPrice() {
        return price;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setBoardCategoryId(int boardCategoryId) {
        this.boardCategoryId = boardCategoryId;
    }

    public void setBrowseNums(int browseNums) {
        this.browseNums = browseNums;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
