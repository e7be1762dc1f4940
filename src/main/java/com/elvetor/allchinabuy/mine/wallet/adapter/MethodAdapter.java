/*
 * Lists top-up transfer methods as tags, each showing a name, with a recommendation badge for type
 * 3. Tapping a tag acts by type: 0 and 1 open the offline remittance screen for a result with a
 * mode extra. Types 3 and 4 open bank transfer screens with the foreign preferential alert text.
 * Tags of any other type do nothing when tapped.
 */
package com.elvetor.allchinabuy.mine.wallet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.pay.RemittanceTransferBean;
import com.elvetor.allchinabuy.mine.wallet.activity.OfflineRemittanceActivity;
import com.elvetor.allchinabuy.pay.activity.BankTransferActivity;
import com.elvetor.allchinabuy.pay.activity.BankXtTransferActivity;
import com.elvetor.module.core.LanguageManager;
import com.superbuy.widget.flowlayout.FlowLayout;
import com.superbuy.widget.flowlayout.TagAdapter;

/**
 * 充值方式列表的adapter
 */
public class MethodAdapter extends TagAdapter<RemittanceTransferBean.TransferList> {

    private Context mContext;
    private String foreignPreferentialAlert;
    /**
     * Request code for the remittance screen. Its result reaches the hosting Activity's
     * onActivityResult with this code.
     */
    private static final int REQUEST_OK = 0;

    public MethodAdapter(Context context, String foreignPreferentialAlert) {
        this.mContext = context;
        this.foreignPreferentialAlert = foreignPreferentialAlert;
    }

    @Override
    public View getView(FlowLayout parent, int position, RemittanceTransferBean.TransferList list) {
        View view = View.inflate(mContext, R.layout.item_remittance_method, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.rel_offline_method);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView imgView = view.findViewById(R.id.iv_rechar_transferwise);
        // Only type 3 shows the badge, using different drawables for English and non-English.
        // Every other type hides the image.
        if (list.type == 3) {
            imgView.setVisibility(View.VISIBLE);
            if (LanguageManager.isEnglish()) {
                imgView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_recomen));
            } else {
                imgView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_recom));
            }
        } else {
            imgView.setVisibility(View.GONE);
        }


        tvName.setText(list.name);
        relativeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OfflineRemittanceActivity.class);
            // Types 0 and 1 cast mContext to Activity in order to start for a result, so the
            // adapter must be built with an Activity context when such tags exist.
            if (list.type == 0) {
                intent.putExtra(OfflineRemittanceActivity.OFFLINE_REMITTANCE_WAY, OfflineRemittanceActivity.OVERSEAS);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_OK);
            } else if (list.type == 1) {
                intent.putExtra(OfflineRemittanceActivity.OFFLINE_REMITTANCE_WAY, OfflineRemittanceActivity.CHINESE_BANK);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_OK);
            } else if (list.type == 3) {
                // Types 3 and 4 start through the screens' own static starters, with no request
                // code, and pass the alert text given at construction.
                BankTransferActivity.startActivity(mContext, foreignPreferentialAlert);
            } else if (list.type == 4) {
                BankXtTransferActivity.startActivity(mContext, foreignPreferentialAlert);
            }
        });
        return view;
    }
}
