/*
 * Lists the goods a promoter can share and loads them page by page from one request bean, mReq.
 * onClick changes that bean's sort or price fields and starts over at page 1, and the adapter's
 * bind of the last row asks for the next page. Each load remembers mQueryVersion, so a response to
 * a query the user has since replaced is dropped. mLoading is cleared only by the current query's
 * onAfter. The invite code from the latest response is shown on the page and is added to each
 * share.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.union.UnionDistrubuteGoodsListReqBean;
import com.elvetor.allchinabuy.http.bean.union.UnionDistrubuteGoodsListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.SimpleJumpManager;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.share.CommonShareDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods a promoter can share, a page at a time (UnionApi.getUnionDistributeGoodsList), within
 * a price range and sorted by reward rate or by price: each with its prices and the reward it
 * earns. A goods opens its detail; sharing one sends its name with the promoter's invite code and
 * the sign-up link of that code.
 */
public class UnionCommodityPromotionActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Sent as the request's pageSize and also used to work out which page comes next from how many
     * goods are held.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Rows in the order they arrived; a page-1 response clears it first, and later pages are
     * appended.
     */
    private final List<UnionDistrubuteGoodsListResBean.GoodsListBean> mGoods = new ArrayList<>();
    private final UnionDistrubuteGoodsListReqBean mReq = new UnionDistrubuteGoodsListReqBean();
    /**
     * Set from every successful response, so a share always uses the code as of the tap.
     */
    private String mInvitationCode;
    /**
     * The server's total for the current query; the next page is asked for only while fewer goods
     * than this are held.
     */
    private int mTotalCount;
    /**
     * True from the start of a load until the current query's onAfter, so binding the last row
     * again cannot ask for the same page twice.
     */
    private boolean mLoading;
    /**
     * Raised by every sort or filter tap; a response carrying an older value is ignored.
     */
    private int mQueryVersion;
    private TextView mTvCode;
    private TextView mTvEmpty;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_commodity_promotion);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mTvCode = findViewById(R.id.tv_invite_code);
        mTvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.tv_sort_rate).setOnClickListener(this);
        findViewById(R.id.tv_sort_price).setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_union_promotion_goods, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bind(holder.itemView, mGoods.get(position));
                // The last goods shown asks for the next page while there is one.
                if (position == mGoods.size() - 1 && mGoods.size() < mTotalCount && !mLoading) {
                    // With 20 goods held this asks for page 20 / 10 + 1 = 3.
                    load(mGoods.size() / PAGE_SIZE + 1);
                }
            }

            @Override
            public int getItemCount() {
                return mGoods.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Set once here; the sort and cost fields set later stay on mReq, so every later page
        // keeps the current sort and range.
        mReq.pageSize = PAGE_SIZE;
        load(1);
    }

    /**
     * A sort tapped goes from high to low, then low to high; it replaces the other sort. The
     * filter takes the price range as typed (an empty bound is open).
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sort_rate) {
            // From unset, taps on this sort give "desc", then "asc", then "desc" again.
            mReq.rateSort = "desc".equals(mReq.rateSort) ? "asc" : "desc";
            mReq.sellCostSort = null;
        } else if (v.getId() == R.id.tv_sort_price) {
            mReq.sellCostSort = "desc".equals(mReq.sellCostSort) ? "asc" : "desc";
            mReq.rateSort = null;
        } else {
            // Only the filter view is left here, since only three views have this listener.
            String start = ((EditText) findViewById(R.id.et_start_cost)).getText().toString().trim();
            String end = ((EditText) findViewById(R.id.et_end_cost)).getText().toString().trim();
            // Blank input is sent as null, so the bound is dropped from the query rather than sent
            // as an empty string.
            mReq.startCost = start.isEmpty() ? null : start;
            mReq.endCost = end.isEmpty() ? null : end;
        }
        // Must come before load(1): load copies the version, so responses still due for the old
        // query no longer match.
        mQueryVersion++;
        load(1);
    }

    private void bind(View view, UnionDistrubuteGoodsListResBean.GoodsListBean goods) {
        // The Chinese name is used when the app language is Chinese; otherwise the English one is
        // used.
        String name = LanguageManager.isChinese() ? goods.zhProductName : goods.enProductName;
        DdtImageLoader.loadImage((ImageView) view.findViewById(R.id.iv_goods), goods.productMainPicture, 200, 200, R.drawable.default_square_back);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_price)).setText(getString(R.string.union_promotion_price, goods.currencySymbol,
                NumberUtil.toStringWith2Point(goods.sellPrice), NumberUtil.toStringWith2Point(goods.marketPrice)));
        ((TextView) view.findViewById(R.id.tv_bonus)).setText(getString(R.string.union_promotion_bonus, goods.currencySymbol, goods.distributionBonus));
        // Each bind sets new listeners, so a recycled row always acts on the goods it now shows.
        view.setOnClickListener(v -> SimpleJumpManager.getDetailData(goods.spuCode, UnionCommodityPromotionActivity.class, this));
        view.findViewById(R.id.tv_share).setOnClickListener(v -> {
            // mInvitationCode is read when the share is tapped, so it may be null if no response
            // has set it yet.
            String subTitle = getString(R.string.goods_share_subtitle) + " " + getString(R.string.goods_share_invite_code, mInvitationCode);
            new CommonShareDialog(this, name, name, subTitle, subTitle, UrlConfig.getShareRegisterUrl(true) + mInvitationCode,
                    UrlConfig.getShareRegisterUrl(false) + mInvitationCode, null).show();
        });
    }

    private void load(int page) {
        mLoading = true;
        mReq.currPage = page;
        // Copied so the callbacks compare it against mQueryVersion when they run.
        final int version = mQueryVersion;
        UnionApi.getUnionDistributeGoodsList(mReq, new HttpBaseResponseCallback<UnionDistrubuteGoodsListResBean>() {
            @Override
            public void onSuccess(UnionDistrubuteGoodsListResBean data) {
                // Stale response: it neither clears nor appends, so the list for the newer query
                // is left as it is.
                if (version != mQueryVersion) {
                    return;
                }
                // Clearing here rather than in onClick keeps the old list on screen until the new
                // query answers.
                if (page == 1) {
                    mGoods.clear();
                }
                if (data != null) {
                    mInvitationCode = data.invitationCode;
                    // With an empty code the label is cleared instead of showing the text with
                    // nothing in it.
                    mTvCode.setText(StringUtil.isEmpty(mInvitationCode) ? null : getString(R.string.goods_share_invite_code, mInvitationCode));
                    mTotalCount = data.totalCount;
                    if (data.goodsList != null) {
                        mGoods.addAll(data.goodsList);
                    }
                }
                // The empty view follows the list after every response, including one with data
                // null.
                mTvEmpty.setVisibility(mGoods.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int id) {
                // A stale callback leaves the flag alone, because the newer load has already set
                // it and still owns it.
                if (version == mQueryVersion) {
                    mLoading = false;
                }
            }
        }, UnionCommodityPromotionActivity.class);
    }
}
