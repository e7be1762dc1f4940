/*
 * Shows an advertising page with two banner backgrounds, a join image and a list of eight content
 * images, all inside a HeaderViewPager whose header scrolls away above the list. The activity is
 * the pager's scrollable container, handing it the ListView through getScrollableView. It is also
 * the pager's scroll listener, fading the title bar in over the second half of the header scroll.
 * Tapping the first banner opens a detail screen and tapping the join image calls UnionManager.go.
 * An UnionOpenSuccessEventBean arriving on the event bus closes the page.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.eventbean.UnionOpenSuccessEventBean;
import com.elvetor.allchinabuy.model.manager.UnionManager;
import com.elvetor.allchinabuy.ui.adapter.union.UnionAdvertiseAdapter;
import com.elvetor.allchinabuy.util.android.DeviceUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.utils.ClickUtils;
import com.elvetor.module.core.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnionShowV2Activity extends BaseSwipeBackActivity implements HeaderScrollHelper.ScrollableContainer, HeaderViewPager.OnScrollListener, View.OnClickListener {

    private HeaderViewPager mHeaderViewPager;
    private ListView mListView;
    private View mTitleBackView;
    private TextView mTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_advertise_v2);
        initView();
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; it closes this page once
     * the open-success event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSuccess(UnionOpenSuccessEventBean bean) {
        finish();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    private void initView() {
        setFinishView(findViewById(R.id.rl_back));
        mHeaderViewPager = (HeaderViewPager) findViewById(R.id.header_view_pager);

        View bannerView = findViewById(R.id.view_banner);
        View bannerView2 = findViewById(R.id.view_banner2);
        mListView = (ListView) findViewById(R.id.listView);
        // The footer is added before setAdapter at the end of initView, because on older Android
        // versions ListView rejects footers added after an adapter is set.
        mListView.addFooterView(getLayoutInflater().inflate(R.layout.footer_no_more, mListView, false));

        RelativeLayout rel_title = (RelativeLayout) findViewById(R.id.rel_title);
        // The status bar is transparent here, so on newer devices the title bar grows by the
        // status bar height to keep its 38dp content below it. For example, a 24px status bar at
        // density 3 gives 24 + 114 = 138px. The new LayoutParams replace any set in XML.
        if (DeviceUtil.isOver4_4()) {
            int statusBarHeight = ScreenUtils.getStatusHeight(getApplicationContext());
            rel_title.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + ScreenUtils.dip2px(getApplicationContext(), 38)));
        }
        mTitleBackView = findViewById(R.id.v_title_back);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);

        // The pager gets this activity as its container, and getScrollableView returns the list,
        // so scrolling can pass from the header to the list.
        mHeaderViewPager.setCurrentScrollableContainer(this);
        mHeaderViewPager.setOnScrollListener(this);

        ImageView imgJoin = (ImageView) findViewById(R.id.img_join);

        imgJoin.setOnClickListener(this);

        setImgHeight(bannerView, R.drawable.pic_alliance_bannerxxhdpi);

        // isFastDoubleClick drops a quick repeat tap so the detail screen is not opened twice.
        bannerView.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            UnionManager.goUnionDetail(this);
        });

        setImgHeight(bannerView2, R.drawable.pic_alliance_bannerxxhdpi2);
        imgJoin.setImageResource(R.drawable.pic_alliance_advertisingxxhdpi);

        setAdapter();
    }

    /**
     * 使高度适应横幅背景图的高度
     *
     * @param view 自适应高度的控件
     * @param resId 背景图id
     */
    private void setImgHeight(View view, int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode fills only outWidth and outHeight, without loading pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        BitmapFactory.decodeResource(getResources(), resId, options);
        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // The height is the image's height-to-width ratio from DataUtils.div (scale argument 2)
        // times the screen width. For example, a 1080x540 image gives 0.5, and on a 720px-wide
        // screen that is 360px.
        int bannerHeight = (int)DataUtils.mul(DataUtils.div(options.outHeight, options.outWidth, 2), ScreenUtils.getScreenWidth(this));
        lp.height = bannerHeight;
        view.setLayoutParams(lp);
        // The drawable is set as the background after resizing, so it is not distorted when the
        // view spans the screen width.
        view.setBackgroundResource(resId);
    }

    /**
     * UnionAdvertiseAdapter shows these drawables as list rows in this order.
     */
    private void setAdapter() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.pic_alliance_content_01xxhdpi);
        list.add(R.drawable.pic_alliance_content_03xxhdpi);
        list.add(R.drawable.pic_alliance_content_05xxhdpi);
        list.add(R.drawable.pic_alliance_content_12xxhdpi);

        list.add(R.drawable.pic_alliance_content_13xxhdpi);
        list.add(R.drawable.pic_alliance_content_16xxhdpi);
        list.add(R.drawable.pic_alliance_content_17xxhdpi);
        list.add(R.drawable.pic_alliance_content_20xxhdpi);

        UnionAdvertiseAdapter adapter = new UnionAdvertiseAdapter(this, list);
        mListView.setAdapter(adapter);
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    @Override
    public void onScroll(int currentY, int maxY) {
        // 渐变
        float scale = (float) (2 * (currentY - maxY/2)) / maxY;

        // Negative values, meaning the first half of the header scroll, are clamped to 0 so the
        // title stays invisible there.
        mTitleBackView.setAlpha(scale > 0 ? scale : 0);
        mTitleTextView.setAlpha(scale > 0 ? scale : 0);
    }

    @Override
    public void onClick(View v) {
        // Only img_join uses this listener; the banner has its own lambda.
        switch (v.getId()){
            case R.id.img_join:
                UnionManager.go(this);
                break;
        }
    }
}
