/*
 * Builds the customer-service list. The header holds a search box, order and package shortcuts and
 * an online-service entry; the footer holds help-center, email and phone links. getItemCount is
 * fixed at 2, and getItemViewType maps position 0 to the header and every other position to the
 * footer. Clicks start activities or web pages through the held Context. The online-service entry
 * first asks the server whether to show a night-time notice, then hands control back to the
 * activity through CallBack.goEchat. Content rows, when bound, index mData at position minus one,
 * leaving position 0 for the header.
 */
package com.elvetor.allchinabuy.mine.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.bean.user.NightServeRemindBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.mine.help.activity.HelpDetailActivity;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.ui.dialog.NightServiceRemindDialog;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.utils.business.IntentFactory;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.LoginManager;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UserServiceAdapter extends RecyclerView.Adapter {
    private List<String> mData;
    private Context context;
    /**
     * These are the view-type codes: header -1, content 0, footer 1. onCreateViewHolder falls back
     * to the footer for any code other than the first two.
     */
    private final int ITEM_HEADER = -1;
    private final int ITEM_CONTENT = 0;
    private final int ITEM_FOOTER = 1;

    /**
     * Lets the owning screen open the chat. It is called only from the online-service entry,
     * either after the night-notice check or when that check fails.
     */
    public interface CallBack {
        void goEchat();
    }

    private CallBack mCallBack;

    /**
     * The list is kept by reference, so later changes to it appear on the next bind.
     */
    public UserServiceAdapter(List<String> mData, Context context, CallBack callBack) {
        this.mData = mData;
        this.context = context;
        this.mCallBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header; every other position, here only 1, is the footer.
        if (position == 0) {
            return ITEM_HEADER;
        }
        return ITEM_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // the view itself.
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.header_user_service, parent, false));
        } else if (viewType == ITEM_CONTENT) {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.footer_help_center, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only content rows need binding here; header and footer wire their views and listeners
        // once, in their constructors.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder holder1 = (ContentViewHolder) holder;
            // Row positions are shifted by one for the header, so position 1 shows mData entry 0.
            holder1.tvQuestion.setText(mData.get(position - 1));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HelpDetailActivity.class);
                    // The raw adapter position is passed as the 1-based question number.
                    // HelpDetailActivity subtracts one, so position 1 opens index 0, the same
                    // index whose text is shown here.
                    intent.putExtra("questionNo", position);
                    context.startActivity(intent);
                }
            });
            // With three questions, position 3 gives 2 == 2 and hides the divider. Every other row
            // sets it visible again, because a recycled holder keeps its previous visibility.
            if (position - 1 == mData.size() - 1) {
                holder1.viewLine.setVisibility(View.GONE);
            } else {
                holder1.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shared by the header link and the footer "know more" row. It opens the help-center URL in a
     * web view titled with the help_all_question string.
     */
    private void gotoHelpCenter() {
        JumpManager.goWebView(context, context.getString(R.string.help_all_question), UrlConfig.getHelpCenterUrl(), false);
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the size of mData.
        return 2;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final EditText editQuestion;
        private final TextView mTvOnlineService;
        private final TextView tvSearch;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.lin_goto_help_center).setOnClickListener(v -> gotoHelpCenter());
            editQuestion = (EditText) itemView.findViewById(R.id.edit_question);
            tvSearch = (TextView) itemView.findViewById(R.id.tv_search);
            mTvOnlineService = (TextView) itemView.findViewById(R.id.tv_online_service_text);
            // The schedule text inserted into user_service_customer is "7x9" by default and "9x7"
            // when the app language is English.
            String timeString = "7x9";
            if (LanguageManager.isEnglish()) {
                timeString = "9x7";
            }
            mTvOnlineService.setText(String.format(ResourceUtil.getString(R.string.user_service_customer), timeString));
            editQuestion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The search button stays disabled while the box is empty and re-enables on
                    // every edit that leaves text.
                    tvSearch.setEnabled(!StringUtil.isEmpty(editable.toString()));
                }
            });
            editQuestion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // When text is present, the layout is left alone on focus changes. Only an
                    // empty box switches between a full-width, left-aligned field on focus and a
                    // content-width, centered one without focus.
                    if (!StringUtil.isEmpty(editQuestion.getText().toString())) {
                        return;
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editQuestion.getLayoutParams();
                    if (b) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        editQuestion.setGravity(Gravity.LEFT);
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        editQuestion.setGravity(Gravity.CENTER);
                    }
                    // Setting the params back is what makes the changed width take effect in
                    // layout.
                    editQuestion.setLayoutParams(layoutParams);
                }
            });
            editQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        gotoSearch();
                    }
                    // Returns true for every editor action, so the keyboard's default handling is
                    // consumed even when the action is not search.
                    return true;
                }
            });
            tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoSearch();
                }
            });
            // Both shortcut rows open OrderActivity with a different "which" value, "storage" here
            // and "receiveSupp" below. A logged-out user is sent to the login screen instead.
            itemView.findViewById(R.id.rel_order_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginManager.isLogin()) {
                        Intent intent = new Intent(context, OrderActivity.class);
                        intent.putExtra("which", "storage");
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, LoginNewActivity.class));
                    }
                }
            });
            itemView.findViewById(R.id.rel_package_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginManager.isLogin()) {
                        Intent intent = new Intent(context, OrderActivity.class);
                        intent.putExtra("which", "receiveSupp");
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, LoginNewActivity.class));
                    }
                }
            });
            itemView.findViewById(R.id.rel_cs_online).setOnClickListener(v -> {
                //在线客服
                LoadingDialog mLoadingDialog = new LoadingDialog(context);
                // The loading dialog is shown in onBefore and dismissed in onAfter, so it covers
                // the whole request.
                UserApi.isShowNightServiceRemind(new HttpBaseResponseCallback<NightServeRemindBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(NightServeRemindBean response) {
                        Boolean isGoEChat = false;
                        // A response with show equal to 1 shows the night-service notice and skips
                        // the chat. A null response or any other value goes straight to the chat.
                        if (response != null && response.show == 1) {
                            new NightServiceRemindDialog(context).show();
                        } else {
                            isGoEChat = true;
                        }
                        if (isGoEChat && mCallBack != null) {
                            mCallBack.goEchat();
                        }
                    }

                    @Override
                    public void onError(String er, int code) {
                        // A failed check does not block the chat: goEchat is called just as for a
                        // non-night response.
                        if (mCallBack != null) {
                            mCallBack.goEchat();
                        }
                        return;
                    }
                }, context.getClass());
            });
        }

        private void gotoSearch() {
            // The trimmed query is used to build the search URL. This runs from the keyboard
            // search action as well as from tvSearch, so it does not depend on the button being
            // enabled.
            JumpManager.goWebView(context, UrlConfig.getUserServiceSearchUrl(editQuestion.getText().toString().trim()), false);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvQuestion;
        private final View viewLine;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvQuestion = (TextView) itemView.findViewById(R.id.item_help_center_tv_question);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each email row calls IntentFactory.sendEmail with a fixed address and an empty third
         * argument. The customer and complaint rows use the same address.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.rel_know_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoHelpCenter();
                }
            });
            itemView.findViewById(R.id.lin_goto_find_ceo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentFactory.sendEmail(context, "ceo@store.example", "");
                }
            });
            itemView.findViewById(R.id.rel_customer_phone_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity throws when no app handles ACTION_DIAL, so the exception is
                    // caught and only logged.
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000000000000000"));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            itemView.findViewById(R.id.rel_customer_email).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentFactory.sendEmail(context, "care@store.example", "");
                }
            });
            itemView.findViewById(R.id.rel_complaint_email).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentFactory.sendEmail(context, "care@store.example", "");
                }
            });
            TextView no_free = (TextView) itemView.findViewById(R.id.tv_7x24_no_free);
            TextView no_free1 = (TextView) itemView.findViewById(R.id.tv_7x24_no_free1);
            // Uses the same schedule choice as the header, inserted into the phone-call text.
            String timeString = "7x9";
            if (LanguageManager.isEnglish()) {
                timeString = "9x7";
            }
            no_free.setText(String.format(ResourceUtil.getString(R.string.user_service_phone_call_no_free), timeString));
            // No arguments are given, so the resource text only passes through the formatter.
            String allString = String.format(ResourceUtil.getString(R.string.user_service_phone_call_number));
            // Both the Chinese and the English "not free" labels are listed, so one list serves
            // either language of the number text. SpanUtil.getPannable receives them together with
            // the txt_yello color.
            List<String> content = new ArrayList<>();
            content.add("(非免费) ");
            content.add("(Not free)");
            no_free1.setText(SpanUtil.getPannable(allString, content, context.getResources().getColor(R.color.txt_yello)));
        }
    }
}
