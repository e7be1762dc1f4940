/*
 * Holds seven String values for an item's delivery update: item and warehouse ids, delivery
 * company and number, item status, platform and a description. They sit behind plain getters and
 * setters that check nothing, so each stays null until its setter runs.
 */
package com.elvetor.allchinabuy.model.bean.request;

public class CompletionExpressRequestBean
{
    private String ItemId;
    /**
     * Kept as a String here, while PostQueryEntity stores its warehouse id as an int, so a caller
     * moving the value between them must convert it.
     */
    private String warehouseId;
    private String DeliveryCompany;
    private String Deliveryno;
    private String ItemStatus;
    private String Platform;
    private String Desc;

    public String getDeliveryCompany()
    {
        return DeliveryCompany;
    }

    public String getDeliveryno()
    {
        return Deliveryno;
    }

    public String getDesc()
    {
        return Desc;
    }

    public String getItemId()
    {
        return ItemId;
    }

    public String getItemStatus()
    {
        return ItemStatus;
    }

    public String getPlatform()
    {
        return Platform;
    }

    public String getWarehouseId()
    {
        return warehouseId;
    }

    /**
     * Every setter assigns whatever it receives, including null or empty strings.
     */
    public void setDeliveryCompany(final String DeliveryCompany)
    {
        this.DeliveryCompany = DeliveryCompany;
    }

    public void setDeliveryno(final String Deliveryno)
    {
        this.Deliveryno = Deliveryno;
    }

    public void setDesc(final String Desc)
    {
        this.Desc = Desc;
    }

    public void setItemId(final String ItemId)
    {
        this.ItemId = ItemId;
    }

    public void setItemStatus(final String ItemStatus)
    {
        this.ItemStatus = ItemStatus;
    }

    public void setPlatform(final String Platform)
    {
        this.Platform = Platform;
    }

    public void setWarehouseId(final String warehouseId)
    {
        this.warehouseId = warehouseId;
    }

}
