/*
 * Explains a payment method: it loads the method's picture, sets its name as the title, then adds
 * one title-and-content item per description tip below it. The know button closes the dialog.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ItemPayDescBinding;
import com.elvetor.allchinabuy.http.bean.pay.PaymentInfoBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.List;

/**
 * "Know more" about a payment method: its picture and name, then each description tip as a title
 * and content pair.
 */
public class PayMethodTipsDialog extends Dialog {

    public PayMethodTipsDialog(Context context, String picUrl, String title, List<PaymentInfoBean.PaymentsBean.DescriptionTips> tips) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_pay_method_tips);
        ImageView payImage = findViewById(R.id.img_pay);
        // With an empty URL no load is started, and the image view keeps whatever the layout gives
        // it.
        if (!StringUtil.isEmpty(picUrl)) {
            DdtImageLoader.loadImage(payImage, picUrl, 48, 48, R.drawable.shadow);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        LinearLayout tipsLayout = findViewById(R.id.ll_tips);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The loop bound comes from ArrayUtil.size, and the list is only indexed inside it.
        for (int i = 0; i < ArrayUtil.size(tips); i++) {
            // With attachToRoot true each item is added straight to tipsLayout, so the items
            // appear in list order.
            ItemPayDescBinding item = ItemPayDescBinding.inflate(inflater, tipsLayout, true);
            item.tvTitle.setText(tips.get(i).title);
            item.tvContent.setText(tips.get(i).content);
        }
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
