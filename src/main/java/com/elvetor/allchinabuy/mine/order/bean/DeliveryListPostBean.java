/*
 * Holds the user id, token, area or address id and item ids for a delivery list request, and
 * writes itself out as JSON in toString. The four-argument constructor sets AreaId and leaves
 * AddressId null. The five-argument constructor sets AddressId.
 */
package com.elvetor.allchinabuy.mine.order.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class DeliveryListPostBean {

    private String userId;
    private String accessToken;
    private String AreaId;
    private String AddressId;
    /**
     * toString serializes this object through fastjson, so renaming fields or getters changes the
     * JSON text.
     */
    private List<String> ItemIds;

    public DeliveryListPostBean(String userId, String accessToken, String areaId, String addressId, List<String> ItemIds) {
        this.userId = userId;
        this.accessToken = accessToken;
        AddressId = addressId;
        this.ItemIds = ItemIds;
    }

    public DeliveryListPostBean(String userId, String accessToken, String areaId, List<String> ItemIds) {
        this.userId = userId;
        this.accessToken = accessToken;
        AreaId = areaId;
        this.ItemIds = ItemIds;
    }

    @Override
    public String toString() {
        // Returns the JSON form of the request rather than a debug string. With fastjson's default
        // settings, null fields are left out.
        return JSON.toJSONString(this);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAddressId() {
        return AddressId;
    }

    public String getAreaId() {
        return AreaId;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<String> getItemIds() {
        return ItemIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public void setItemIds(List<String> ItemIds) {
        // Stores the caller's list without copying it.
        this.ItemIds = ItemIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
