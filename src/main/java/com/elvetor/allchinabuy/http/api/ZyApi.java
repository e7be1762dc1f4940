/*
 * Public static entry points that turn screen inputs into HTTP calls through HttpUtil, each
 * pairing a UrlProvider address with a typed callback and a tag handed on with it. search builds a
 * form map from the filters it is given and posts it; the other calls either GET with no params or
 * post a JSON string. addZyList and updateZyList first pass their list through transportDetail,
 * which merges rows by shop and then goods by goods number before serializing with fastjson. The
 * class holds no state of its own: the user id, currency and language are read from the preference
 * and config classes at call time.
 */
package com.elvetor.allchinabuy.http.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.transport.SearchResultBean;
import com.elvetor.allchinabuy.http.bean.transport.SelectBean;
import com.elvetor.allchinabuy.http.bean.zy.CategoryRiskBean;
import com.elvetor.allchinabuy.http.bean.zy.ChangeWarehouseBean;
import com.elvetor.allchinabuy.http.bean.zy.CreateZyOrderResBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyKeywordsBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyListBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyListResBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyWarehouseTipBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.language.LanguagesConfig;
import com.elvetor.allchinabuy.storage.prefer.CurrencyPrefer;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转运app，创建订单，查询转运列表等
 */
public class ZyApi {

    /**
     * Keeps the shorter signature for callers that do not need currency fields; it forwards every
     * argument unchanged and sets needCurrency to false.
     */
    public static void search(String q, String languageType,String pageSize,String currentpage,String catIds,
                              String pidVid,String freeship,String onebuy,String printing,String otheradd,
                              String group,String discount,String rebate,String sortPrice,String sortSales,
                              String minprice,String maxprice,String source,HttpBaseResponseCallback<SearchResultBean> callback, Object tag) {
        search(q,languageType, pageSize, currentpage,catIds,pidVid,freeship,onebuy,printing,otheradd,group,discount,rebate,sortPrice,sortSales,minprice,maxprice,source,false,callback,tag);
    }

    /**
     * keyword is put even when q is null, while every other filter is added only when non-empty.
     * For example, with only q set and pageSize null, the map holds keyword and perPageSize=30,
     * plus googlePlay when the channel check below matches.
     */
    public static void search(String q, String languageType,String pageSize,String currentpage,String catIds,
                              String pidVid,String freeship,String onebuy,String printing,String otheradd,
                              String group,String discount,String rebate,String sortPrice,String sortSales,
                              String minprice,String maxprice,String source,boolean needCurrency,HttpBaseResponseCallback<SearchResultBean> callback, Object tag) {
        Map<String,String> params = new HashMap<String,String>();
        params.put("keyword", q);
        if(!StringUtil.isEmpty(source)) {
            params.put("channel", source);
        }
        // Only null falls back to 30; an empty string passes this check and is sent as perPageSize
        // unchanged.
        if (pageSize!=null){
            params.put("perPageSize",pageSize);
        } else {
            params.put("perPageSize", "30");
        }
        if(!StringUtil.isEmpty(currentpage)) {
            params.put("toPage", currentpage);
        }
        if(!StringUtil.isEmpty(catIds)) {
            params.put("catIds", catIds);
        }
        if(!StringUtil.isEmpty(pidVid)) {
            params.put("pidvid", pidVid);
        }
        //免运费
        if(!StringUtil.isEmpty(freeship)) {
            params.put("freeShipment", freeship);
        }
        if(!StringUtil.isEmpty(onebuy)) {
            params.put("b2c", onebuy);
        }
        if(!StringUtil.isEmpty(printing)) {
            params.put("xfzbz", printing);
        }
        if(!StringUtil.isEmpty(otheradd)) {
            params.put("qtth", otheradd);
        }
        //聚划算
        if(!StringUtil.isEmpty(group)) {
            params.put("jhs", group);
        }
        if(!StringUtil.isEmpty(discount)) {
            params.put("jpmj", discount);
        }
        //店铺优惠券
        if(!StringUtil.isEmpty(rebate)) {
            params.put("dpyhq", rebate);
        }
        //最低价格
        if(!StringUtil.isEmpty(minprice)) {
            params.put("startPrice", minprice);
        }
        //最高价格
        if(!StringUtil.isEmpty(maxprice)) {
            params.put("endPrice", maxprice);
        }
        if(!StringUtil.isEmpty(languageType)) {
            params.put("langType", languageType);
        }
        if(!StringUtil.isEmpty(sortPrice)) {
            params.put("queryType", sortPrice);
        }
        if(!StringUtil.isEmpty(sortSales)) {
            params.put("sortType", sortSales);
        }

        // This runs after the languageType step above, so when needCurrency is true the caller's
        // langType is overwritten with 1 when LanguagesConfig reports Chinese and 2 otherwise; the
        // currency code and symbol are read from CurrencyPrefer on each call.
        if(needCurrency){
            params.put("currency", CurrencyPrefer.getCode());
            params.put("symbol", CurrencyPrefer.getSymbol());
            params.put("langType", LanguagesConfig.isChinese() ? "1":"2");
        }

        // Evaluated on every call, so googlePlay=true is added only when AppUtil reports exactly
        // this channel name.
        if("a_googleplay_1".equals(AppUtil.getChannel())){
            params.put("googlePlay","true");
        }
        HttpUtil.post(UrlProvider.getTransportSearchUrl(),params,callback, tag);
    }

