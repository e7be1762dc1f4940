/*
 * Runs the give flow. getSku loads the product detail of a virtual goods SPU, finds the property
 * values whose name matches the given name, and shows a GiveDialog with the remaining property
 * groups. When the user gives, the dialog's callback picks a SKU and a price from the staff value
 * and the selected value. getOrderNo then creates a one-unit virtual order and opens PayActivity
 * with its trade number. The two static fields carry state from getSku to the dialog callback and
 * are overwritten by later getSku calls. Both network steps show a LoadingDialog while they run,
 * and on error they show a toast plus a dialog whose retry button repeats that step.
 */
package com.elvetor.allchinabuy.model.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.Config;
import com.elvetor.allchinabuy.http.api.VirtualApi;
import com.elvetor.allchinabuy.http.bean.property.PropertyBean;
import com.elvetor.allchinabuy.http.bean.property.SkuListBean;
import com.elvetor.allchinabuy.http.bean.virtual.CreateOrderReqBean;
import com.elvetor.allchinabuy.http.bean.virtual.CreateOrderResBean;
import com.elvetor.allchinabuy.http.bean.virtual.VirtualGoodsBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.ui.dialog.GiveDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.CloseUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.UrlUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GiveManager {
    /**
     * Parsed name from the latest getSku call. It is replaced by the SPU's default name from
     * getStaffName when no product prop matches it.
     */
    private static String purchaserName;
    /**
     * Props matched to the name in the latest getSku. The dialog callback reads it when the user
     * gives and may replace it with all product props.
     */
    private static List<PropertyBean> curStaffName;

    /**
     * Shortcut for getSku with TYPE_PURCHASER. The name may carry a prefix before a "-", which
     * getSku strips.
     */
    public static void showGiveDialog(Context context, String purchaserName, String spuCode) {
        getSku(context, spuCode, purchaserName, TipType.TYPE_PURCHASER);
    }

    public static void getSku(Context context, String spu, String name, final TipType type) {
        final String dSpu = spu;
        //解码url名字
        final String dName = UrlUtil.decodeUrl(name + "");
        // name + "" turns a null name into the text "null" before decoding; parseName then keeps
        // what follows the first "-".
        final String cName = parseName(dName);
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // Stored before the request so the success callback can match props against it.
        purchaserName = cName;
        VirtualApi.getVirtualGoodsDetail(dSpu, new HttpBaseResponseCallback<VirtualGoodsBean>() {
            @Override
            public void onSuccess(final VirtualGoodsBean bean) {
                // No dialog is built when the context is gone or its Activity is finishing.
                if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // Without a bean or product props, no dialog is shown.
                if (bean != null && ArrayUtil.hasData(bean.getProductProps())) {
                    List<PropertyBean> productProps = bean.getProductProps();
                    List<PropertyBean> firstProps = new ArrayList<>();
                    curStaffName = new ArrayList<>();
                    boolean hasTag = false;
                    // Staff props are those whose valueName equals cName, the decoded name after
                    // its first "-". If none match, purchaserName becomes the default name for
                    // this SPU.
                    for (PropertyBean propertyBean : productProps) {
                        if (!StringUtil.isEmpty(purchaserName) && purchaserName.equals(propertyBean.valueName)) {
                            curStaffName.add(propertyBean);
                            hasTag = true;
                        }
                    }
                    if (!hasTag) {
                        purchaserName = getStaffName(dSpu)[1];
                    }
                    //对话框只显示其他规格组的属性
                    int dCheckId = ArrayUtil.hasData(curStaffName) ? curStaffName.get(0).propId : bean.getProductProps().get(0).propId;
                    for (PropertyBean property : productProps) {
                        if (dCheckId != property.propId) {
                            firstProps.add(property);
                        }
                    }
                    // The dialog shows the matched value's name, or the first product prop's name
                    // when none matched, rather than purchaserName; the label is index 0 of
                    // getStaffName.
                    String name = ArrayUtil.hasData(curStaffName) ? curStaffName.get(0).valueName : bean.getProductProps().get(0).valueName;
                    String label = getStaffName(dSpu)[0];
                    GiveDialog.Callback callback = new GiveDialog.Callback() {
                        @Override
                        public void onGive(PropertyBean selBean, String tip) {
                            List<SkuListBean> skus = bean.getSkuList();
                            // Falls back to the first SKU, or to an empty id when the product has
                            // no SKUs.
                            String itemId = ArrayUtil.hasData(skus) ? skus.get(0).getSkuId() : "";
                            if (!ArrayUtil.hasData(curStaffName)) {
                                // With no matched staff, the first product prop stands in as the
                                // staff value, as in the dialog.
                                curStaffName = bean.getProductProps();
                            }
                            // Selected value first, staff value second: getCheckId needs at least
                            // two props and builds its keys in this order.
                            List<PropertyBean> curStaffProps = new ArrayList<>();
                            curStaffProps.add(selBean);
                            curStaffProps.add(curStaffName.get(0));
                            // The dialog value's digits are the starting price, e.g. "50元" gives
                            // 50. A value such as "1,000元" gives none; a matching SKU's price
                            // still stands below.
                            int dMoney = 0;
                            try {
                                dMoney = getMoney(selBean.valueName);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            boolean matched = false;
                            String[] oCIds = getCheckId(curStaffProps);
                            // A SKU that only holds the selected value gives way to one that also
                            // matches the staff; among those, the last one wins. Only a match on
                            // the reversed key also takes the SKU price.
                            for (int i = 0; i < ArrayUtil.size(skus); i++) {
                                SkuListBean sku = skus.get(i);
                                List<PropertyBean> props = sku.getProps();
                                // getCheckId reads only the SKU's first two props and throws if
                                // the SKU has fewer.
                                String[] sCIds = getCheckId(props);
                                boolean sel = false;
                                for (PropertyBean property : props) {
                                    // A SKU holds the selected value when one of its props has the
                                    // same valueId and a non-empty, equal valueName.
                                    if (property.valueId == selBean.valueId
                                            && !StringUtil.isEmpty(property.valueName) && property.valueName.equals(selBean.valueName)) {
                                        sel = true;
                                    }
                                }
                                if (sel && !matched) {
                                    itemId = sku.getSkuId();
                                }
                                // sCIds holds both orders of the SKU's first two props, so a SKU
                                // made of the selected and staff values in either order passes
                                // this check and the next one. E.g. selected (2, "50元") and staff
                                // (1, "A") give oCIds "250元1A" and "1A250元"; a SKU listing (1,
                                // "A"), (2, "50元") gives sCIds "1A250元" and "250元1A", so both
                                // checks match.
                                if (oCIds[0].equals(sCIds[0]) || oCIds[0].equals(sCIds[1])) {
                                    itemId = sku.getSkuId();
                                    matched = true;
                                }
                                if (oCIds[1].equals(sCIds[0]) || oCIds[1].equals(sCIds[1])) {
                                    itemId = sku.getSkuId();
                                    matched = true;
                                    // The price is cast to int, which drops any fraction, e.g.
                                    // 49.9 becomes 49.
                                    dMoney = (int) sku.getPrice().getPrice();
                                }
                            }
                            // dMoney becomes the order's total price, and the dialog's tip becomes
                            // its remark.
                            getOrderNo(context, dSpu, itemId, dMoney, tip);
                        }
                    };
                    new GiveDialog(context, name, firstProps, label, callback).show();
                }
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
                showGiveError(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSku(context, dSpu, cName, type);
                    }
                });
            }

            @Override
            public void onAfter(int code) {
                CloseUtil.closeDialog(loadingDialog);
            }
        }, context.getClass());
    }

    /**
     * Every non-digit becomes a space before trimming, so only a single run of digits parses.
     * "5.5元" becomes "5 5" and "元" becomes an empty string, and both throw NumberFormatException.
     */
    private static int getMoney(String str) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(str);
        return Integer.valueOf(matcher.replaceAll(" ").trim());
    }

    /**
     * Joins propId and valueName of the first two props in both orders, e.g. (1, "A") and (2, "B")
     * give "1A2B" and "2B1A". Props past the second are ignored, and fewer than two throw.
     */
    private static String[] getCheckId(List<PropertyBean> curStaffName) {
        String oCId1 = (curStaffName.get(0).propId + curStaffName.get(0).valueName
                + curStaffName.get(1).propId + curStaffName.get(1).valueName).toString();
        String oCId2 = (curStaffName.get(1).propId + curStaffName.get(1).valueName
                + curStaffName.get(0).propId + curStaffName.get(0).valueName).toString();
        String[] oCIds = {oCId1, oCId2};
        return oCIds;
    }

    /**
     * 获取员工标签0 员工名字1
     */
    private static String[] getStaffName(String spu) {
        // Listed SPUs get their own label and name pair from string resources; any other SPU gets
        // give_su_per for both entries.
        if ("217061102757".equals(spu) || "21706359800".equals(spu)
                || "217061084245".equals(spu)) {
            return new String[]{ResourceUtil.getString(R.string.give_mai_shou), ResourceUtil.getString(R.string.give_mai_shou_tim)};
        } else if ("217061102913".equals(spu) || "21706359813".equals(spu) || "217061084265".equals(spu)) {
            return new String[]{ResourceUtil.getString(R.string.give_service_per), ResourceUtil.getString(R.string.give_service_tim)};
        } else if ("217091187969".equals(spu) || "21709365900".equals(spu) || "217091510500".equals(spu)) {
            return new String[]{ResourceUtil.getString(R.string.give_zhi_per), ResourceUtil.getString(R.string.give_zhi_tim)};
        } else if ("218532424190".equals(spu) || "218532735009".equals(spu) || "218532936438".equals(spu)) {
            return new String[]{ResourceUtil.getString(R.string.give_take_per), ResourceUtil.getString(R.string.give_take_tim)};
        } else if ("218532424207".equals(spu) || "218532735011".equals(spu) || "218532936373".equals(spu)) {
            return new String[]{ResourceUtil.getString(R.string.give_pack_per), ResourceUtil.getString(R.string.give_pack_tim)};
        } else if ("217091478620".equals(spu)) {
            return new String[]{ResourceUtil.getString(R.string.give_sou_per), ResourceUtil.getString(R.string.give_sou_tim)};
        } else {
            return new String[]{ResourceUtil.getString(R.string.give_su_per), ResourceUtil.getString(R.string.give_su_per)};
        }
    }

    /**
     * 创建订单并跳转支付
     */
    private static void getOrderNo(final Context context, final String spu, final String itemId, final double money, final String specialDemand) {
        // Builds a request for one unit of the SPU at the chosen SKU, with money as the total
        // price and detail business type 3. The remark is set only for a non-empty demand.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        CreateOrderReqBean createOrderReqBean = new CreateOrderReqBean();
        CreateOrderReqBean.GoodsBean goodsBean = new CreateOrderReqBean.GoodsBean();
        goodsBean.setGoodsId(spu);
        goodsBean.setSku(itemId);
        goodsBean.setCount(1);
        goodsBean.setTotalPrice(money);
        createOrderReqBean.setGoods(goodsBean);
        createOrderReqBean.setDetailBusinessType(3);
        if (!StringUtil.isEmpty(specialDemand)) {
            createOrderReqBean.orderRemark = specialDemand;
        }
        VirtualApi.createVirtualOrder(createOrderReqBean, new HttpBaseResponseCallback<CreateOrderResBean>() {
            @Override
            public void onSuccess(CreateOrderResBean bean) {
                // A null bean opens nothing. Otherwise PayActivity gets the trade number as
                // "invoice" and 10 as "from".
                if (bean != null) {
                    Intent intent = new Intent(context, PayActivity.class);
                    intent.putExtra("invoice", bean.getTradeNumber());
                    intent.putExtra("from", 10);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
                showGiveError(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry sends the same order again with the same SKU, price and remark.
                        getOrderNo(context, spu, itemId, money, specialDemand);
                    }
                });
            }

            @Override
            public void onAfter(int code) {
                CloseUtil.closeDialog(loadingDialog);
            }
        }, context.getClass());
    }

    private static void showGiveError(Context context, View.OnClickListener listener) {
        // Exceptions while building or showing the dialog are printed instead of thrown. The
        // cancel button gets no listener, and the retry button runs the given one.
        try {
            DialogUtil.getCommonTipWithIconDialog(context, R.drawable.icon_close_11,
                    ResourceUtil.getString(R.string.give_fail), ResourceUtil.getString(R.string.give_fail_tip),
                    ResourceUtil.getString(R.string.cancel), ResourceUtil.getString(R.string.re_give),
                    null, listener, false).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getInspectionSpu() {
        // Returns the SPU for the current Config.URL_TYPE, or an empty string for any other type.
        // All three values also appear in getStaffName's third branch, which gives them the
        // give_zhi labels.
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            return "217091187969";
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            return "21709365900";
        } else if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            return "217091510500";
        } else {
            return "";
        }
    }

    private static String parseName(String name) {
        // Null or empty names come back unchanged. Otherwise the text after the first "-" is kept
        // and trimmed, e.g. "ab - cd" gives "cd"; a name without "-" is returned untrimmed.
        if (StringUtil.isEmpty(name)) {
            return name;
        }
        int index = name.indexOf("-");
        if (index >= 0) {
            name = name.substring(index + 1).trim();
        }
        return name;
    }

    /**
     * getSku passes the type only into its own retry call, and showGiveDialog always uses
     * TYPE_PURCHASER.
     */
    public enum TipType {
        TYPE_PURCHASER,//采购
        TYPE_INSPECTOR,//验货
        TYPE_CUSTOMER,//客服
        TYPE_PHOTOGRAPHER,//摄影
        TYPE_PACKER,//包装
    }
}
