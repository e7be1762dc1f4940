/*
 * Shows the same centered, full-width, two-WebView dialog as LeisurePDDKownDialog, but takes its
 * title and body HTML from ActiveCopyWritingTip.isHaveCopywriting using two fixed keys instead of
 * string literals. The constructor sets the layout and window size, then init wires the
 * move-blocking title, the dismiss image and the two page loads. The dismiss image cancels the
 * dialog and destroys both WebViews.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;

public class LeisureWeiDianKownDialog extends Dialog {

    private Context mContext;

    public LeisureWeiDianKownDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);      /*设置宽度*/
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);

        mContext = context;
        init();
    }

    protected int getLayoutId() {
        return R.layout.dialog_wei_dian_need_kown;
    }


    private void init() {
        WebView webDescription = findViewById(R.id.tv_wei_dian_dialog_dec);
        WebView webTitle = findViewById(R.id.tv_wei_dian_dialog_title);
        // Swallow move events so the title cannot be scrolled
        webTitle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return false;
        });
        findViewById(R.id.img_dismiss).setOnClickListener((v) -> {
            cancel();
            webDescription.destroy();
            webTitle.destroy();
        });
        // The text is fetched once, during construction, so later changes to that copy are not
        // picked up by an existing instance.
        String content = ActiveCopyWritingTip.isHaveCopywriting("second_sand_v_dian_alert_windows_content");
        String title = ActiveCopyWritingTip.isHaveCopywriting("second_sand_v_dian_alert_windows_title");
        // Each page loads only when its string is non-empty per StringUtil.isEmpty; an empty
        // result leaves that WebView blank while the other can still show.
        if (!StringUtil.isEmpty(title)) {
            webTitle.loadDataWithBaseURL(null, title, "text/html","UTF-8", null);
        }
        if (!StringUtil.isEmpty(content)) {
            webDescription.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }


}
