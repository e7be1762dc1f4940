/*
 * Holds shop data for a goods detail, including risk text, risk level and evaluation scores;
 * SuperbuySelectGoodsDetailBean fills only providerType, shopId and shopName.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopBean implements Serializable {

    public String shopId;
    public String sourceIcon;
    public String shopUrl;
    public ArrayList<EvaluateInfoBean> evaluateInfo;
    public String shopRiskText;
    public String shopName;
    public String providerType;
    public int shopRiskLevel;

    public class EvaluateInfoBean implements Serializable{

        public float highGap;
        public float score;
    }
}
