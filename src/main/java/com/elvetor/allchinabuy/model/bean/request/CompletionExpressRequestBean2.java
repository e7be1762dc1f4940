/*
 * Carries an order id, a delivery company, a delivery number and a warehouse id as Strings, with
 * plain accessors that check no value.
 */
package com.elvetor.allchinabuy.model.bean.request;

public class CompletionExpressRequestBean2
{
    /**
     * OrderId stands where the other completion request has ItemId, and the status, platform and
     * description fields are absent.
     */
    private String OrderId;
    private String DeliveryCompany;
    private String Deliveryno;
    private String warehouseId;

    public String getDeliveryCompany()
    {
        return DeliveryCompany;
    }

    public String getDeliveryno()
    {
        return Deliveryno;
    }

    public String getOrderId()
    {
        return OrderId;
    }

    public String getWarehouseId()
    {
        return warehouseId;
    }

    public void setDeliveryCompany(final String DeliveryCompany)
    {
        this.DeliveryCompany = DeliveryCompany;
    }

    public void setDeliveryno(final String Deliveryno)
    {
        this.Deliveryno = Deliveryno;
    }

    public void setOrderId(final String OrderId)
    {
        this.OrderId = OrderId;
    }

    public void setWarehouseId(final String warehouseId)
    {
        this.warehouseId = warehouseId;
    }

}
