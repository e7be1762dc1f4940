package com.elvetor.allchinabuy.http.bean.user;

import java.util.List;

/**
 * Groups reminder content by page: each field is a nested class holding that page's text or list,
 * and any of them stays null when unset, so readers must check before dereferencing.
 */
public class RemindDataBean {

    public MyCenterPageBean myCenterPage;
    public ReturnExchangePage returnExchangePage;
    public PaySuccessPage paySuccessPage;
    public PayPageBean payPage;
    public OrderListPage orderListPage;
    public ProductDetailPageBean productDetailPage;
    public OrderNotifyPage orderNotifyPage;// 提交订单页
    public SubmitNotifyPage submitNotifyPage;

    public static class  SubmitNotifyPage {
        /**
         * A list of head notice lines, unlike the single headNoticeText string in
         * ReturnExchangePage.
         */
        public List<String> headNoticeTextList;
    }

    public static class OrderNotifyPage {
        public String double11Text;
    }

    public static class ProductDetailPageBean {
        public PriceNoteBean priceNote;

        /**
         * Nested one level deeper and reached as productDetailPage.priceNote; show is a boolean,
         * false until set.
         */
        public static class PriceNoteBean {
            /**
             * show : true
             * title : 价格说明
             */

            public boolean show;
            public String title;
            public String text;
            public String icon;
        }
    }

    public static class MyCenterPageBean {
        public String rechargeText;
    }

    public static class ReturnExchangePage {
        public String headNoticeText;
    }

    public static class PaySuccessPage {
        public String noticeText;
    }

    public static class PayPageBean {
        public String alipayText;
    }

    public static class OrderListPage {
        public String transportSendCancel;
    }
}
