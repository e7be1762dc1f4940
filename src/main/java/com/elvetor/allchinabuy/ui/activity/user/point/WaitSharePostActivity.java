/*
 * Lists the posts passed in from the points screen, with a share button on each. The share dialog
 * is built with a callback that reports the share through UserApi.shareWaitPost. When that report
 * succeeds, the post is removed from mPosts and the list redraws. A result is also set so the
 * caller knows to reload. mPosts is the one list the adapter reads, so removing from it is enough
 * to update the screen.
 */
package com.elvetor.allchinabuy.ui.activity.user.point;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.activity.user.bean.WaitShareBean;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.share.CommonShareDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts waiting to be shared that the points mall hands on (PointActivity_2.SHARELIST), each
 * with the points it earns. Sharing one opens the share sheet on its link; once shared
 * (UserApi.shareWaitPost) it leaves the list and the mall is told to reload
 * (PointActivity_2.WAITSHARERESULTBACK with Intent.EXTRA_RETURN_RESULT).
 */
public class WaitSharePostActivity extends BaseSwipeBackActivity {
    /**
     * Starts empty so the adapter works when the intent brings no list, and is replaced by the
     * passed list when there is one.
     */
    private List<WaitShareBean.ShareListBean> mPosts = new ArrayList<>();
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_share_post);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        WaitShareBean shareDatas = (WaitShareBean) getIntent().getSerializableExtra(PointActivity_2.SHARELIST);
        if (shareDatas != null && shareDatas.getShareList() != null) {
            // The list from the intent bean is used as it is, so later removals change that list.
            mPosts = shareDatas.getShareList();
            ((TextView) findViewById(R.id.tv_tip)).setText(shareDatas.getTip());
        }
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mPosts.size();
            }

            @Override
            public Object getItem(int position) {
                return mPosts.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reused views are rebound in full, including a new share listener, so a recycled
                // row never shares the post it showed before.
                View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_wait_share_post, parent, false);
                WaitShareBean.ShareListBean post = mPosts.get(position);
                ((TextView) view.findViewById(R.id.tv_title)).setText(post.getTitle());
                ((TextView) view.findViewById(R.id.tv_content)).setText(post.getContent());
                ((TextView) view.findViewById(R.id.tv_points)).setText(getString(R.string.wait_share_points, post.getCanSendPoint()));
                view.findViewById(R.id.tv_share).setOnClickListener(v -> share(post));
                return view;
            }
        };
        ((ListView) findViewById(R.id.list_view)).setAdapter(mAdapter);
    }

    private void share(WaitShareBean.ShareListBean post) {
        new CommonShareDialog(this, post.getTitle(), post.getTitle(), post.getContent(), post.getContent(),
                post.getShareUrl(), post.getShareUrl(), () -> UserApi.shareWaitPost(post.getTid(), new HttpBaseResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer points) {
                // A null points value is shown as 0.
                ToastUtil.show(getString(R.string.wait_share_earned, points == null ? 0 : points));
                // Removed by identity of the bean this row bound, then the adapter redraws from
                // the shorter list.
                mPosts.remove(post);
                mAdapter.notifyDataSetChanged();
                // Set on every successful share; the last call before finishing is the result the
                // caller receives, with WAITSHARERESULTBACK as the result code.
                setResult(PointActivity_2.WAITSHARERESULTBACK, new Intent().putExtra(Intent.EXTRA_RETURN_RESULT, true));
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, WaitSharePostActivity.class)).show();
    }
}
