/*
 * Stores one record of ids, a trackNo string, two long times and two author strings, exposed by
 * plain accessors. A toString prints every field. OrderInfoBean holds one instance as
 * parentUserShop and prints it through this toString.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class OpenUserShopBean {

    private int id;
    private int userId;
    private String trackNo;
    private long createTime;
    private long updateTime;
    private String createBy;
    private String updateBy;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, and only the String fields
        // are wrapped in single quotes. For example, id 3, userId 7 and a null trackNo give
        // OpenUserShopBean{id=3, userId=7, trackNo='null', ...}. A new field must be added here by
        // hand to appear in the output.
        return "OpenUserShopBean{" +
                "id=" + id +
                ", userId=" + userId +
                ", trackNo='" + trackNo + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", createBy='" + createBy + '\'' +
                ", updateBy='" + updateBy + '\'' +
                '}';
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
