/*
 * Looks up tracking events for a parcel and delivers them through ExpressManager.Callback.
 * queryExpress first maps the company id to a Kd100 code with get100Type. When that gives nothing,
 * it asks ExpressApi.query100ExpressCompany which companies fit the tracking number.
 * queryKd100Express then tries the candidate codes one by one. querySuperbuyExpress is the last
 * step whenever no code yields items, a response cannot be parsed or a Kd100 request fails. If
 * each HttpCallback gets exactly one of onSuccess or onError, every path ends in exactly one call
 * on the callback.
 */
package com.elvetor.allchinabuy.model.manager;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.api.ExpressApi;
import com.elvetor.allchinabuy.http.api.OrderParcelApi;
import com.elvetor.allchinabuy.http.bean.daigou.DomesticExpressBean;
import com.elvetor.allchinabuy.http.bean.express.IExpressItem;
import com.elvetor.allchinabuy.http.bean.express.Kd100Company;
import com.elvetor.allchinabuy.http.bean.express.Kd100ExpressItem;
import com.elvetor.allchinabuy.http.callback.HttpCallback;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExpressManager {
    /**
     * Entry point of the chain. expressCompany is both mapped here and handed on unchanged to
     * querySuperbuyExpress, and the same tag goes with every request the chain makes.
     */
    public static void queryExpress(final String expressCompany, final String expressNum, final Object tag, final Callback callback) {
        final String kanCompany = get100Type(expressCompany);
        // A null, empty or unknown id gives no code, so the company is detected from the tracking
        // number instead.
        if (StringUtil.isEmpty(kanCompany)) {
            ExpressApi.query100ExpressCompany(expressNum, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String t) {
                            if (!StringUtil.isEmpty(t)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(t);
                                    String auto = jsonObject.optString("auto");
                                    // The "auto" field holds the candidate companies as a JSON
                                    // array. Entries without a comCode are dropped, so the list
                                    // can end up empty, and then queryKd100Express goes straight
                                    // to querySuperbuyExpress.
                                    List<Kd100Company> kd100Companies = JSON.parseArray(auto, Kd100Company.class);
                                    List<String> code = new ArrayList<>();
                                    for (int i = 0; i < ArrayUtil.size(kd100Companies); i++) {
                                        Kd100Company kd100Company = kd100Companies.get(i);
                                        String comCode = kd100Company.comCode;
                                        if (!StringUtil.isEmpty(comCode)) {
                                            code.add(comCode);
                                        }
                                    }
                                    //some expressNum may be adapt to multiCompany
                                    queryKd100Express(code, expressNum, tag, expressCompany, callback);
                                    // Returning here keeps the fallback below from starting a
                                    // second query and a second callback.
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reached on an empty body or when parsing throws.
                            querySuperbuyExpress(expressCompany, expressNum, tag, callback);
                        }

                        @Override
                        public void onError(int errorCode) {
                            querySuperbuyExpress(expressCompany, expressNum, tag, callback);
                        }
                    },
                    tag);
        } else {
            // A fresh one-item list, since queryKd100Express consumes the list it is given.
            List<String> code = new ArrayList<>();
            code.add(kanCompany);
            queryKd100Express(code, expressNum, tag, expressCompany, callback);
        }
    }

    private static void queryKd100Express(final List<String> nameList, final String expressNum, final Object tag, final String expressCompany,
                                          final Callback callback) {
        // The list doubles as the retry queue: each call takes its head, and the recursive call
        // below gets what is left. E.g. with codes [a, b], a returns no data so b is tried; b
        // returns none, the list is now empty and querySuperbuyExpress runs.
        if (ArrayUtil.hasData(nameList)) {
            String name = nameList.remove(0);
            ExpressApi.query100Express(expressNum, name, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String t) {
                            try {
                                JSONObject jsonObject = new JSONObject(t);
                                String data = jsonObject.optString("data");
                                // Only a non-empty "data" array counts as a hit; an empty one or a
                                // parse failure moves on to the next queued code.
                                List<Kd100ExpressItem> tempList = JSON.parseArray(data, Kd100ExpressItem.class);
                                if (ArrayUtil.hasData(tempList)) {
                                    List<IExpressItem> expressItems = new ArrayList<>();
                                    expressItems.addAll(tempList);
                                    callback.onSuccess(expressItems);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            queryKd100Express(nameList, expressNum, tag, expressCompany, callback);
                        }

                        @Override
                        public void onError(int errorCode) {
                            // A failed request ends the Kd100 attempts at once, skipping any codes
                            // still queued.
                            querySuperbuyExpress(expressCompany, expressNum, tag, callback);
                        }
                    },
                    tag);
        } else {
            querySuperbuyExpress(expressCompany, expressNum, tag, callback);
        }
    }

    public static void querySuperbuyExpress(String expressCompany, String expressNum, Object tag, final Callback callback) {
        OrderParcelApi.getDemesticExpressGoodsData(expressNum, expressCompany,
                new HttpCallback<DomesticExpressBean>() {
                    @Override
                    public void onSuccess(DomesticExpressBean data) {
                        // Only a non-null response with Code 10000 counts as success, and then a
                        // missing or empty Data list still gives an empty list, not null.
                        if (data != null && data.Code == 10000) {
                            List<IExpressItem> items = new ArrayList<>();
                            if (ArrayUtil.hasData(data.Data)) {
                                items.addAll(data.Data);
                            }
                            callback.onSuccess(items);
                        } else {
                            // Any other Code is passed on as onSuccess(null), so callers must tell
                            // null apart from an empty list.
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // onfail is reached only from here; errors in the earlier steps fall
                        // through to this query instead.
                        callback.onfail();
                    }
                }, tag);
    }

    /**
     * Receives one outcome of the chain: a list of items, an empty list, null when the last answer
     * had a Code other than 10000, or onfail when that last request fails.
     */
    public interface Callback {
        void onSuccess(List<IExpressItem> items);

        void onfail();
    }

    /**
     * Maps the express company id to the kuaidi100 company code.
     */
    public static String get100Type(String expressCompany) {
        if (StringUtil.isEmpty(expressCompany)) {
            return null;
        }
        // Several ids share one code, e.g. "1", "1205", "1206" and "1208" all give
        // "youzhengguonei". Unknown ids return null, which sends queryExpress to detection by
        // tracking number.
        switch (expressCompany) {
            case "1":
            case "1205":
            case "1206":
            case "1208":
                return "youzhengguonei";
            case "106":
                return "lianbangkuaidi";
            case "1202":
                return "guotongkuaidi";
            case "513":
                return "CHANGFA";
            case "1207":
                return "yousukuaidi";
            case "1209":
                return "dhl";
            case "1198":
                return "ABC Global Express";
            case "1140":
                return "COSCO LOGISTICS (SHANGHAI)";
            case "1138":
                return "SHOUYE";
            case "1192":
                return "ganzhongnengda";
            case "1259":
                return "quanyikuaidi";
            case "1139":
                return "YUANCHANG";
            case "1201":
                return "STARS EXPRESS";
            case "511":
                return "CYKD";
            case "1214":
                return "lianhaowuliu";
            case "1008":
                return "ANNTO";
            case "1123":
                return "DANGDANG";
            case "1204":
                return "kuaijiesudi";
            case "1186":
                return "xinbangwuliu";
            case "1124":
                return "JD";
            case "1185":
                return "MM EXPRESS";
            case "1137":
                return "DFH.EST365";
            case "1237":
                return "fineex";
            case "1236":
                return "dongjun fast logistics";
            case "100003":
                return "citylink";
            case "1216":
                return "quanfengkuaidi";
            case "1195":
                return "longbanwuliu";
            case "1121":
                return "abc-cod";
            case "1122":
                return "Amazon";
            case "502":
                return "huitongkuaidi";
            case "107":
                return "debangwuliu";
            case "507":
                return "airfex";
            case "505":
                return "shunfeng";
            case "512":
                return "datianwuliu";
            case "504":
                return "tiantian";
            case "500":
                return "zhongtong";
            case "2":
                return "ems";
            case "100001":
                return "usps";
            case "100002":
                return "auspost";
            case "100":
                return "shentong";
            case "101":
                return "yuantong";
            case "102":
                return "yunda";
            case "1016":
                return "zhongtiewuliu";
            case "105":
                return "best logistics";
            case "108":
                return "huaqiang";
            case "103":
                return "zhaijisong";
            case "501":
                return "cces";
            case "100004":
                return "youzhengguoji";
            default:
                return null;
        }
    }
}
