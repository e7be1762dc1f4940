/*
 * Holds one shipping address as string fields, each reached through a getter and setter. Two beans
 * are equal when their visible location and contact fields match; ids, codes and email are left
 * out of that comparison. isSomePropertyNotEmpty checks the same fields to tell whether any of
 * them carries data. toString renders the bean as JSON through fastjson, and Serializable lets
 * AddressBeanArray put the beans into an Android Parcel.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.util.StringUtil;

import java.io.Serializable;

/**
 * @功能描述 : 运输方式地址 Bean
 */
public class AddressBean implements Serializable {

	/**
	 * Leaves every field null, so the bean is filled through its setters afterwards.
	 */
	public AddressBean() {
	}

	/**
	 * Sets fourteen of the fifteen fields. isSelectState is not a parameter and stays null until
	 * setIsSelectState is called.
	 */
	public AddressBean(String addressId, String addressCountryCode,
			String addressCountry, String addressState, String addressCity,
			String addressStreet, String addressZip, String addressName,
			String addressPhone, String isDefault, String addressCountryId,
			String addressStateId, String addressLastName, String email) {
		super();
		AddressId = addressId;
		AddressCountryCode = addressCountryCode;
		AddressCountry = addressCountry;
		AddressState = addressState;
		AddressCity = addressCity;
		AddressStreet = addressStreet;
		AddressZip = addressZip;
		AddressName = addressName;
		AddressPhone = addressPhone;
		this.isDefault = isDefault;
		AddressCountryId = addressCountryId;
		AddressStateId = addressStateId;
		AddressLastName = addressLastName;
		this.email = email;
	}

	/**
	 * Compares nine fields through StringUtil.equals: country, state, street, zip, city, name,
	 * last name, phone and isDefault. AddressId, AddressCountryCode, AddressCountryId,
	 * AddressStateId, email and isSelectState are ignored, so two records with different ids but
	 * the same visible address compare equal. null or any non-AddressBean falls through to false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof AddressBean) {
			AddressBean oBean = (AddressBean) o;

			if (StringUtil.equals(oBean.getAddressCountry(), getAddressCountry())
					&& StringUtil.equals(oBean.getAddressState(), getAddressState())
					&& StringUtil.equals(oBean.getAddressStreet(), getAddressStreet())
					&& StringUtil.equals(oBean.getAddressZip(), getAddressZip())
					&& StringUtil.equals(oBean.getAddressCity(), getAddressCity())
					&& StringUtil.equals(oBean.getAddressName(), getAddressName())
					&& StringUtil.equals(oBean.getAddressLastName(), getAddressLastName())
					&& StringUtil.equals(oBean.getAddressPhone(), getAddressPhone())
					&& StringUtil.equals(oBean.getIsDefault(), getIsDefault()))
				return true;
		}
		return false;
	}

	/**
	 * Returns true when any of the eight text fields compared in equals is non-empty per
	 * StringUtil.isEmpty, or when isDefault is not exactly "0". Because "0".equals(null) is false,
	 * a bean with all eight text fields empty and isDefault null still returns true. With
	 * isDefault "0" and every text field empty, it returns false.
	 */
	public boolean isSomePropertyNotEmpty() {
		return !StringUtil.isEmpty(getAddressCountry()) ||
				!StringUtil.isEmpty(getAddressState()) ||
				!StringUtil.isEmpty(getAddressStreet()) ||
				!StringUtil.isEmpty(getAddressZip()) ||
				!StringUtil.isEmpty(getAddressCity()) ||
				!StringUtil.isEmpty(getAddressName()) ||
				!StringUtil.isEmpty(getAddressLastName()) ||
				!StringUtil.isEmpty(getAddressPhone()) ||
				!"0".equals(getIsDefault());
	}

	/**
	 * fastjson builds the JSON from the getter methods, so keys follow the getter names, for
	 * example addressCity rather than AddressCity.
	 */
	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}

	private String AddressId;
    private String AddressCountryCode;
	private String AddressCountry;
	private String AddressState;
	private String AddressCity;
	private String AddressStreet;
	private String AddressZip;
	private String AddressName;
	private String AddressPhone;
	/**
	 * Kept as a string. isSomePropertyNotEmpty treats only the exact value "0" as unset.
	 */
	private String isDefault;
	private String AddressCountryId;
	private String AddressStateId;
	private String AddressLastName;
	private String email;
	/**
	 * Not covered by equals, isSomePropertyNotEmpty or the full constructor; only its own setter
	 * writes it.
	 */
	private String isSelectState;

	public String getIsSelectState() {
		return isSelectState;
	}

	public void setIsSelectState(String isSelectState) {
		this.isSelectState = isSelectState;
	}

	public String getAddressCity() {
		return AddressCity;
	}

	public String getAddressCountry() {
		return AddressCountry;
	}

	public String getAddressCountryCode() {
		return AddressCountryCode;
	}

	public String getAddressCountryId() {
		return AddressCountryId;
	}

	public String getAddressId() {
		return AddressId;
	}

	public String getAddressLastName() {
		return AddressLastName;
	}

	public String getAddressName() {
		return AddressName;
	}

	public String getAddressPhone() {
		return AddressPhone;
	}

	public String getAddressState() {
		return AddressState;
	}

	public String getAddressStateId() {
		return AddressStateId;
	}

	public String getAddressStreet() {
		return AddressStreet;
	}

	public String getAddressZip() {
		return AddressZip;
	}

	public String getEmail() {
		return email;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setAddressCity(String addressCity) {
		AddressCity = addressCity;
	}

	public void setAddressCountry(String addressCountry) {
		AddressCountry = addressCountry;
	}

	public void setAddressCountryCode(String addressCountryCode) {
		AddressCountryCode = addressCountryCode;
	}
	public void setAddressCountryId(String addressCountryId) {
		AddressCountryId = addressCountryId;
	}

	public void setAddressId(String addressId) {
		AddressId = addressId;
	}

	public void setAddressLastName(String addressLastName) {
		AddressLastName = addressLastName;
	}

	public void setAddressName(String addressName) {
		AddressName = addressName;
	}

	public void setAddressPhone(String addressPhone) {
		AddressPhone = addressPhone;
	}

	public void setAddressState(String addressState) {
		AddressState = addressState;
	}

	public void setAddressStateId(String addressStateId) {
		AddressStateId = addressStateId;
	}

	public void setAddressStreet(String addressStreet) {
		AddressStreet = addressStreet;
	}

	public void setAddressZip(String addressZip) {
		AddressZip = addressZip;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

}
