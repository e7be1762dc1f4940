/*
 * Profile data holder that mixes public and private fields; each private field, the M-prefixed
 * ints included, has a matching getter and setter, while UserName, MUserName, primeImg and the
 * live-country fields are read directly.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class CanUpdateBean {
    public String UserName;

    private String Avatar;
    private String Birthday;
    private String Sex;

    public int MUserName;
    private int MSex;
    private int MBirthday;
    private int MNickName;

    /**
     * liveCountryId : 173
     * liveCountryName : 日本
     */

    public String primeImg;
    public int liveCountryId;
    public String liveCountryName;
    public String liveCountryImg;
    public String liveCountryCode;

    public String getAvatar() {
        return Avatar;
    }

    public String getBirthday() {
        return Birthday;
    }

    public int getMBirthday() {
        return MBirthday;
    }

    public int getMNickName() {
        return MNickName;
    }

    public int getMSex() {
        return MSex;
    }

    public String getNickName() {
        return NickName;
    }

    public String getSex() {
        return Sex;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    /**
     * The parameter shadows the field, so this. is required; without it the value would be
     * assigned to the parameter itself.
     */
    public void setMBirthday(int MBirthday) {
        this.MBirthday = MBirthday;
    }

    public void setMNickName(int MNickName) {
        this.MNickName = MNickName;
    }

    public void setMSex(int MSex) {
        this.MSex = MSex;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    /**
     * Declared after the accessors that use it, which Java allows for methods.
     */
    private String NickName;
}
