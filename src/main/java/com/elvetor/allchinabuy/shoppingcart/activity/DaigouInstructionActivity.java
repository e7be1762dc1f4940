/*
 * Instruction screen with a back button and two tip text views. The back button closes the screen
 * through the base class. In English the tips come from string resources; in any other language
 * they are built at runtime from fixed Chinese sentences with chosen phrases passed for colouring.
 */
package com.elvetor.allchinabuy.shoppingcart.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class DaigouInstructionActivity extends BaseSwipeBackActivity {
    private TextView tvTip1, tvTip3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daigou_instruction);
        initView();
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the base class's scrollToFinishActivity rather than
                // finish().
                scrollToFinishActivity();
            }
        });
        tvTip1 = (TextView) findViewById(R.id.activity_daigou_instruction_tip1);
        tvTip3 = (TextView) findViewById(R.id.activity_daigou_instruction_tip3);
        // Only the English branch reads tip text from resources, so editing those resources does
        // not change the text shown for other languages.
        if (LanguageManager.isEnglish()) {
            tvTip1.setText(R.string.daigou_instruction_tip1);
            tvTip3.setText(R.string.daigou_instruction_tip3);
        } else {
            // Each listed phrase is a substring of tip1; the phrases and the txt_blue color go to
            // SpanUtil.getPannable, which builds the displayed text.
            List<String> specialTips = new ArrayList<>();
            //第1条，支付商品费用和运费
            specialTips.add("支付商品费用");
            specialTips.add("国内运费");
            String tip1 = "您挑选商品，并支付商品费用以及商品运送到Superbuy仓库的国内运费";
            tvTip1.setText(SpanUtil.getPannable(tip1, specialTips, ResourceUtil.getColor(R.color.txt_blue)));
            //第3条
            List<String> specialTips2 = new ArrayList<>();
            // The third tip marks a single phrase; the second tip is not set in either branch.
            specialTips2.add("支付国际运费");
            String tip3 = "您选择国际寄送线路和寄送地址，提交寄送并支付国际运费";
            tvTip3.setText(SpanUtil.getPannable(tip3, specialTips2, ResourceUtil.getColor(R.color.txt_blue)));
        }
    }
}
