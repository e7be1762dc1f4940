/*
 * Shows one help question with its answer. onCreate turns the 1-based "questionNo" extra into a
 * 0-based index, and initData uses that index to read two parallel string-array resources.
 */
package com.elvetor.allchinabuy.mine.help.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

public class HelpDetailActivity extends BaseSwipeBackActivity {
    private TextView textQuestion, textAnswer;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_question_detail);
        // Subtracts one to make the number 0-based, so questionNo 3 gives index 2. A missing extra
        // yields the default 0 and so index -1, which initData treats as nothing to show.
        index = getIntent().getIntExtra("questionNo", 0) - 1;
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        textQuestion = (TextView) findViewById(R.id.help_center_question);
        textAnswer = (TextView) findViewById(R.id.help_center_answer);
    }

    private void initData() {
        String[] questions = getResources().getStringArray(R.array.HelpCenterQuestion_noNum);
        String[] answers = getResources().getStringArray(R.array.HelpCenterAnswer);
        // Both arrays are read at the same index, so their entries must stay in matching order. A
        // negative index leaves both views with their layout text.
        if(index >= 0) {
            textQuestion.setText(questions[index]);
            String answer = answers[index];
            textAnswer.setText(answer);
        }
    }
}
