/*
 * Lets the user pick one of up to four tip amounts, type an optional reason, and send the choice
 * through Callback. The constructor stores the callback, title and amount list before initViews,
 * because initViews reads all of them to fill and hide the option tiles. Clicks go through one
 * onClick switch: tiles call swithSelect, which records the choice in mCurrrentSelect and restyles
 * the tiles, and the give button calls give, which reads that choice back.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.property.PropertyBean;
import com.elvetor.allchinabuy.http.bean.property.SkusBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.List;

public class GiveDialog extends Dialog implements View.OnClickListener {

    private EditText editGiveReason;
    private Button mGiveBtn;
    private RelativeLayout mRL_1;
    private RelativeLayout mRL_2;
    private RelativeLayout mRL_3;
    private RelativeLayout mRL_4;
    private TextView mTV_1_1;
    private TextView mTV_2_1;
    private TextView mTV_3_1;
    private TextView mTV_4_1;
    private TextView mTV_1_2;
    private TextView mTV_2_2;
    private TextView mTV_3_2;
    private TextView mTV_4_2;
    private TextView mNameTV;

    /**
     * 0 means nothing is picked yet; 1 to 4 name a tile, and tile n maps to list index n - 1.
     */
    private int mCurrrentSelect = 0;

    private Callback mCallback;
    private String mTitle;

    public GiveDialog(Context context, String name, List<PropertyBean> list,String title, Callback cb) {
        super(context, R.style.DialogTranslucentNoTitle);
        mCallback = cb;
        mTitle = title;
        setContentView(R.layout.dialog_give);
        // Must be assigned before initViews, which reads the list to fill the tiles.
        mTipAmountArr = list;
        initViews();
        mNameTV.setText(name);
    }

    private void initViews() {
        mGiveBtn = ((Button)findViewById(R.id.btn_give));
        mRL_1 = ((RelativeLayout)findViewById(R.id.rl_1));
        mRL_2 = ((RelativeLayout)findViewById(R.id.rl_2));
        mRL_3 = ((RelativeLayout)findViewById(R.id.rl_3));
        mRL_4 = ((RelativeLayout)findViewById(R.id.rl_4));
        mTV_1_1 = ((TextView)findViewById(R.id.tv_1_1));
        mTV_2_1 = ((TextView)findViewById(R.id.tv_2_1));
        mTV_3_1 = ((TextView)findViewById(R.id.tv_3_1));
        mTV_4_1 = ((TextView)findViewById(R.id.tv_4_1));
        mTV_1_2 = ((TextView)findViewById(R.id.tv_1_2));
        mTV_2_2 = ((TextView)findViewById(R.id.tv_2_2));
        mTV_3_2 = ((TextView)findViewById(R.id.tv_3_2));
        mTV_4_2 = ((TextView)findViewById(R.id.tv_4_2));
        mNameTV = ((TextView)findViewById(R.id.tv_name));
        editGiveReason = findViewById(R.id.edit_give_reason);

        findViewById(R.id.iv_close).setOnClickListener(this);
        mRL_1.setOnClickListener(this);
        mRL_2.setOnClickListener(this);
        mRL_3.setOnClickListener(this);
        mRL_4.setOnClickListener(this);
        mGiveBtn.setOnClickListener(this);

        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);

        // Only the first four entries are used, and a null list counts as empty. For example, a
        // list of 2 hides rl_3 and rl_4, and fills rl_1 and rl_2 from indexes 0 and 1.
        int size = Math.min(4, mTipAmountArr == null ? 0 : mTipAmountArr.size());

        if(size < 4) {
            mRL_4.setVisibility(View.GONE);
        } else {
            PropertyBean bean = mTipAmountArr.get(3);
            // An empty valueName leaves the tile with the text from the layout.
            if(!StringUtil.isEmpty(bean.valueName)) {
                mTV_4_1.setText(bean.valueName);
                mTV_4_2.setText(bean.valueName);
            }
        }
        if(size < 3) {
            mRL_3.setVisibility(View.GONE);
        } else {
            PropertyBean bean = mTipAmountArr.get(2);
            if(!StringUtil.isEmpty(bean.valueName)) {
                mTV_3_1.setText(bean.valueName);
                mTV_3_2.setText(bean.valueName);
            }
        }
        if(size < 2) {
            mRL_2.setVisibility(View.GONE);
        } else {
            PropertyBean bean = mTipAmountArr.get(1);
            if(!StringUtil.isEmpty(bean.valueName)) {
                mTV_2_1.setText(bean.valueName);
                mTV_2_2.setText(bean.valueName);
            }
        }
        if(size < 1) {
            mRL_1.setVisibility(View.GONE);
        } else {
            PropertyBean bean = mTipAmountArr.get(0);
            if(!StringUtil.isEmpty(bean.valueName)) {
                mTV_1_1.setText(bean.valueName);
                mTV_1_2.setText(bean.valueName);
            }
        }
    }

    /**
     * Returns the value name of the first property whose item name, lower-cased, is "tip amount"
     * or "打赏金额". It returns "" when the list has no data or nothing matches.
     */
    private String getValueName(List<SkusBean.SpuSkuPropertyBean> list) {
        if(!ArrayUtil.hasData(list)) {
            return "";
        }
        for(int i=0; i<list.size(); i++) {
            if(StringUtil.equals(list.get(i).getPropertyItemName().toLowerCase(), "tip amount") || StringUtil.equals(list.get(i).getPropertyItemName().toLowerCase(), "打赏金额")) {
                return list.get(i).getPropertyValueName();
            }
        }
        return "";
    }
    private List<PropertyBean> mTipAmountArr;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_1 :
                swithSelect(1);
                break;
            case R.id.rl_2 :
                swithSelect(2);
                break;
            case R.id.rl_3 :
                swithSelect(3);
                break;
            case R.id.rl_4 :
                swithSelect(4);
                break;
            case R.id.btn_give :
                // The dialog closes on any give click, but give only reports something if a tile
                // was picked.
                give();
                dismiss();
                break;
        }
    }

    /**
     * Sends the tile picked in mCurrrentSelect and the trimmed reason text to the callback. With
     * no selection (0) or a null callback, nothing is sent.
     */
    private void give() {
        if(mCallback != null) {
            switch (mCurrrentSelect) {
                case 1:
                    mCallback.onGive(mTipAmountArr.get(0), editGiveReason.getText().toString().trim());
                    break;
                case 2:
                    mCallback.onGive(mTipAmountArr.get(1), editGiveReason.getText().toString().trim());
                    break;
                case 3:
                    mCallback.onGive(mTipAmountArr.get(2), editGiveReason.getText().toString().trim());
                    break;
                case 4:
                    mCallback.onGive(mTipAmountArr.get(3), editGiveReason.getText().toString().trim());
                    break;
            }
        }
    }

    /**
     * Picking the tile that is already selected does nothing. Any other pick enables the give
     * button, marks the chosen tile with the red background, and resets the other three tiles.
     */
    private void swithSelect(int pos) {
        if(mCurrrentSelect == pos) {
            return;
        }
        mCurrrentSelect = pos;

        mGiveBtn.setEnabled(true);
        mRL_1.setBackgroundResource(mCurrrentSelect == 1 ? R.drawable.shape_e6505f_corner_8 : R.drawable.shape_white_ccc_border_corner_8);
        mRL_2.setBackgroundResource(mCurrrentSelect == 2 ? R.drawable.shape_e6505f_corner_8 : R.drawable.shape_white_ccc_border_corner_8);
        mRL_3.setBackgroundResource(mCurrrentSelect == 3 ? R.drawable.shape_e6505f_corner_8 : R.drawable.shape_white_ccc_border_corner_8);
        mRL_4.setBackgroundResource(mCurrrentSelect == 4 ? R.drawable.shape_e6505f_corner_8 : R.drawable.shape_white_ccc_border_corner_8);

        // Only the _1 text of each tile changes colour: white when its tile is selected, dark grey
        // otherwise. The _2 texts keep their colour.
        mTV_1_1.setTextColor(mCurrrentSelect == 1 ? Color.WHITE : 0xFF333333);
        mTV_2_1.setTextColor(mCurrrentSelect == 2 ? Color.WHITE : 0xFF333333);
        mTV_3_1.setTextColor(mCurrrentSelect == 3 ? Color.WHITE : 0xFF333333);
        mTV_4_1.setTextColor(mCurrrentSelect == 4 ? Color.WHITE : 0xFF333333);
    }

    /**
     * Receives the chosen amount entry and the reason, which may be an empty string.
     */
    public interface Callback {
        void onGive(PropertyBean tip, String reason);

    }
}
