/*
 * Holds one coupon's fields and lets a coupon pass between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the fields in the same order and with matching
 * types, because a Parcel stores values in sequence with no names. Android rebuilds instances
 * through CREATOR, which calls that constructor. Alongside the coupon fields, the bean keeps an
 * isCheck selection flag, which is also written to the parcel so a selection survives the
 * transfer. The remaining methods are plain getters and setters that store or return values as
 * given, with no checks.
 */
package com.elvetor.allchinabuy.mine.coupons.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CouponsBean implements Parcelable {

    private String CouponNum;
    private String CouponName;
    /**
     * Kept as long and moved with readLong and writeLong; changing the type on only one side would
     * shift every value read after it.
     */
    private long StartTime;
    private long EndTime;
    private int CouponType;
    private int IsMulti;
    private int IsBoth;
    /**
     * Held as text rather than a number, and parcelled with readString and writeString.
     */
    private String Money;

    private int Percent;
    private int Free;


    private int IsUse;
    private long UseTime;
    private int UseType;
    private String CouponLimit;
    private String Remark;
    private long AddTime;
    private int GetType;
    /**
     * Parcelled as a generic list of Integer values through writeList and readList.
     */
    private ArrayList<Integer> LimitDeliveryId;

    private String NoFrequency;
    private String HaveLimit;
    private String UseColumn;
    private String UsePlace;
    private String UsePlaceCn;

    /**
     * Parcelled as a single byte after every other field.
     */
    private boolean isCheck;//是否选中


    /**
     * Leaves every field at its Java default: null strings and list, zero numbers and isCheck
     * false.
     */
    public CouponsBean() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field has to go in at
     * the same spot in both methods.
     */
    protected CouponsBean(Parcel in) {
        CouponNum = in.readString();
        CouponName = in.readString();
        StartTime = in.readLong();
        EndTime = in.readLong();
        CouponType = in.readInt();

        IsMulti = in.readInt();
        IsBoth = in.readInt();
        Money = in.readString();
        Percent = in.readInt();
        Free = in.readInt();

        IsUse = in.readInt();
        UseTime = in.readLong();
        UseType = in.readInt();
        CouponLimit = in.readString();
        Remark = in.readString();

        AddTime = in.readLong();
        GetType = in.readInt();
        // A new list is created before readList fills it, so LimitDeliveryId is never null after
        // unparcelling, even though the constructor with no arguments leaves it null.
        LimitDeliveryId = new ArrayList<Integer>();
        in.readList(LimitDeliveryId, List.class.getClassLoader());

        NoFrequency = in.readString();
        HaveLimit = in.readString();
        UseColumn = in.readString();
        UsePlace = in.readString();
        UsePlaceCn = in.readString();

        // Any byte other than 0 reads back as true; writeToParcel writes only 1 or 0.
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CouponNum);
        dest.writeString(CouponName);
        dest.writeLong(StartTime);
        dest.writeLong(EndTime);
        dest.writeInt(CouponType);

        dest.writeInt(IsMulti);
        dest.writeInt(IsBoth);
        dest.writeString(Money);
        dest.writeInt(Percent);
        dest.writeInt(Free);

        dest.writeInt(IsUse);
        dest.writeLong(UseTime);
        dest.writeInt(UseType);
        dest.writeString(CouponLimit);
        dest.writeString(Remark);

        dest.writeLong(AddTime);
        dest.writeInt(GetType);
        dest.writeList(LimitDeliveryId);

        dest.writeString(NoFrequency);
        dest.writeString(HaveLimit);
        dest.writeString(UseColumn);
        dest.writeString(UsePlace);
        dest.writeString(UsePlaceCn);

        // Writes true as 1 and false as 0, which the constructor turns back into the boolean.
        dest.writeByte((byte) (isCheck ? 1 : 0));

    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild beans from a parcel and to
     * make typed arrays of them.
     */
    public static final Creator<CouponsBean> CREATOR = new Creator<CouponsBean>() {
        @Override
        public CouponsBean createFromParcel(Parcel source) {
            return new CouponsBean(source);
        }

        @Override
        public CouponsBean[] newArray(int size) {
            return new CouponsBean[size];
        }
    };

    public long getAddTime() {
        return AddTime;
    }

    public String getCouponLimit() {
        return CouponLimit;
    }

    public String getCouponName() {
        return CouponName;
    }

    public String getCouponNum() {
        return CouponNum;
    }

    public int getCouponType() {
        return CouponType;
    }

    public long getEndTime() {
        return EndTime;
    }

    public int getFree() {
        return Free;
    }

    public int getGetType() {
        return GetType;
    }

    public String getHaveLimit() {
        return HaveLimit;
    }

    public int getIsBoth() {
        return IsBoth;
    }

    public int getIsMulti() {
        return IsMulti;
    }

    public int getIsUse() {
        return IsUse;
    }

    /**
     * Returns the stored list itself, so callers that change it also change this bean.
     */
    public ArrayList<Integer> getLimitDeliveryId() {
        return LimitDeliveryId;
    }

    public String getMoney() {
        return Money;
    }

    public String getNoFrequency() {
        return NoFrequency;
    }

    public int getPercent() {
        return Percent;
    }

    public String getRemark() {
        return Remark;
    }

    public long getStartTime() {
        return StartTime;
    }

    public String getUseColumn() {
        return UseColumn;
    }

    public String getUsePlace() {
        return UsePlace;
    }

    public String getUsePlaceCn() {
        return UsePlaceCn;
    }

    public long getUseTime() {
        return UseTime;
    }

    public int getUseType() {
        return UseType;
    }

    public void setAddTime(long AddTime) {
        this.AddTime = AddTime;
    }

    public void setCouponLimit(String CouponLimit) {
        this.CouponLimit = CouponLimit;
    }

    public void setCouponName(String CouponName) {
        this.CouponName = CouponName;
    }

    public void setCouponNum(String CouponNum) {
        this.CouponNum = CouponNum;
    }

    public void setCouponType(int CouponType) {
        this.CouponType = CouponType;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public void setFree(int Free) {
        this.Free = Free;
    }

    public void setGetType(int GetType) {
        this.GetType = GetType;
    }

    public void setHaveLimit(String HaveLimit) {
        this.HaveLimit = HaveLimit;
    }

    public void setIsBoth(int IsBoth) {
        this.IsBoth = IsBoth;
    }

    public void setIsMulti(int IsMulti) {
        this.IsMulti = IsMulti;
    }

    public void setIsUse(int IsUse) {
        this.IsUse = IsUse;
    }

    /**
     * Stores the given list by reference, without copying it.
     */
    public void setLimitDeliveryId(ArrayList<Integer> LimitDeliveryId) {
        this.LimitDeliveryId = LimitDeliveryId;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public void setNoFrequency(String NoFrequency) {
        this.NoFrequency = NoFrequency;
    }

    public void setPercent(int Percent) {
        this.Percent = Percent;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setStartTime(long StartTime) {
        this.StartTime = StartTime;
    }

    public void setUseColumn(String UseColumn) {
        this.UseColumn = UseColumn;
    }

    public void setUsePlace(String UsePlace) {
        this.UsePlace = UsePlace;
    }

    public void setUsePlaceCn(String UsePlaceCn) {
        this.UsePlaceCn = UsePlaceCn;
    }

    public void setUseTime(long UseTime) {
        this.UseTime = UseTime;
    }

    public void setUseType(int UseType) {
        this.UseType = UseType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Changes only the selection flag; it is written to the parcel with the other fields.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
