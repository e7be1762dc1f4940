/*
 * Holds the data for a goods return: reason lists, the goods involved, apply-type texts and
 * notices. getNoticeString flattens the notices into one text. transferData copies one reason list
 * into the other when only one holds data.
 */
package com.elvetor.allchinabuy.http.bean.saleafter;

import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsInfo {
	
	public ReasonListBean reasonList;
	public GoodsInfoBean goodsInfo;
	public ApplyTye applyType;
	public List<NoticeListBean> noticeList;
	
	public String getNoticeString() {
		StringBuilder builder = new StringBuilder();
		int size = ArrayUtil.size(noticeList);
		for (int i = 0; i < size; i++) {
			NoticeListBean bean = noticeList.get(i);
			// Title and description are joined with no space, and a null part shows as the text
			// null.
			builder.append(bean.noticeTitle + bean.noticeDesc);
			// A newline goes between notices but not after the last one, so notices (A, x) and (B,
			// y) give Ax, a newline, then By.
			if (i != size - 1) {
				builder.append("\n");
			}
		}
		return builder.toString();
	}
	/**
	 * recede 与 trade 只有一个有数据时，用它填充另一个
	 */
	public ReturnGoodsInfo transferData(ReturnGoodsInfo bean) {
		// Works on the argument, never on this, and returns that same mutated object. If
		// reasonList is null, or both or neither list has data, it is returned unchanged.
		if (bean.reasonList != null) {
			if (ArrayUtil.hasData(bean.reasonList.recede) && !ArrayUtil.hasData(bean.reasonList.trade)) {
				// The new list holds the same Reason objects, so a change to one reason shows in
				// both lists.
				bean.reasonList.trade = new ArrayList<>();
				bean.reasonList.trade.addAll(bean.reasonList.recede);
			} else {
				if (!ArrayUtil.hasData(bean.reasonList.recede) && ArrayUtil.hasData(bean.reasonList.trade)) {
					bean.reasonList.recede = new ArrayList<>();
					bean.reasonList.recede.addAll(bean.reasonList.trade);
				}
			}
		}
		return bean;
	}
	
	public static class ReasonListBean {
		public List<Reason> recede;
		public List<Reason> trade;
		
		public  static class Reason
		{
			public int id;
			public String notifyMsg;
			public String remarkMsg;
		}
	}
	
	public static class GoodsInfoBean {
		public String itemBarcode;
		public long itemId;
		public int itemType;
		public String platform;
		public String goodsCode;
		public String goodsPic;
		public String spm;
		public String goodsName;
		public String volume;
		public String sku;
		public int count;
		public int freight;
		public int gift;
		public String goodsLink;
		public long orderId;
		public int unitPrice;
		public int weight;
		public String currency;
		public String orderNo;
		public int realCount;
		public int discount;
	}
	
	public static class ApplyTye {
		public String replacement;
		public String chargeback;
		
	}
	
	public static class NoticeListBean {
		public String noticeTitle;
		public String noticeDesc;
	}
}
