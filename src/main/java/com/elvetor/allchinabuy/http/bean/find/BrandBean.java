/*
 * Holds one brand or product entry as private fields, with a plain getter and setter for each
 * field; no method checks or transforms a value. Values stay at Java defaults until set: strings
 * are null, counts and codes 0, prices 0.0f and times 0L. Prices are floats, so an amount such as
 * 19.99 is stored approximately and should be rounded for display rather than compared exactly.
 */
package com.elvetor.allchinabuy.http.bean.find;

public class BrandBean {

    private String alt;
    private String benefitDesc;
    private int boardCategoryId;
    private int browseNums;
    private String checkContent;
    private String checker;
    /**
     * createTime, expiredTime and updateTime are raw longs; nothing checks that expiry comes after
     * creation.
     */
    private long createTime;
    private String desc;
    /**
     * discountPrice and price are independent; nothing keeps the discount at or below the price.
     */
    private float discountPrice;
    private long expiredTime;
    /**
     * goodsId is a String while id is an int, so the two identifiers are not interchangeable.
     */
    private String goodsId;
    private String href;
    private int id;
    private String img;
    /**
     * isRecommend is an int code rather than a boolean, and its values are not fixed here.
     */
    private int isRecommend;
    private String keyword;
    private int languageId;
    private int likeNums;
    private int platform;
    private float price;
    private String recommendContent;
    private String shopImg;
    private String shopName;
    /**
     * sort is kept as text, so ordering by it numerically needs a parse: compared as text, "10"
     * comes before "9".
     */
    private String sort;
    private String title;
    private int type;
    private long updateTime;
    private String videoImg;

    public String getAlt() {
        return alt;
    }

    public String getBenefitDesc() {
        return benefitDesc;
    }

    public int getBoardCategoryId() {
        return boardCategoryId;
    }

    public int getBrowseNums() {
        return browseNums;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public String getChecker() {
        return checker;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public long getExpiredTime() {
        return expiredTime;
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

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getLikeNums() {
        return likeNums;
    }

    public int getPlatform() {
        return platform;
    }

    public float getPrice() {
        return price;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSort() {
        return sort;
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

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public void setBoardCategoryId(int boardCategoryId) {
        this.boardCategoryId = boardCategoryId;
    }

    public void setBrowseNums(int browseNums) {
        this.browseNums = browseNums;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the value as given, including a negative or NaN float, since no setter here validates
     * its input.
     */
    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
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

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setLikeNums(int likeNums) {
        this.likeNums = likeNums;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRecommendContent(String recommendContent) {
        this.recommendContent = recommendContent;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    /**
     * Like every setter here, it overwrites its field with no side effects, so setters may run in
     * any order.
     */
    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
