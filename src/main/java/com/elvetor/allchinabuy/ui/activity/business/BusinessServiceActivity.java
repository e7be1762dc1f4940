/*
 * Builds one inflated case view per string of R.array.business_service_cases, in array order. It
 * hands that list and the activity to BusinessRvAdapter, shown in a vertical RecyclerView. The
 * back button finishes through scrollToFinishActivity rather than finish().
 */
package com.elvetor.allchinabuy.ui.activity.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.adapter.business.BusinessRvAdapter;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

/**
 * Business services home: the fixed sections of BusinessRvAdapter, its case pager showing one
 * page per case of R.array.business_service_cases.
 */
public class BusinessServiceActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_service);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        // The views are made first because BusinessRvAdapter takes the finished list in its
        // constructor.
        ArrayList<View> caseList = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.business_service_cases)) {
            // Inflated with a null parent, so the layout's root layout params are dropped and the
            // receiving container applies its own.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_business_case, null);
            ((TextView) view.findViewById(R.id.tv_business_case)).setText(name);
            caseList.add(view);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BusinessRvAdapter(this, caseList));
    }
}