    /**
     * params must already be a JSON string; it is posted as given, with nothing added or checked.
     */
    public static void CreateTransportOrder(String params, HttpBaseResponseCallback<CreateZyOrderResBean> callback,Object tag){
        HttpUtil.postWithJsonString(UrlProvider.createTransportDiyOrder(),params,callback,tag);
    }

    public static void getChannelKeywords(HttpBaseResponseCallback<ZyKeywordsBean> callback,Object tag) {
        HttpUtil.get(UrlProvider.getChannelKeywords(), null, callback, tag);
    }

    /**
     * Builds the body with fastjson, with Platform fixed at "2" and ItemId set to the given id;
     * the user id goes into the URL, so LoginPrefer must hold it before this call.
     */
    public static void cancelZyOrder(String itemId, HttpBaseResponseCallback<String> callback,Object tag) {
        JSONObject json = new JSONObject();
        json.put("Platform","2");
        json.put("ItemId",itemId);
        HttpUtil.postWithJsonStringV1(UrlProvider.cancelZyOrder(LoginPrefer.getUserId()), json.toJSONString(), callback, tag);
    }


    public static void getChangeWarehouseInfo( HttpBaseResponseCallback<ChangeWarehouseBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getChangeWarehouseInfo(),null,callback,tag);
    }
    public static void getZyCatogary( HttpBaseResponseCallback<SelectBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getZyCategory(),null,callback,tag);
    }

    /**
     *提交集运包材
     */
    public static void commitPkgTransport(String json, HttpBaseResponseCallback2<String> callback,Object tag) {
        // Unlike most calls here, it uses HttpBaseResponseCallback2 and the V1 JSON post, and
        // builds the URL from the user id in LoginPrefer.
        HttpUtil.postWithJsonStringV1(UrlProvider.commitPkgTransportUrl(LoginPrefer.getUserId()),json,callback,tag);
    }

    public static void getWarehouseListTip(HttpBaseResponseCallback<ZyWarehouseTipBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getWarehouseListTip(),null,callback,tag);
    }
    public static void getCommitZyWarehouseTip( HttpBaseResponseCallback<ZyWarehouseTipBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getCommitZyWarehouseTip(),null,callback,tag);
    }
    public static void getTransportWarehouseTip( HttpBaseResponseCallback<ZyWarehouseTipBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getTransportWarehouseTip(),null,callback,tag);
    }



    /**
     * params is posted as a ready JSON string, and the reply is read as a list of
     * CategoryRiskBean.
     */
    public static void getZyCategoryRisk( String params, HttpBaseResponseCallback<List<CategoryRiskBean>> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.getZyCategoryRisk(),params,callback,tag);
    }
    //转运登录信息
    public static void getZyLoginTbInfo( HttpBaseResponseCallback<Object> callback, Object tag) {
        HttpUtil.get(UrlProvider.getZyLoginTbInfo(),null,callback,tag);
    }
    //转运详情日志上报
    public static void reportZyLog( String params, HttpBaseResponseCallback<List<CategoryRiskBean>> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.getZyLogReport(),params,callback,tag);
    }

    //获取需转运列表
    public static void getZyList( HttpBaseResponseCallback<List<ZyListBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getZyList(),null,callback,tag);
    }

    //新增需转运列表
    public static void addZyList( List<ZyListBean> lists,HttpBaseResponseCallback<ZyListResBean> callback, Object tag) {
        // transportDetail changes lists in place, so after this call the caller's list holds the
        // merged rows; when ArrayUtil.hasData finds no rows, the empty string is posted.
        String json = transportDetail(lists);
        HttpUtil.postWithJsonString(UrlProvider.addZyList(),json,callback,tag);
    }

    //修改需转运列表
    public static void updateZyList( List<ZyListBean> lists,HttpBaseResponseCallback<ZyListResBean> callback, Object tag) {
        // Applies the same merge as addZyList but posts to the update URL.
        String json = transportDetail(lists);
        HttpUtil.postWithJsonString(UrlProvider.updateZyList(),json,callback,tag);
    }

    //转运订单分单,店铺相同合并
    private static String transportDetail( List<ZyListBean> lists){
        // Returned unchanged when ArrayUtil.hasData reports no rows, so the request body is then
        // the empty string.
        String json = "";
        if (ArrayUtil.hasData(lists)) {
            //店铺相同的合并到同一店铺下
            for (int i = 0; i < lists.size();i++){
                // Pass one: each row takes in the goods of every later row with the same non-empty
                // shopNo, and those later rows are removed, which changes both the caller's list
                // and the kept rows' goods lists. For example, shops A, B, A become A, B, with the
                // second A's goods appended to the first A.
                ZyListBean listsBean = lists.get(i);
                String firstShopCode = listsBean.getShopNo();
                // j runs from the end down to i+1, so removing index j never shifts a row that is
                // still to be checked; rows with an empty shopNo are never merged.
                for (int j =  lists.size()-1;j>i;j--){
                    if (!StringUtil.isEmpty(firstShopCode)) {
                        if (firstShopCode.equals(lists.get(j).getShopNo())) {
                            List<ZyListBean.GoodsBean> addData = lists.get(j).getGoods();
                            for (ZyListBean.GoodsBean rbBean : addData) {
                                listsBean.getGoods().add(rbBean);//合并店铺相同但颜色大小等不同的
                            }
                            lists.remove(j);
                        }
                    }

                }
            }
            //商品编号相同的合并数量
            for (int k = 0;k<lists.size();k++){
                // Pass two, per remaining row: goods with the same non-empty goodNo have their num
                // added into the earliest one, and the later copies are removed while l walks
                // downward. For example, g1 num 2, g2 num 1, g1 num 3 become g1 num 5 and g2 num
                // 1.
                List<ZyListBean.GoodsBean> goodsBeans = lists.get(k).getGoods();
                if (ArrayUtil.hasData(goodsBeans)) {
                    String firstGoodSkuId = "";
                    for (int j =  0;j<goodsBeans.size();j++){
                        firstGoodSkuId = goodsBeans.get(j).getGoodNo();
                        for (int l = goodsBeans.size()-1;l>j;l--){
                            if (!StringUtil.isEmpty(firstGoodSkuId)){
                                if (firstGoodSkuId.equals(goodsBeans.get(l).getGoodNo())){
                                    goodsBeans.get(j).setNum(goodsBeans.get(j).getNum()+goodsBeans.get(l).getNum());
                                    goodsBeans.remove(l);//大小颜色一样的合并
                                }
                            }
                        }
                    }

                }
            }

            // Serializes the merged list with fastjson; this string is the body that addZyList and
            // updateZyList post.
            json = JSON.toJSONString(lists);
        }
        return json;
    }
}
