/*
 * Lists shipping addresses for a single choice and hands the tapped one back through CommonPrefer,
 * not through the result Intent. onCreate takes a preselected address and a list from the Intent,
 * or fetches the list when that extra is missing or empty. showAddressList builds a two-line text
 * per address and checks the row whose id matches the preselected one. selectAddress writes both
 * the whole list and the tapped address to preferences, then finishes with code 1000.
 */
package com.elvetor.allchinabuy.mine.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AddressApi;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBeanArray;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

/**
 * The user's shipping addresses. Tapping one stores the list and the chosen address in
 * CommonPrefer (APP_PACKGE_SEND_INFO, APP_PACKGE_SEND_INFO_BEAN) and answers 1000. The list is
 * taken from ADDRESS_LIST, or loaded when none is given.
 */
public class AddressActivity extends BaseSwipeBackActivity {
    public static final String ADDRESS_LIST = "address_list";
    public static final String SELECTED_ADDRESS = "selected_address";

    private ListView mListView;
    /**
     * Set only by showAddressList. Item clicks read it, and rows exist only once it is set.
     */
    private ArrayList<AddressBean> mAddressList;
    private AddressBean mSelectedAddress;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mListView = findViewById(R.id.list_view);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The position indexes mAddressList directly, which holds because the adapter texts are
        // built from the same list in the same order.
        mListView.setOnItemClickListener((parent, view, position, id) -> selectAddress(mAddressList.get(position)));

        mSelectedAddress = (AddressBean) getIntent().getSerializableExtra(SELECTED_ADDRESS);
        ArrayList<AddressBean> list = (ArrayList<AddressBean>) getIntent().getSerializableExtra(ADDRESS_LIST);
        if (ArrayUtil.hasData(list)) {
            showAddressList(list);
        } else {
            AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
                @Override
                public void onSuccess(ArrayList<AddressBean> data) {
                    // Null data becomes an empty list, so the screen shows no rows instead of
                    // failing.
                    showAddressList(data != null ? data : new ArrayList<>());
                }

                @Override
                public void onError(String errorMessage, int errorCode) {
                    // On error no adapter is set and the list stays empty.
                    ToastUtil.show(errorMessage);
                }
            }, AddressActivity.class);
        }
    }

    private void showAddressList(ArrayList<AddressBean> list) {
        mAddressList = list;
        ArrayList<String> texts = new ArrayList<>();
        for (AddressBean bean : list) {
            // With a last name the text is last name, a space, then name: "Li" and "Wei" give "Li
            // Wei". Without one, the name is used alone.
            String name = StringUtil.isEmpty(bean.getAddressLastName()) ? bean.getAddressName() : bean.getAddressLastName() + " " + bean.getAddressName();
            // First line is the name, two spaces, then the phone; the second line is country,
            // state, city and street joined by single spaces.
            texts.add(name + "  " + bean.getAddressPhone() + "\n" + bean.getAddressCountry() + " " + bean.getAddressState() + " "
                    + bean.getAddressCity() + " " + bean.getAddressStreet());
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, texts));
        if (mSelectedAddress != null) {
            for (int i = 0; i < list.size(); i++) {
                // Rows match by addressId. In single-choice mode each setItemChecked clears the
                // others, so if several ids match, the last one stays checked.
                if (StringUtil.equals(mSelectedAddress.getAddressId(), list.get(i).getAddressId())) {
                    mListView.setItemChecked(i, true);
                }
            }
        }
    }

    private void selectAddress(AddressBean bean) {
        // The whole list is stored via AddressBeanArray.toString, and the chosen address as
        // fastjson JSON.
        CommonPrefer.getInstance().setString(CommonPrefer.KEY.APP_PACKGE_SEND_INFO, new AddressBeanArray(mAddressList).toString());
        CommonPrefer.getInstance().setString(CommonPrefer.KEY.APP_PACKGE_SEND_INFO_BEAN, JSON.toJSONString(bean));
        // The Intent carries nothing, so the caller must read the chosen address from preferences.
        setResult(1000, new Intent());
        finish();
    }
}
