/*
 * Inflates the title bar, starts the background fully transparent and shows the cached unread
 * count. setTitleBarColor receives the page's scroll offset and maps it linearly to the background
 * alpha, while setFullVisible makes the bar opaque at once. The owner sets the back and share
 * clicks; the message icon opens the message list, or the login screen when signed out.
 */
package com.elvetor.allchinabuy.ui.widget.goods_detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.mine.message.activity.MyMessageTypeListActivity;
import com.elvetor.allchinabuy.model.manager.MsgManager;
import com.elvetor.module.core.data.DataCenter;
import com.elvetor.module.core.utils.LoginUtils;

/**
 * Title bar of the goods detail: back, messages with an unread badge, and share. Its background
 * fades in as the page scrolls.
 */
public class GoodsDetailGrandientTitleBar extends RelativeLayout {
    private View mBackground;
    private TextView mTvMsgNum;

    public GoodsDetailGrandientTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_goods_detail_title_bar, this);
        mBackground = findViewById(R.id.view_title_bg);
        mTvMsgNum = (TextView) findViewById(R.id.tv_msg_num);
        // Starts transparent so the page shows under the bar until it is scrolled.
        mBackground.setAlpha(0);
        findViewById(R.id.img_msg).setOnClickListener(v -> {
            if (LoginUtils.isLogin(context)) {
                context.startActivity(new Intent(context, MyMessageTypeListActivity.class));
            } else {
                context.startActivity(new Intent(context, LoginNewActivity.class));
            }
        });
        // The count is read once here; after that it changes only through setMsgView.
        setMsgView(DataCenter.getUnReadMsgCount());
    }

    /**
     * Opaque once the page has scrolled by the height of dimenRes; dm is the scrolled distance.
     */
    public void setTitleBarColor(int dm, int dimenRes) {
        // With a 200px dimension, dm 50 gives alpha 0.25, dm 300 is capped at 1, and a negative dm
        // gives 0.
        float maxHeight = getResources().getDimensionPixelSize(dimenRes);
        mBackground.setAlpha(Math.min(1f, Math.max(0, dm) / maxHeight));
    }

    public void setFullVisible() {
        mBackground.setAlpha(1f);
    }

    public void setBackOnclickListener(OnClickListener listener) {
        findViewById(R.id.img_back).setOnClickListener(listener);
    }

    public void setShareOnclickListener(OnClickListener listener) {
        findViewById(R.id.img_share).setOnClickListener(listener);
    }

    public void setMsgView(int unReadCount) {
        MsgManager.setMsgNum(mTvMsgNum, unReadCount);
    }
}
