/*
 * Runs a screen for building and submitting an expert-buy request from a list of goods the user
 * adds one at a time. Each good is created or edited in ExpertBuyAddActivity under request code
 * 100, and its result is stored in listBean, which the RecyclerView adapter displays. The commit
 * button sends the whole list through AdvisoryApi. On success the form is replaced by a success
 * panel and the returned notify IDs are kept for the detail link. While the list holds items, back
 * and the action bar's back button ask for confirmation before leaving.
 */
package com.elvetor.allchinabuy.ui.activity.expertBuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AdvisoryApi;
import com.elvetor.allchinabuy.http.bean.Advisory.CreateExpertBuyResBean;
import com.elvetor.allchinabuy.http.bean.Advisory.ExpertBuyCreateBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.manager.jump.SimpleJumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.MyConsultationActivity;
import com.elvetor.allchinabuy.ui.adapter.Experbuy.ExpertBuyAddedGoodsAdapter;
import com.elvetor.allchinabuy.ui.dialog.ExpertBuyRemindDialog;
import com.elvetor.allchinabuy.ui.dialog.GeneralSecondDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 专家购 咨询页
 */
public class ExpertBuyAdvisoryActivity extends SwipeBackActivity implements View.OnClickListener {

    private CommonActionBar mCommonActionBar;
    private RelativeLayout relContent;
    private RelativeLayout relAddGoods;
    private RecyclerView recyclerView;
    private ExpertBuyAddedGoodsAdapter expertBuyAddedGoodsAdapter;
    /**
     * The same list object is given to the adapter, so deletions the adapter makes show up in the
     * size read by its callbacks. It is set to null after a successful submission.
     */
    private List<ExpertBuyCreateBean> listBean = new ArrayList<>();
    private LinearLayout linBottom;
    private RelativeLayout relContinueAdd;
    private TextView tvCommit;
    private LinearLayout linCommitSuccess;
    private LoadingDialog mLoadingDialog;
    /**
     * Filled only from a successful submission response. Only its first element is forwarded when
     * opening the consultation list.
     */
    private List<Integer> notifyIdList;
    private SpannableString msp;
    private GeneralSecondDialog exitDialog;
    private ExpertBuyRemindDialog expertBuyRemindDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_buy_advisory);
        initViews();
        initDialog();
    }

    private void initViews() {
        mCommonActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads listBean without a null check. The success handler installs a
                // different back listener before the list becomes null.
                if (listBean.size() > 0) {
                    exitDialog.show();
                } else {
                    scrollToFinishActivity();
                }
            }
        });
        mCommonActionBar.setOnMenu2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expertBuyRemindDialog.show();
            }
        });

        ActiveCopyWritingTip.detailCopywriting((TextView) findViewById(R.id.tv_tip), "expert_submit_header");
        relContent = (RelativeLayout) findViewById(R.id.rel_content);
        relAddGoods = (RelativeLayout) findViewById(R.id.rel_add_goods);
        relAddGoods.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callbacks run after the adapter changes the shared list. allGoodsItemDeleted shows
        // the empty add prompt again, and DeletedGoodsItem refreshes the count and the
        // continue-add row.
        expertBuyAddedGoodsAdapter = new ExpertBuyAddedGoodsAdapter(this, listBean, new ExpertBuyAddedGoodsAdapter.CallBack() {
            @Override
            public void allGoodsItemDeleted() {
                relAddGoods.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                linBottom.setVisibility(View.GONE);
            }

            @Override
            public void DeletedGoodsItem() {
                // For example, deleting one of ten goods sets the label to "(9)". Because 9 is
                // below the cap of 10, continue-add becomes visible again.
                tvCommit.setText(getString(R.string.expert_buy_advisory_add) + "(" + listBean.size() + ")");
                if (listBean.size() < 10) {
                    relContinueAdd.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerView.setAdapter(expertBuyAddedGoodsAdapter);
        linBottom = (LinearLayout) findViewById(R.id.lin_bottom);
        relContinueAdd = (RelativeLayout) findViewById(R.id.rel_continue_add);
        relContinueAdd.setOnClickListener(this);
        findViewById(R.id.rel_commit).setOnClickListener(this);
        tvCommit = (TextView) findViewById(R.id.tv_commit);

        linCommitSuccess = (LinearLayout) findViewById(R.id.lin_commit_success);
        findViewById(R.id.tv_return_to_index).setOnClickListener(this);
        findViewById(R.id.tv_check_detail).setOnClickListener(this);
    }

    private void initDialog() {
        mLoadingDialog = new LoadingDialog(this);
        exitDialog = new GeneralSecondDialog(this);
        exitDialog.setComfireListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                scrollToFinishActivity();
            }
        });
        expertBuyRemindDialog = new ExpertBuyRemindDialog(this);
        // The preference defaults to true, so the reminder dialog opens automatically on the first
        // visit only. The flag is then written as false.
        if (CommonPrefer.getInstance().getBoolean("expertBuy_first", true)) {
            expertBuyRemindDialog.show();
            CommonPrefer.getInstance().setBoolean("expertBuy_first", false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rel_add_goods || id == R.id.rel_continue_add) {
            Intent intent = new Intent(this, ExpertBuyAddActivity.class);
            // Both the empty-state button and continue-add open the same editor. Request code 100
            // is the code onActivityResult checks for.
            startActivityForResult(intent, 100);
        } else if (id == R.id.rel_commit) {
            createExpertBuy();
        } else if (id == R.id.tv_return_to_index) {
            SimpleJumpManager.goIndex(this);
            finish();
        } else if (id == R.id.tv_check_detail) {
            Intent advisoryintent = new Intent(this, MyConsultationActivity.class);
            // Adds the ID extra only when the list has data, so a missing or empty response list
            // sends just the type.
            if (ArrayUtil.hasData(notifyIdList)) {
                advisoryintent.putExtra("expert_advisory_first_notify_id", notifyIdList.get(0));
            }
            advisoryintent.putExtra("type", "expert");
            startActivity(advisoryintent);
        }
    }

    private void createExpertBuy() {
        // Sends the full listBean. The loading dialog is shown in onBefore and dismissed in
        // onAfter, so it brackets both the success path and the error path.
        AdvisoryApi.createExpertService(listBean, new HttpBaseResponseCallback<CreateExpertBuyResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(CreateExpertBuyResBean response) {
                relContent.setVisibility(View.GONE);
                linCommitSuccess.setVisibility(View.VISIBLE);
                notifyIdList = response.notifyIdList;
                // Nulling the list makes the key handler's null check skip the exit confirmation.
                listBean = null;
                // Swaps in a back listener that closes directly, since nothing is left unsent once
                // submission has succeeded.
                mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollToFinishActivity();
                    }
                });
            }

            @Override
            public void onError(String errormsg, int id) {
                ToastUtil.show(errormsg);
            }
        }, ExpertBuyAdvisoryActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only editor results with RESULT_OK are handled, so a cancelled editor leaves the list
        // unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ExpertBuyCreateBean bean = (ExpertBuyCreateBean) data.getSerializableExtra("expertBuyCreateBean");
            // A position of -1 means a new good was added. Any other value replaces the entry at
            // that index; for example, editing the second row returns 1 and overwrites
            // listBean[1].
            int position = data.getIntExtra(ExpertBuyAddActivity.UPDATE_POSITION, -1);
            if (position != -1) {
                listBean.set(position, bean);
            } else {
                listBean.add(bean);
                // The count label changes only on add, because an edit keeps the size the same.
                tvCommit.setText(getString(R.string.expert_buy_advisory_add) + "(" + listBean.size() + ")");
            }
            // The first result switches the page from the empty prompt to the list and the bottom
            // bar.
            relAddGoods.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            linBottom.setVisibility(View.VISIBLE);
            // Caps the list at 10 goods. When the tenth item is added, the continue-add row is
            // hidden, and it reappears only after a deletion.
            if (listBean.size() >= 10) {
                relContinueAdd.setVisibility(View.GONE);
            }
            // Hands the list to the adapter and rebinds every row, which covers both an append and
            // an in-place replacement.
            expertBuyAddedGoodsAdapter.setListBean(listBean);
            expertBuyAddedGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The null check is needed because the list is cleared after submission. An empty or
            // null list lets the activity finish without a prompt.
            if (listBean != null && listBean.size() > 0) {
                exitDialog.show();
                // Returning true consumes the key so the default back handling does not close the
                // screen behind the dialog.
                return true;
            }
            scrollToFinishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getTCEventString() {
        // Returns the label this screen reports for event tracking.
        return "专家购 咨询页";
    }
}
