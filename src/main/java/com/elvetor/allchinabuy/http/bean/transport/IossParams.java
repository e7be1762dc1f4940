package com.elvetor.allchinabuy.http.bean.transport;

import java.io.Serializable;

public class IossParams implements Serializable {

	public String countryCode;//国家英文简写
	public String countryName;//国家名称
	public String countrySuperbuyCode;//国家英文简写
	public String countrySuperbuyName;//国家名称
	public String countryId;//国家id
	public String countrySuperbuyId;//国家id
	/**
	 * superIoss is an int, while rate and the two freight amounts are strings that must be parsed
	 * before arithmetic.
	 */
	public int superIoss;//超级IOSS
	public String rate;//货币转换汇率
	public String iossNumber;//IOSS编号
	public String superIossFreight;//超级Ioss运费
	public String superIossDeclareFreight;//超级Ioss申报运费

}
