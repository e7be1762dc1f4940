/*
 * Gives a FlowLayout one tappable label per operation in a package's OpList and runs the matching
 * action when a label is tapped, chosen by the operation's code. Each handled code opens a screen
 * through an Intent or a jump helper, shows a toast, or calls into the hosting
 * PackageOrderDetailActivity; codes not in the switch do nothing. Paying, and the refresh after a
 * cancel, reach the host only when it is a PackageOrderDetailActivity. Confirm-receipt and express
 * selection get the package's items as a JSON summary built by getShowPackageData.
 */
package com.elvetor.allchinabuy.mine.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.package2.PackageOrderDetailBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.mine.order.activity.PackageOrderDetailActivity;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.model.manager.jump.SimpleJumpManager;
import com.elvetor.allchinabuy.model.manager.order.OrderJumpManager;
import com.elvetor.allchinabuy.model.manager.order.OrderManager;
import com.elvetor.allchinabuy.ui.activity.common.CommonImageScanActivity;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.elvetor.allchinabuy.ui.activity.order.CustomsClearanceActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.InternationalExpressDetailsActivity;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.GlobalApplication;
import com.superbuy.widget.flowlayout.FlowLayout;
import com.superbuy.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class PackageOrderDetailOplistAdapter extends TagAdapter<PackageOrderDetailBean.OpListBean> {
    private PackageOrderDetailBean detailBean;
    private Activity activity;
    /**
     * 顾问服务的aboutType
     */
    private final String ABOUT_TYPE = "3";

    public PackageOrderDetailOplistAdapter(PackageOrderDetailBean detail, Activity activity) {
        // The label list is taken from the detail bean when the adapter is built, so detail must
        // be non-null.
        super(detail.OpList);
        this.detailBean = detail;
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, final PackageOrderDetailBean.OpListBean oplist) {
        // Each label gets a fresh view inflated with the application context and no parent; no
        // views are reused.
        View vItem = LayoutInflater.from(GlobalApplication.getContext()).inflate(R.layout.item_package_detail_oplist, null);
        final TextView tv = (TextView) vItem.findViewById(R.id.tv_operation);
        tv.setText(oplist.Name);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap passes both the numeric code and the whole operation, because code 108
                // also needs its name.
                setOrderOpListener(oplist.getCode(), oplist);
            }
        });
        return vItem;
    }

    private void setOrderOpListener(int code, PackageOrderDetailBean.OpListBean oplist) {
        switch (code) {
            case 500://取消包裹
                cancelPackage();
                break;
            case 501://确认收货
                // Confirm receipt receives the package id as a string and the items as a JSON
                // array of picture, name and barcode.
                OrderJumpManager.goConfirmReceipt((Activity) activity, detailBean.PackageId + "", getShowPackageData(detailBean.Items));
                break;
            case 502://sdg快递选择
                OrderJumpManager.goPostOrder((Activity) activity, detailBean.PackageId + "", getShowPackageData(detailBean.Items));
                break;
            case 503://支付单据
                // Paying only works from PackageOrderDetailActivity; from any other host this code
                // does nothing.
                if (activity instanceof PackageOrderDetailActivity) {
                    ((PackageOrderDetailActivity) activity).payForPackage();
                }
                break;

            case 504://包裹跟踪--跳转国际快递详情
                // Package tracking opens the international express screen, handing the express
                // number, carrier name, package number and recipient name, phone and address as
                // string extras.
                Intent it = new Intent(activity, InternationalExpressDetailsActivity.class);
                it.putExtra("expressNo", detailBean.ExpressNo);
                it.putExtra("deliveryName", detailBean.DeliveryName);
                it.putExtra("key", detailBean.PackageNo);
                it.putExtra("consignee", detailBean.Consignee);
                it.putExtra("phone", detailBean.Phone);
                it.putExtra("address", detailBean.Address);
                activity.startActivity(it);
                break;
            case 505://售后与投诉
                SimpleJumpManager.goPkgSaleAfter(activity, detailBean.PackageId + "");
                break;
            case 506: //顾问服务
                // Codes 506 and 507 open the same advisory screen with the same aboutType and
                // differ only in subType, 109 against 110.
                Intent intent1 = new Intent(activity, AdvisoryDetailActivity.class);
                intent1.putExtra("orderId", detailBean.PackageId + "");
                intent1.putExtra("aboutType", ABOUT_TYPE);
                intent1.putExtra("subType", "109");
                activity.startActivity(intent1);
                break;
            case 507: //商品反馈
                Intent intent2 = new Intent(activity, AdvisoryDetailActivity.class);
                intent2.putExtra("orderId", detailBean.PackageId + "");
                intent2.putExtra("aboutType", ABOUT_TYPE);
                intent2.putExtra("subType", "110");
                activity.startActivity(intent2);
                break;
            case 508: //一键报关
                activity.startActivity(new Intent(activity, CustomsClearanceActivity.class).putExtra("packageNo", detailBean.PackageNo));
                break;
            case 509://报关单据处理中
                ToastUtil.showInCenter(R.string.proof_of_customs_clearance_processing);
                break;
            case 510: //查看报关单
                // With no invoice image there is nothing to show, so the tap is ignored.
                if (StringUtil.isEmpty(detailBean.SalesInvoice)) return;
                // The image viewer takes a list, so the single invoice path is wrapped in one,
                // with the invoice creator and reward SPU passed next to it.
                ArrayList<String> picList = new ArrayList<>();
                picList.add(detailBean.SalesInvoice);
                Intent intent3 = new Intent(activity, CommonImageScanActivity.class);
                intent3.putExtra("key_path_list", picList);
                intent3.putExtra("key_name_of_request_proof_of_customs_clearance",
                        detailBean.InvoiceCreator);
                intent3.putExtra("key_spu_of_request_proof_of_customs_clearance",
                        detailBean.RewardGoodsSpu);
                activity.startActivity(intent3);
                break;
            case 511://分享
                OrderManager.getShareInfo(activity, "" + detailBean.PackageId);
                break;
            case 108: //访问查看链接
                // Code 108 opens the package's videoUrl in a web view titled with the operation's
                // name.
                JumpManager.goWebView(activity, detailBean.videoUrl, oplist.getName());
                break;
        }
    }

    /**
     * 取消包裹
     */
    private void cancelPackage() {
        // The package id goes as a string, and the Runnable reloads the detail screen only when
        // the host is a PackageOrderDetailActivity.
        OrderManager.cancelPackage(activity, detailBean.PackageId + "", new Runnable() {
            @Override
            public void run() {
                if (activity instanceof PackageOrderDetailActivity) {
                    ((PackageOrderDetailActivity) activity).refreshData();
                }
            }
        });
    }

    /**
     * Maps each item to a TransportBean with picture, name and barcode, then serialises the list
     * with fastjson; an empty item list gives "[]", and a null list is not allowed because the
     * loop dereferences it.
     */
    private String getShowPackageData(List<PackageOrderDetailBean.ItemsBean> list) {
        List<TransportBean> packageList = new ArrayList<>();
        for (PackageOrderDetailBean.ItemsBean bean : list) {
            TransportBean transportBean = new TransportBean();
            transportBean.setPictureUrl(bean.GoodsPic);
            transportBean.setGoodsName(bean.GoodsName);
            transportBean.setGoodCode(bean.ItemBarcode);
            packageList.add(transportBean);
        }
        return JSON.toJSONString(packageList);
    }
}
