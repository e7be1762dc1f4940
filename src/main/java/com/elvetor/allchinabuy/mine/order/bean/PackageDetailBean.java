/*
 * Holds the details of one package as plain fields, each with a getter and a setter. The fields
 * cover address and consignee text, delivery company data, weights, several amounts, a status text
 * with a numeric status id, an operation list and a list of goods rows. No method computes or
 * checks anything: each getter returns the field as stored, each setter overwrites it, and lists
 * are handed over by reference. The nested ItemsEntity follows the same pattern for each goods
 * row.
 */
package com.elvetor.allchinabuy.mine.order.bean;

import com.elvetor.allchinabuy.http.bean.order.OpBean;

import java.util.List;

public class PackageDetailBean {
    /**
     * Every amount and weight here is a float. Values such as 0.1 are therefore not exact, and a
     * sum of several fields can differ slightly from the decimal total.
     */
    private float Additional;
    private float AdditionalCost;
    private String Address;
    /**
     * AreaId is a String, like DeliveryCompanyId, DeliveryId and PackageId. DiscountId and
     * PackageStatusID are ints, so each id has to be compared by its own type.
     */
    private String AreaId;
    private String AreaName;
    private String Consignee;
    private float CostSave;
    private float CustomsCost;
    /**
     * A String here, so it cannot be passed straight where an int id is expected.
     */
    private String DeliveryCompanyId;
    private String DeliveryId;
    private String DeliveryLogo;
    private String DeliveryName;
    private String DeliveryType;
    /**
     * The only int id next to the String ids.
     */
    private int DiscountId;
    private String ExpressNo;
    /**
     * An int, unlike the float First and Additional values around it.
     */
    private int Extra;
    private float First;
    private float FirstCost;
    private float FuelCost;
    private float ItemPrice;
    /**
     * Null until setItems is called; nothing here puts an empty list in its place.
     */
    private List<ItemsEntity> Items;
    /**
     * Only stored here; this class does nothing with OpBean entries.
     */
    private List<OpBean> OpList;
    /**
     * An int code, and this class gives no meaning to its values.
     */
    private int OrderPkgType;
    private String PackageId;
    private String PackageNo;
    private float PackagePrice;
    private float PackageRealWeight;
    private String PackageRemark;
    /**
     * Nothing here keeps this text in step with PackageStatusID, so the two should be set
     * together.
     */
    private String PackageStatus;
    /**
     * A numeric status stored apart from the PackageStatus text.
     */
    private int PackageStatusID;
    /**
     * A long, while every other number here is an int or a float; this class sets no unit for it.
     */
    private long PackageTime;
    private float PackageWeight;
    private String Phone;
    private String Postcode;
    private float Premium;
    private float RealFreight;
    private float SurchargeCost;
    private float TariffCost;
    /**
     * Stored as given; it is not derived here from the other cost fields.
     */
    private float TotalPayPrice;
    /**
     * Stored alongside the amounts, but not applied to them by any method here.
     */
    private String currencySymbol;

    public float getAdditional() {
        return Additional;
    }

    public void setAdditional(float Additional) {
        this.Additional = Additional;
    }

    public float getAdditionalCost() {
        return AdditionalCost;
    }

