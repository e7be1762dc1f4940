/*
 * Wraps parcel requests in their screen effects and dispatches order-row operation codes to
 * screens. cancelPackage shows a loading dialog for the request's lifetime and runs the caller's
 * follow-up only after success. getShareInfo turns the server's share record into a share dialog.
 * onOrderDetailOpItemClick maps codes to screens, building extras from the tapped goods row.
 * Errors from either request show as a toast with the server's message.
 */
package com.elvetor.allchinabuy.model.manager.order;

import android.app.Activity;
import android.content.Intent;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.order.OpBean;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.http.bean.package2.ShareInfoBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.bean.OrderSplitBean;
import com.elvetor.allchinabuy.model.manager.jump.SimpleJumpManager;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.elvetor.allchinabuy.ui.activity.order.split.OrderSplitActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.ApplyReturnGoodsActivity;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.share.CommonShareDialog;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * Operations on orders and parcels that need a request before the screen can go on.
 */
public class OrderManager {

    /**
     * Cancels the parcel and runs onCancelled once the server has accepted it.
     */
    public static void cancelPackage(Activity activity, String packageId, Runnable onCancelled) {
        // Created before the request so the callbacks can show and dismiss the same dialog.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        PackageApi.cancelPackage(packageId, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onBefore(Request request, int id) {
                loadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                ToastUtil.show(R.string.package_cancel_success);
                // onCancelled may be null when the caller has nothing to refresh; the toast shows
                // either way.
                if (onCancelled != null) {
                    onCancelled.run();
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
            }
        }, OrderManager.class);
    }

    /**
     * Loads the share text of the parcel and opens the share dialog with it.
     */
    public static void getShareInfo(Activity activity, String packageId) {
        PackageApi.getShareInfo(packageId, new HttpBaseResponseCallback<ShareInfoBean>() {
            @Override
            public void onSuccess(ShareInfoBean bean) {
                // The reply arrives later; a closed screen or an empty record shows nothing,
                // rather than a dialog on a finishing activity.
                if (bean == null || activity.isFinishing()) {
                    return;
                }
                // Title, content and URL each fill two arguments of the dialog, and the last
                // argument is null.
                new CommonShareDialog(activity, bean.title, bean.title, bean.content, bean.content,
                        bean.shareUrl, bean.shareUrl, null).show();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
            }
        }, OrderManager.class);
    }

    /**
     * Handles an operation tapped on one goods row of the order detail: 213 splits the item, 300
     * asks to return or exchange it, 505 opens after-sale for the order's parcel, 506 and 507 open
     * an advisory about the order.
     */
    public static void onOrderDetailOpItemClick(Activity activity, int code, int orderPkgType, OrderPkgDetailBean.NewItemsBean.ItemDatasBean goodsData,
                                                String orderPkgNo, String orderPkgId, OpBean opBean) {
        // goodsData is read only for 213 and 300, so those codes need a non-null row.
        switch (code) {
            case 213:
                // Builds a one-goods split request from the tapped row: the order number plus item
                // id, name, picture, property as skuName and real count.
                OrderSplitBean split = new OrderSplitBean();
                split.orderNo = orderPkgNo;
                split.goodsList = new ArrayList<>();
                OrderSplitBean.OrderGoodsBean goods = new OrderSplitBean.OrderGoodsBean();
                goods.itemId = goodsData.ItemId;
                goods.goodsName = goodsData.GoodsName;
                goods.goodsPic = goodsData.GoodsPic;
                goods.skuName = goodsData.Property;
                goods.realCount = goodsData.RealCount;
                split.goodsList.add(goods);
                activity.startActivity(new Intent(activity, OrderSplitActivity.class).putExtra("data", split));
                break;
            case 300:
                activity.startActivity(new Intent(activity, ApplyReturnGoodsActivity.class)
                        .putExtra(ApplyReturnGoodsActivity.KEY_ORDER_ID, orderPkgId).putExtra(ApplyReturnGoodsActivity.KEY_ITEM_ID, goodsData.ItemId));
                break;
            case 505:
                // Passes orderPkgId as the parcel id; goPkgSaleAfter drops an empty id.
                SimpleJumpManager.goPkgSaleAfter(activity, orderPkgId);
                break;
            case 506:
            case 507:
                // 506 and 507 share one advisory screen with fixed aboutType and subType extras;
                // only the order id varies.
                Intent intent = new Intent(activity, AdvisoryDetailActivity.class);
                intent.putExtra("orderId", orderPkgId);
                intent.putExtra("aboutType", "2");
                intent.putExtra("subType", "105");
                activity.startActivity(intent);
                break;
            // Any other code is ignored, so tapping an unknown operation has no effect.
            default:
                break;
        }
    }
}
