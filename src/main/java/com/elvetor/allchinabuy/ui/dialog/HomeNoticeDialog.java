/*
 * Shows a home-page notice image from a banner item. Tapping the image runs the banner's jump and
 * closes the dialog, and the close icon only dismisses it. The window and image are sized to 4/5
 * of the screen width, with the height kept in a 1062:1416 ratio.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.home.index.BannerItem;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.manager.BannerManager;
import com.elvetor.allchinabuy.util.android.ScreenUtils;

public class HomeNoticeDialog extends Dialog {

    public HomeNoticeDialog(Context context, BannerItem bannerBean) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_home_notice);

        ImageView imageView = (ImageView) findViewById(R.id.iv_notice);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The image is requested 800 wide, with default_loading_img_m as the fallback drawable.
        DdtImageLoader.loadImage(imageView, bannerBean.img, 800, -1, R.drawable.default_loading_img_m);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump runs before dismiss, using the dialog's own context.
                BannerManager.jump(getContext(), bannerBean);
                dismiss();
            }
        });
        // Multiplying before dividing keeps integer precision. For example, a 1080 px screen gives
        // a width of 864 and a height of 864 * 1416 / 1062 = 1152.
        int width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        int height = width * 1416 / 1062;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);

        // The cast requires the image's parent in dialog_home_notice to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }
}