    public void setAdditionalCost(float AdditionalCost) {
        this.AdditionalCost = AdditionalCost;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public float getCostSave() {
        return CostSave;
    }

    public void setCostSave(float CostSave) {
        this.CostSave = CostSave;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public float getCustomsCost() {
        return CustomsCost;
    }

    public void setCustomsCost(float CustomsCost) {
        this.CustomsCost = CustomsCost;
    }

    public String getDeliveryCompanyId() {
        return DeliveryCompanyId;
    }

    public void setDeliveryCompanyId(String DeliveryCompanyId) {
        this.DeliveryCompanyId = DeliveryCompanyId;
    }

    public String getDeliveryId() {
        return DeliveryId;
    }

    public void setDeliveryId(String DeliveryId) {
        this.DeliveryId = DeliveryId;
    }

    public String getDeliveryLogo() {
        return DeliveryLogo;
    }

    public void setDeliveryLogo(String DeliveryLogo) {
        this.DeliveryLogo = DeliveryLogo;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public void setDeliveryName(String DeliveryName) {
        this.DeliveryName = DeliveryName;
    }

    public String getDeliveryType() {
        return DeliveryType;
    }

    public void setDeliveryType(String DeliveryType) {
        this.DeliveryType = DeliveryType;
    }

    public int getDiscountId() {
        return DiscountId;
    }

    public void setDiscountId(int DiscountId) {
        this.DiscountId = DiscountId;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String ExpressNo) {
        this.ExpressNo = ExpressNo;
    }

    public int getExtra() {
        return Extra;
    }

    public void setExtra(int Extra) {
        this.Extra = Extra;
    }

    public float getFirst() {
        return First;
    }

    public void setFirst(float First) {
        this.First = First;
    }

    public float getFirstCost() {
        return FirstCost;
    }

    public void setFirstCost(float FirstCost) {
        this.FirstCost = FirstCost;
    }

    public float getFuelCost() {
        return FuelCost;
    }

    public void setFuelCost(float FuelCost) {
        this.FuelCost = FuelCost;
    }

    public float getItemPrice() {
        return ItemPrice;
    }

    public void setItemPrice(float ItemPrice) {
        this.ItemPrice = ItemPrice;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<ItemsEntity> getItems() {
        return Items;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<OpBean> getOpList() {
        return OpList;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setOpList(List<OpBean> OpList) {
        this.OpList = OpList;
    }

    public int getOrderPkgType() {
        return OrderPkgType;
    }

    public void setOrderPkgType(int OrderPkgType) {
        this.OrderPkgType = OrderPkgType;
    }

    public String getPackageId() {
        return PackageId;
    }

    public void setPackageId(String PackageId) {
        this.PackageId = PackageId;
    }

    public String getPackageNo() {
        return PackageNo;
    }

    public void setPackageNo(String PackageNo) {
        this.PackageNo = PackageNo;
    }

    public float getPackagePrice() {
        return PackagePrice;
    }

    public void setPackagePrice(float PackagePrice) {
        this.PackagePrice = PackagePrice;
    }

    public float getPackageRealWeight() {
        return PackageRealWeight;
    }

    public void setPackageRealWeight(float PackageRealWeight) {
        this.PackageRealWeight = PackageRealWeight;
    }

    public String getPackageRemark() {
        return PackageRemark;
    }

    public void setPackageRemark(String PackageRemark) {
        this.PackageRemark = PackageRemark;
    }

    public String getPackageStatus() {
        return PackageStatus;
    }

    public void setPackageStatus(String PackageStatus) {
        this.PackageStatus = PackageStatus;
    }

    public int getPackageStatusID() {
        return PackageStatusID;
    }

    /**
     * Sets only the numeric status; PackageStatus is left unchanged.
     */
    public void setPackageStatusID(int PackageStatusID) {
        this.PackageStatusID = PackageStatusID;
    }

    public long getPackageTime() {
        return PackageTime;
    }

    public void setPackageTime(long PackageTime) {
        this.PackageTime = PackageTime;
    }

    public float getPackageWeight() {
        return PackageWeight;
    }

    public void setPackageWeight(float PackageWeight) {
        this.PackageWeight = PackageWeight;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPostcode() {
        return Postcode;
    }

    public void setPostcode(String Postcode) {
        this.Postcode = Postcode;
    }

    public float getPremium() {
        return Premium;
    }

    public void setPremium(float Premium) {
        this.Premium = Premium;
    }

    public float getRealFreight() {
        return RealFreight;
    }

    public void setRealFreight(float RealFreight) {
        this.RealFreight = RealFreight;
    }

    public float getSurchargeCost() {
        return SurchargeCost;
    }

    public void setSurchargeCost(float SurchargeCost) {
        this.SurchargeCost = SurchargeCost;
    }

    public float getTariffCost() {
        return TariffCost;
    }

    public void setTariffCost(float TariffCost) {
        this.TariffCost = TariffCost;
    }

    public float getTotalPayPrice() {
        return TotalPayPrice;
    }

    public void setTotalPayPrice(float TotalPayPrice) {
        this.TotalPayPrice = TotalPayPrice;
    }

    /**
     * One goods row with text fields for link, name, picture, barcode and property, an int count
     * and a float unit price. No line total is stored or computed here.
     */
    public static class ItemsEntity {
        private String GoodsLink;
        private String GoodsName;
        private String GoodsPic;
        private String ItemBarcode;
        private String Property;
        /**
         * An int count, with no bound checked here.
         */
        private int RealCount;
        /**
         * A float, with the same rounding limits as the package amounts.
         */
        private float UnitPrice;

        public String getGoodsLink() {
            return GoodsLink;
        }

        public void setGoodsLink(String GoodsLink) {
            this.GoodsLink = GoodsLink;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public void setGoodsPic(String GoodsPic) {
            this.GoodsPic = GoodsPic;
        }

        public String getItemBarcode() {
            return ItemBarcode;
        }

        public void setItemBarcode(String ItemBarcode) {
            this.ItemBarcode = ItemBarcode;
        }

        public String getProperty() {
            return Property;
        }

        public void setProperty(String Property) {
            this.Property = Property;
        }

        public int getRealCount() {
            return RealCount;
        }

        public void setRealCount(int RealCount) {
            this.RealCount = RealCount;
        }

        public float getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(float UnitPrice) {
            this.UnitPrice = UnitPrice;
        }
    }
}
