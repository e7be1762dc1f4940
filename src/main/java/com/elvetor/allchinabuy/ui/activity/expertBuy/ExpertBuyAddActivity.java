/*
 * onCreate reads the index and item from the intent, then either fills the three fields from an
 * existing item or starts a fresh one. confirm checks the description, writes the fields back into
 * that same bean and returns it with the unchanged index. Fields not on this form, such as pics,
 * pass through untouched.
 */
package com.elvetor.allchinabuy.ui.activity.expertBuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.Advisory.ExpertBuyCreateBean;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

import java.util.ArrayList;

/**
 * Form for one wanted item of an expert-buy consultation. Started with an item and its index under
 * UPDATE_POSITION to edit it; returns the item under "expertBuyCreateBean" with the same index
 * (-1 for a new item).
 */
public class ExpertBuyAddActivity extends SwipeBackActivity {
    public static final String UPDATE_POSITION = "update_position";
    public static final String EXPERT_BUY_CREATE_BEAN = "expertBuyCreateBean";

    private EditText editContent;
    private EditText editPriceRange;
    private EditText editGoodsNum;
    private ExpertBuyCreateBean bean;
    /**
     * Never changed here; it is echoed back so the caller can tell which item the result belongs
     * to.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_buy_add);
        editContent = (EditText) findViewById(R.id.edit_goods_content);
        editPriceRange = (EditText) findViewById(R.id.edit_price_range);
        editGoodsNum = (EditText) findViewById(R.id.edit_goods_num);
        position = getIntent().getIntExtra(UPDATE_POSITION, -1);
        bean = (ExpertBuyCreateBean) getIntent().getSerializableExtra(EXPERT_BUY_CREATE_BEAN);
        if (bean != null) {
            editContent.setText(bean.content);
            editPriceRange.setText(bean.priceRange);
            editGoodsNum.setText(String.valueOf(bean.goodsNum));
        } else {
            bean = new ExpertBuyCreateBean();
            // A new item gets an empty pics list, so the returned bean never carries null
            // pictures.
            bean.pics = new ArrayList<>();
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String content = editContent.getText().toString().trim();
        // Only the description is required; the price range may be left empty.
        if (StringUtil.isEmpty(content)) {
            ToastUtil.show(R.string.expert_buy_add_content_empty);
            return;
        }
        bean.content = content;
        bean.priceRange = editPriceRange.getText().toString().trim();
        // 1 is passed to NumberUtil.parseToInt as the fallback for text it cannot parse.
        bean.goodsNum = NumberUtil.parseToInt(editGoodsNum.getText().toString().trim(), 1);
        Intent data = new Intent();
        data.putExtra(EXPERT_BUY_CREATE_BEAN, bean);
        data.putExtra(UPDATE_POSITION, position);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
