/*
 * Shows the user's point balance, a two-column grid of coupons that can be bought with points plus
 * banner and other promo sections, and a row for posts waiting to be shared. onCreate starts five
 * separate requests; each callback fills its own part of the adapter and refreshes the list, so
 * they may finish in any order. Exchanging a coupon goes through a confirm dialog, the exchange
 * request, a local "user_change" broadcast and a fresh balance request. Pending-share data is kept
 * in shareDatas and handed to WaitSharePostActivity; when that screen returns the agreed result
 * with a true flag, the data is fetched again.
 */
package com.elvetor.allchinabuy.ui.activity.user.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.SecondMarketApi;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.bean.second.SecondRulesBean;
import com.elvetor.allchinabuy.http.bean.user.points.PointCoupon;
import com.elvetor.allchinabuy.http.bean.user.points.PointCouponList;
import com.elvetor.allchinabuy.http.bean.user.points.PointValid;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.activity.user.bean.WaitShareBean;
import com.elvetor.allchinabuy.ui.adapter.user.PointCouponAdapter;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.android.DeviceUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.resource.BroadcastUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil2;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.utils.ClickUtils;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.refresh.SuperBuyRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PointActivity_2 extends BaseSwipeBackActivity implements View.OnClickListener{
    private LoadingLayout mLoadingLayout;
    private SuperBuyRefreshListView mRecyclerView;
    private PointCouponAdapter mAdapter;
    private TextView mTvIntegral;
    private RelativeLayout mRlWaitShare;//待分享
    private TextView mTvWaitShareNumber;//待分享数量
    /**
     * Starts at 0; the adapter is built with this value and receives the real balance through
     * setCurrentPoint once the balance request returns.
     */
    private int mCurrentPoint = 0;
    /**
     * Intent extra key under which the whole WaitShareBean is passed to WaitSharePostActivity.
     */
    public static final String SHARELIST="shareDatas";
    /**
     * Holds the last response whose list had entries; a later empty response does not clear it but
     * hides the row that opens it.
     */
    private WaitShareBean shareDatas;
    /**
     * Request code for WaitSharePostActivity; WAITSHARERESULTBACK is the result code that screen
     * must return to trigger a refresh.
     */
    private static final int WAITSHARERESULT = 10;
    public static final int WAITSHARERESULTBACK = 11;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_2);
        initViews();
        // These requests do not depend on each other and can complete in any order.
        getCurrentPoint();
        getData();
        getPositionBannerrData();
        getPositionOtherData();
        getWaitShareData(0);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void onClick(View v) {
        // A second tap within the fast-click window is ignored, so the share screen is not opened
        // twice.
        if(ClickUtils.isFastDoubleClick()){
            return;
        }
        int id=v.getId();
        if (id==R.id.tv_3){
            ToastUtil2.showImg(-1, R.string.points_value_tip);
        }else if (id==R.id.tv_detail){
            startActivity(new Intent(this,PointRecordActivity.class));
        }else if (id==R.id.rl_hint_share){
            // Opens the share screen only when a non-empty list was loaded, passing the whole bean
            // as a Serializable extra.
            if (shareDatas!=null&& ArrayUtil.hasData(shareDatas.getShareList())){
                startActivityForResult(new Intent(this, WaitSharePostActivity.class).putExtra(SHARELIST, shareDatas),WAITSHARERESULT);

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A refresh needs the matching request code, the matching result code and
        // EXTRA_RETURN_RESULT set to true; then the list is fetched again after a 300 ms delay.
        if (requestCode==WAITSHARERESULT&&resultCode==WAITSHARERESULTBACK){
            if (data!=null&&data.getBooleanExtra(Intent.EXTRA_RETURN_RESULT,false)){
                getWaitShareData(300);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews() {
        // On devices the check reports as newer than 5.0, the top bar is padded by the status bar
        // height so content sits below the transparent status bar.
        if(DeviceUtil.isOver5_0()){
            LinearLayout llTop=findViewById(R.id.ll_top);
            llTop.setPadding(0,ScreenUtils.getStatusHeight(this),0,0);
        }
        CommonActionBar actionBar = (CommonActionBar)findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        actionBar.setOnMenu2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getLeftIKnowDialog(PointActivity_2.this, ResourceUtil.getString(R.string.point_rule), ResourceUtil.getString(R.string.point_how_to_get)).show();
            }
        });
        TextView tip3=findViewById(R.id.tv_3);
        tip3.setOnClickListener(this);
        TextView details=findViewById(R.id.tv_detail);
        details.setOnClickListener(this);
        mRlWaitShare =findViewById(R.id.rl_hint_share);
        mRlWaitShare.setOnClickListener(this);
        mTvWaitShareNumber = findViewById(R.id.tv_hint_share_number);
        mTvWaitShareNumber.setVisibility(View.GONE);
        mTvIntegral = findViewById(R.id.tv_hint_share_integral2);

        mLoadingLayout = (LoadingLayout)findViewById(R.id.loading_layout);
        mRecyclerView = (SuperBuyRefreshListView) findViewById(R.id.recycler_view);
        // Two columns, using the layout manager defined at the end of this class.
        mRecyclerView.setLayoutManager(new MylayoutManager(this,2));
        mRecyclerView.setCanRefresh(false);
        mRecyclerView.setCanLoadMore(false);
        mRecyclerView.setFirstIsFill(true);
        // At this point mCurrentPoint is still 0; getCurrentPoint pushes the real balance into the
        // adapter later.
        mAdapter = new PointCouponAdapter(this, mCurrentPoint, new PointCouponAdapter.Callback() {
            @Override
            public void onExchange(PointCoupon data) {
                // The exchange runs only after the user confirms in this dialog.
                DialogUtil.getCommonTipDialog(PointActivity_2.this, null, ResourceUtil.getString(R.string.exchange_point_tip), ResourceUtil.getString(R.string.cancel), ResourceUtil.getString(R.string.exchange), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exchange(data);
                            }
                        }, true).show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.notifyDataSetChanged();
        // Retry reloads only the coupon list and the pending-share data; the balance and promo
        // sections are not requested again.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
                getWaitShareData(0);
            }
        });
    }

    private void getCurrentPoint() {
        UserApi.isPointValid(new HttpBaseResponseCallback<PointValid>() {

            @Override
            public void onSuccess(PointValid pointValid) {
                // A null response is treated as a balance of 0.
                mCurrentPoint = pointValid == null ? 0 : pointValid.userPoint;
                TextView tvPoint=((TextView)findViewById(R.id.tv_2));
                TextView tvPointTip =(TextView)findViewById(R.id.tv_3);
                tvPoint.setText(mCurrentPoint+"");
                // The money value is the points divided by 100 and formatted by NumberUtil, so
                // 1234 points gives 12.34.
                tvPointTip.setText(String.format(ResourceUtil.getString(R.string.points_value), NumberUtil.toCeilStringWith2Point(mCurrentPoint / 100d)));
                // The adapter is checked for null before the balance is pushed to it.
                if (mAdapter != null) {
                    mAdapter.setCurrentPoint(mCurrentPoint);
                    mRecyclerView.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PointActivity_2.class);
    }

    private void getPositionOtherData() {
        // The "credit_boon" key selects the lower promo section and "credit_banner" below selects
        // the top banner; a null or empty list leaves that section unchanged.
        SecondMarketApi.getSecondActivesDatas("credit_boon",new HttpBaseResponseCallback<List<SecondRulesBean>>() {

            @Override
            public void onSuccess(List<SecondRulesBean> secondRulesBeans) {
                if (ArrayUtil.hasData(secondRulesBeans)){
                    mAdapter.setOtherData(secondRulesBeans);
                    mRecyclerView.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PointActivity_2.class);
    }

    private void getPositionBannerrData() {
        SecondMarketApi.getSecondActivesDatas("credit_banner",new HttpBaseResponseCallback<List<SecondRulesBean>>() {

            @Override
            public void onSuccess(List<SecondRulesBean> secondRulesBeans) {
                if (ArrayUtil.hasData(secondRulesBeans)){
                    mAdapter.setTopData(secondRulesBeans);
                    mRecyclerView.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PointActivity_2.class);
    }

    private void getData() {
        // With at most one item the page counts as empty and shows the full-page loader; with
        // more, the current content stays visible while it reloads.
        if (mAdapter.getItemCount() <= 1) {
            mLoadingLayout.showLoading();
        }
        UserApi.getPointCouponList(new HttpBaseResponseCallback<PointCouponList>() {
            @Override
            public void onSuccess(PointCouponList pointCouponList) {
                if (pointCouponList != null) {
                    mLoadingLayout.showSuccess();
                    // Replaces the coupon list with the server list and redraws the grid.
                    mAdapter.setData(pointCouponList.list);
                    mRecyclerView.notifyDataSetChanged();
                } else {
                    // A null result shows the network error page only when nothing has been loaded
                    // yet; otherwise the old content stays.
                    if (mAdapter.getItemCount() <= 1) {
                        mLoadingLayout.showNetError();
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mAdapter.getItemCount() <= 1) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int id) {
            }
        }, PointActivity_2.class);
    }


    private void exchange(PointCoupon coupon) {
        // A null coupon is ignored and no request is sent.
        if (coupon == null) return;
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        UserApi.exchangePointCoupon(coupon.id, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.show(R.string.exchange_success);
                // Sends a local broadcast with action "user_change", then fetches the balance
                // again so the header and adapter show the points after the exchange.
                BroadcastUtil.sendLocal(new Intent("user_change"));
                getCurrentPoint();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }
        }, PointActivity_2.class);
    }


    /**
     * 获取待分享列表
     **/
    private void getWaitShareData(long delay) {
        // Runs on the main looper after the given delay; a delay of 0 runs it on a later pass of
        // the loop, not inline.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // The activity may be finishing by the time the delayed task runs, and then no
                // request is sent.
                if (isFinishing()) return;

                // Requests only page 1 with 20 entries; the total count shown comes from
                // totalSize, not from this page.
                UserApi.getWaitShareList(1, 20, new HttpBaseResponseCallback<WaitShareBean>() {
                    @Override
                    public void onSuccess(WaitShareBean shareBeans) {
                        if (shareBeans != null) {
                            if(ArrayUtil.hasData(shareBeans.getShareList())){//有待分享
                                shareDatas=shareBeans;
                                mRlWaitShare.setVisibility(View.VISIBLE);
                                int shareNumber=shareBeans.getTotalSize();
                                // With 5 points per share and 3 entries this is 15, and its text
                                // is passed to SpanUtil with the red color.
                                int canGetIntegral=shareBeans.getAddPoint()*shareNumber;
                                mTvWaitShareNumber.setText(String.format(getResources().getString(R.string.you_have),shareNumber));
                                List<String> listContent=new ArrayList<>();
                                listContent.add(String.valueOf(canGetIntegral));//添加参数
                                mTvIntegral.setText(SpanUtil.getPannable(String.format(getResources().getString(R.string.pay_get_able_integer),canGetIntegral),listContent,getResources().getColor(R.color.color_red)));

                            }else{//没有待分享
                                mRlWaitShare.setVisibility(View.GONE);
                            }

                        } else {
                            // A null response hides the row.
                            mRlWaitShare.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(String s, int i) {
                        ToastUtil.show(s);
                        // On error the row is hidden as well as the message shown, so a stale
                        // count does not stay on screen.
                        mRlWaitShare.setVisibility(View.GONE);

                    }
                }, WaitSharePostActivity.class);

            }
        }, delay);

    }


    /**
     * Grid layout manager that retries a layout pass once if it throws IndexOutOfBoundsException;
     * a second throw propagates, and the stack trace prints only after the retry succeeds.
     */
    class MylayoutManager extends GridLayoutManager{
        public MylayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                super.onLayoutChildren(recycler, state);
                e.printStackTrace();
            }
        }
    }
}
