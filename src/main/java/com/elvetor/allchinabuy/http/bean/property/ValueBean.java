/*
 * Public value id, name and image URL, all filled together by the single constructor.
 */
package com.elvetor.allchinabuy.http.bean.property;

public class ValueBean {
	public int valueId;
	public String valueName;
	public  String imgUrl;

	public ValueBean(int valueId, String valueName, String imgUrl){
		this.valueId=valueId;
		this.valueName=valueName;
		this.imgUrl=imgUrl;
	}
}
