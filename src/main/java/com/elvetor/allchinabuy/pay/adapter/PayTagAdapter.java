/*
 * Builds one row per payment option in a flow layout, tracks which option is selected, and shows a
 * delivery-address block under the selected row when that option needs an address. getView picks a
 * default lazily: while nothing is selected, it chooses the balance row at position 0 if the
 * balance covers the amount, otherwise row 0 or row 1, and tells the host through
 * CallBack.refresh. Taps go through selectPayMethod, sometimes after a currency dialog rewrites
 * the option's amounts and pay URL, and notifyDataChanged then redraws every row. The balance
 * amount, address list and current address are read while rows are drawn, so setting them takes
 * effect on the next redraw.
 */
package com.elvetor.allchinabuy.pay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.pay.PaymentCurrencyCodeBean;
import com.elvetor.allchinabuy.http.bean.pay.PaymentInfoBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.manager.AddressManager;
import com.elvetor.allchinabuy.pay.activity.CartPayActivity;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.ui.dialog.PayMethodTipsDialog;
import com.elvetor.allchinabuy.ui.dialog.PaymentSelectCurrencyDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.TextViewUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.utils.FileUtils;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.module.core.utils.ClickUtils;
import com.superbuy.widget.flowlayout.FlowLayout;
import com.superbuy.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

public class PayTagAdapter extends TagAdapter<PaymentInfoBean.PaymentsBean> {
    /**
     * When false, rows at position 4 and above are hidden, so only the first four options show
     * until setShowAllPay(true).
     */
    private boolean isShowAllPay=false;//是否展示所有支持的支付类型
    /**
     * Null means nothing is chosen yet, which makes getView auto-select a default. getView matches
     * rows to it with equals, but selectPayMethod compares it by reference.
     */
    private PaymentInfoBean.PaymentsBean mSelectBean;//选中的支付类型
    /**
     * While this is non-null and mSelectBean is null, getView skips the automatic default
     * selection.
     */
    private PaymentInfoBean.PaymentsBean mBalanceSelectBean;//余额支付选中的支付类型
    private CallBack callBack;
    private Context mContext;
    /**
     * Sent as the "tradeNo" extra when the ipaylinks row opens CartPayActivity.
     */
    private String  tradeNo;
    
    /**
     * These address views are rebound on every getView call, so after a redraw they belong to the
     * most recently inflated row.
     */
    private  TextView  mTvConsignee;
    private  TextView  mTvPhone;
    private  TextView  mTvAddress;
    private LinearLayout mLinPaypalAddress;
    private LinearLayout mLinEmptyAddress;
    private TextView tvAddressTip;
    private TextView tvAddressTipTitle;
    private LinearLayout llAddressTip;
    /**
     * Chosen address. When it is null and the list has entries, setDefaultAddress fills it with
     * the list's default entry.
     */
    private AddressBean currAddressBean;
    private ArrayList<AddressBean> mAddressList;
    
    /**
     * Rebound for each row that has a currency list, so it ends up pointing at the last such row
     * drawn.
     */
    private TextView currentCodeStr;
    private PaymentSelectCurrencyDialog  selectCurrencyDialog;
    
    /**
     * Available balance compared with each option's currency money. The default of 0.0 disables
     * the balance row for any positive amount.
     */
    private double balanceCurrencyMoney;

    public PayTagAdapter(Context mContext, CallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * Tells the host the selection changed. It is called from getView during auto-selection, from
     * selectPayMethod and from setBalanceSelectBean.
     */
    public interface  CallBack{
        void refresh();
    }

    @Override
    public View getView(FlowLayout parent, int position, PaymentInfoBean.PaymentsBean paymentsBean) {
        // A new view is inflated with no parent on every call, so no row view is reused.
        View view = View.inflate(mContext, R.layout.item_pay, null);

        View viewTopLine=view.findViewById(R.id.view_top_line);
        // The divider above the first row is hidden.
        viewTopLine.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);
        
        LinearLayout rootView=view.findViewById(R.id.rel_rootView);
        ImageView imgPay=view.findViewById(R.id.img_pay);
        TextView tvPay=view.findViewById(R.id.tv_pay);
        TextView tvBriefly=view.findViewById(R.id.tv_briefly);
        TextView tvKnowMore=view.findViewById(R.id.tv_know_more);
        ImageView imgChecked=view.findViewById(R.id.pay_img_checked);
        ImageView imgGoto=view.findViewById(R.id.img_goto);
        imgGoto.setVisibility(View.GONE);
        TextView tvActiveTip=view.findViewById(R.id.tv_pay_active_tip);
        tvActiveTip.setVisibility(View.GONE);
        TextView btnDiscount = view.findViewById(R.id.btn_discount);
        llAddressTip = view.findViewById(R.id.ll_address_tip);
        tvAddressTipTitle = view.findViewById(R.id.tv_address_tip_title);
        tvAddressTip = view.findViewById(R.id.tv_address_tip);
        TextView tvPayMethod618Tip=view.findViewById(R.id.tv_pay_method_618_tip);

        mLinPaypalAddress = view.findViewById(R.id.lin_paypal_address);
        mLinPaypalAddress.setVisibility(View.GONE);
        mTvConsignee = view.findViewById(R.id.tv_consignee);
        mTvPhone = view.findViewById(R.id.tv_phone);
        mTvAddress = view.findViewById(R.id.tv_address);
        mLinEmptyAddress = view.findViewById(R.id.lin_empty_address);

        // Whether this row is drawn as selected. It drives the checkbox, the tip colour and the
        // address block.
        boolean isClick=false;
        if (mSelectBean!=null){
            //支付方式改变
            if (mSelectBean.equals(paymentsBean)){
                isClick=true;
            }
        }else if (mBalanceSelectBean == null) {
            if ("balance".equals(paymentsBean.getName()) && position == 0) {
                if (paymentsBean.getCurrencyMoney() <= balanceCurrencyMoney) {
                    isClick=true;
                    mSelectBean = paymentsBean;
                    // refresh is called while rows are still being drawn, so the host hears about
                    // the default before layout finishes.
                    callBack.refresh();
                }else{
                    balanceNoMoney = true;
                }
            }else{
                if (balanceNoMoney){
                    // Once the balance row has proved too expensive, only position 1 may become
                    // the default. Other rows stay unselected until then.
                    isClick = position == 1;
                    if (isClick){
                        mSelectBean = paymentsBean;
                        callBack.refresh();
                    }
                }else{
                    isClick = position==0;
                    // Assigning mSelectBean here means later rows in the same pass take the equals
                    // branch above instead of this one.
                    mSelectBean = paymentsBean;
                    callBack.refresh();
                }
            }
        }

        imgChecked.setImageResource(isClick?R.drawable.checkbox_select:R.drawable.checkbox_normal);

        rootView.setOnClickListener(v->{
            // Repeated fast taps are ignored.
            if (ClickUtils.isFastDoubleClick())return;
            //有货币列表
            if (ArrayUtil.hasData(paymentsBean.currencyConfList)) {
                // Options with a currency list ask for a currency first. On confirm the option's
                // code, fee, rate text, amounts and symbol are overwritten. Double.parseDouble
                // throws if currencyMoney or currencyMoneyAndFee is not numeric.
                selectCurrencyDialog = new PaymentSelectCurrencyDialog(mContext, paymentsBean.currencyConfList, new PaymentSelectCurrencyDialog.CurrencySelectCallback() {
                    @Override
                    public void sureClick(PaymentCurrencyCodeBean currencyType) {
                        paymentsBean.setCurrencyCode(currencyType.currencyCode);
                        paymentsBean.setRateWastage(currencyType.rateWastage);
                        paymentsBean.setCurrencyFee(currencyType.currencyFee);
                        paymentsBean.setCurrencyMoney(Double.parseDouble(currencyType.currencyMoney));
                        paymentsBean.setCurrencyMoneyAndFee(Double.parseDouble(currencyType.currencyMoneyAndFee));
                        paymentsBean.setCurrencySymbol(currencyType.currencySymbol);
                        // Appends configCurrencyCode with "&" when payUrl already has a query and
                        // "?" otherwise. Example: "pay?id=1" with EUR becomes
                        // "pay?id=1&configCurrencyCode=EUR".
                        if (!StringUtil.isEmpty(paymentsBean.payUrl)) {
                            if (paymentsBean.payUrl.contains("?")) {
                                paymentsBean.currencyPayUrl = paymentsBean.payUrl + "&configCurrencyCode=" + currencyType.currencyCode;
                            } else {
                                paymentsBean.currencyPayUrl = paymentsBean.payUrl + "?configCurrencyCode=" + currencyType.currencyCode;
                            }
                        }
                        // This option has a currency list, so selectPayMethod does not return
                        // early even if it is already selected, and the new currency still
                        // triggers refresh and redraw.
                        selectPayMethod(paymentsBean);
                    }
                });
                selectCurrencyDialog.show();
            }else{
                selectPayMethod(paymentsBean);
            }
        });

        // Resets text colour, clickability and icon alpha that the balance branch below may change
        // for a disabled balance row.
        tvPay.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        rootView.setClickable(true);
        imgPay.setAlpha(1);

        // Uses the selected option's isPayAddress flag together with this row's isClick, so the
        // address block appears only inside the selected row.
        if (mSelectBean != null) {
            setDefaultAddress(isClick, mSelectBean.isPayAddress, mSelectBean);
        }
        tvBriefly.setTextColor(ResourceUtil.getColor(isClick ? R.color.common_tip_text_yellow : R.color.txt_gray_3));

        if ("alipay".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_zhifubao);
            tvPay.setText(R.string.tv_zhifubao_pay);
            //活动文案
            ActiveCopyWritingTip.detailCopywriting(tvActiveTip, "checkout_counter_alipay_1");
            
        }else if ("stripe".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.pay_icon_stripe_normal);
            tvPay.setText(R.string.pay_stripe_name);

        }else if ("wechat".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.recharge_icon_weipay);
            tvPay.setText(R.string.tv_weixin_pay);
            
        }else if ("paypal".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.pay_icon_paypal_normal);
            tvPay.setText(R.string.tv_paypal_pay);
           
        }else if ("nationalpay".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.pay_icon_internationl_normal);
            tvPay.setText(R.string.tv_paypal_national_pay);

        } else if ("dhpay".equals(paymentsBean.getName())) {
            imgPay.setImageResource(R.drawable.pay_icon_mastercard_normal);
            tvPay.setText(R.string.tv_dh_pay);

        }else if ("balance".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.pay_icon_balance_normal);
            // When the amount exceeds the balance, the row is greyed out, gets a disabled checkbox
            // and stops taking clicks.
            if (paymentsBean.getCurrencyMoney() <= balanceCurrencyMoney){
                tvPay.setText(R.string.pay_order_pay_by_balance);
                tvPay.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            } else {
                tvPay.setText(R.string.pay_order_pay_by_balance);
                tvPay.setTextColor(ResourceUtil.getColor(R.color.txt_gray_3));
                imgChecked.setImageResource( R.drawable.checkbox_disabled);
                rootView.setClickable(false);
                imgPay.setAlpha(0.5f);
            }
           
        } else if ("giropay".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_pay_giropayxxhdpi);
            tvPay.setText(R.string.tv_giropay_pay);
            
        }else if ("ideal".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_pay_idearlxxhdpi);
            tvPay.setText(R.string.tv_ideal_pay);
            
        }else if ("mybank".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_pay_mybankxxhdpi);
            tvPay.setText(R.string.tv_mybank_pay);
            
        }else if ("poli".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_pay_polixxhdpi);
            tvPay.setText(R.string.tv_poli_pay);
            
        } else if ("bitcoin".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_payment_bitcodexhdpi);
            tvPay.setText(R.string.tv_pay_bitcoin);
            // The tip is shown only when FileUtils returns non-empty text for this key. The same
            // check later hides the discount label for this row.
            String tip618=FileUtils.showTip("show_tips_618");
            if (!TextUtils.isEmpty(tip618)) {
                tvPayMethod618Tip.setVisibility(View.VISIBLE);
                tvPayMethod618Tip.setText(tip618);
            }else{
                tvPayMethod618Tip.setVisibility(View.GONE);
            }
            
        }else if ("kakaopay".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_payment_kakaopayxhdpi);
            tvPay.setText(R.string.tv_pay_kakaopay);
            
        }else if ("ipaylinks".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.icon_pay_bankcardxhdpi);
            tvPay.setText(R.string.tv_ipaylinks_pay);
            // This method opens CartPayActivity with request code PayActivity.REQUEST_CARD instead
            // of selecting in place, so its checkbox is swapped for an arrow.
            imgChecked.setVisibility(View.GONE);
            imgGoto.setVisibility(View.VISIBLE);
            rootView.setOnClickListener(v->{
                ((Activity)mContext).startActivityForResult(new Intent(mContext, CartPayActivity.class).putExtra("tradeNo",tradeNo), PayActivity.REQUEST_CARD);
            });
            
        }else if ("ebanking_kr".equals(paymentsBean.getName())){
            imgPay.setImageResource(R.drawable.ebanking_kr);
            tvPay.setText(R.string.tv_pay_ebanking);
        }
        // Every row ends up labelled with showName, whatever name-based text was set above.
        tvPay.setText(paymentsBean.showName);
        if (!StringUtil.isEmpty(paymentsBean.payPicture)) {
            DdtImageLoader.loadImage(imgPay, paymentsBean.payPicture, 48, 48,
                    R.drawable.shadow);
        }
        //是否展示所有支出类型
        if (!isShowAllPay){
            if (position>=4){
                rootView.setVisibility(View.GONE);
            }
        }else{
            rootView.setVisibility(View.VISIBLE);
        }
        
        // The selected row shows selectedTips. Unselected rows show the rate-wastage text instead,
        // and either is hidden when empty.
        if (isClick) {
            if (!StringUtil.isEmpty(paymentsBean.selectedTips)) {
                tvBriefly.setVisibility(View.VISIBLE);
                tvBriefly.setText(paymentsBean.selectedTips);

            }else{
                tvBriefly.setVisibility(View.GONE);
            }
        } else {
            if (!StringUtil.isEmpty(paymentsBean.getRateWastage())){
                tvBriefly.setVisibility(View.VISIBLE);
                tvBriefly.setText(paymentsBean.getRateWastage());
            }else{
                tvBriefly.setVisibility(View.GONE);
            }
        }
        
        //了解更多提示
        boolean isKnowMore;
        if (ArrayUtil.hasData(paymentsBean.descriptionTips)){
            isKnowMore=true;
        }else{
            isKnowMore=false;
        }
        tvKnowMore.setVisibility(isKnowMore?View.VISIBLE:View.GONE);
        if (isKnowMore){
            // "Know more" also selects this option before opening a dialog titled with the row's
            // current label.
            tvKnowMore.setOnClickListener(v->{
                selectPayMethod(paymentsBean);
                PayMethodTipsDialog  dialog=new PayMethodTipsDialog(mContext,paymentsBean.payPicture,tvPay.getText().toString(),paymentsBean.descriptionTips);
                dialog.show();
            });
        }
        
        // For bitcoin with an active tip, the tip replaces the discount label. Other rows show
        // label when it is non-empty.
        if ("bitcoin".equals(paymentsBean.getName())&&!TextUtils.isEmpty(FileUtils.showTip("show_tips_618"))){
            btnDiscount.setVisibility(View.GONE);
        }else if (!StringUtil.isEmpty(paymentsBean.label)) {
            btnDiscount.setVisibility(View.VISIBLE);
            btnDiscount.setText(paymentsBean.label);
        } else {
            btnDiscount.setVisibility(View.GONE);
        }
        //币种列表
        if (ArrayUtil.hasData(paymentsBean.currencyConfList)) {
            view.findViewById(R.id.ll_country_select).setVisibility(View.VISIBLE);
            currentCodeStr = view.findViewById(R.id.tv_country_selected);
            for (PaymentCurrencyCodeBean bean : paymentsBean.currencyConfList) {
                if (bean.isSelected) {
                    currentCodeStr.setText(bean.currencyCode);
                    break;
                }
            }
        } else {
            view.findViewById(R.id.ll_country_select).setVisibility(View.GONE);
        }
        return view;
    }
    /**
     * Set when the balance row at 0 cannot cover the amount. Nothing in this class clears it, so
     * the position-1 default rule stays in force for later redraws.
     */
    boolean  balanceNoMoney=false;

    /**
     * 是否有默认地址显示
     */
    private void  setDefaultAddress(boolean isSelected, boolean isPayAddress, final PaymentInfoBean.PaymentsBean bean){
        // Three cases when the row is selected and needs an address: a current address is shown
        // directly; otherwise the list's default (or first) entry is chosen and shown; with an
        // empty list an "add address" prompt appears. Tip text is cleared and hidden only when
        // payAddressTips is empty and the name contains neither paypal nor nationalpay.
        if (isSelected && isPayAddress){
            if (currAddressBean != null){
                mLinPaypalAddress.setVisibility(View.VISIBLE);
                mLinEmptyAddress.setVisibility(View.GONE);
                fillAddressData();
                if (!StringUtil.isEmpty(bean.payAddressTips)){
                    tvAddressTip.setText(bean.payAddressTips);
                } else if (StringUtil.isEmpty(bean.getName()) ||
                        (!bean.getName().contains("paypal") && !bean.getName().contains("nationalpay"))){
                    tvAddressTip.setText("");
                    tvAddressTipTitle.setText("");
                    llAddressTip.setVisibility(View.GONE);
                }
            } else {
                if (ArrayUtil.hasData(mAddressList)){
                    mLinPaypalAddress.setVisibility(View.VISIBLE);
                    mLinEmptyAddress.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(bean.payAddressTips)){
                        tvAddressTip.setText(bean.payAddressTips);
                    } else if (StringUtil.isEmpty(bean.getName()) ||
                            (!bean.getName().contains("paypal") && !bean.getName().contains("nationalpay"))){
                        tvAddressTip.setText("");
                        tvAddressTipTitle.setText("");
                        llAddressTip.setVisibility(View.GONE);
                    }
                    // Falls back to the first entry, then the loop replaces it with the first
                    // entry whose isDefault is "1".
                    currAddressBean = mAddressList.get(0);
                    for (int i = 0; i < mAddressList.size(); i++) {
                        AddressBean tempAddressBean = mAddressList.get(i);
                        if ("1".equals(tempAddressBean.getIsDefault())) {//设置默认
                            currAddressBean = tempAddressBean;
                            break;
                        }
                    }
                    fillAddressData();
                } else {
                    mLinPaypalAddress.setVisibility(View.GONE);
                    mLinEmptyAddress.setVisibility(View.VISIBLE);
                    // Opens the add-address screen with request code 100. The result is handled by
                    // the host activity, not by this adapter.
                    mLinEmptyAddress.setOnClickListener(v->{
                        AddressManager.gotoAddAddress((Activity)mContext, 100);
                    });
                }
            }
        } else {
            mLinPaypalAddress.setVisibility(View.GONE);
        }
    }

    private void fillAddressData() {
        // Shows the last name, a space and then the name when a last name exists. Otherwise it
        // shows the name alone.
        if (!StringUtil.isEmpty(currAddressBean.getAddressLastName())) {
            mTvConsignee.setText(currAddressBean.getAddressLastName() + " " + currAddressBean.getAddressName());
        } else {
            mTvConsignee.setText(currAddressBean.getAddressName());
        }

        // Country, state, city and street are joined with spaces and limited to two lines.
        TextViewUtil.setMaxEcplise(mTvAddress,2,currAddressBean.getAddressCountry() + " " + currAddressBean.getAddressState()
                + " " + currAddressBean.getAddressCity() + " " + currAddressBean.getAddressStreet());
        mTvPhone.setText(currAddressBean.getAddressPhone());
        // Tapping the address opens the picker with request code 100, passing the whole list and
        // the current choice.
        mLinPaypalAddress.setOnClickListener(v->{
            AddressManager.jumpToGetAddress((Activity)mContext, 100,
                    mAddressList, currAddressBean);
        });
    }


    /**
     * 选中某一项支付
     */
    private void selectPayMethod(PaymentInfoBean.PaymentsBean bean) {
        // Returns only when the same object is tapped again and has no currency list, so no
        // refresh or redraw happens. An equal but different object still goes through.
        if (mSelectBean == bean && !ArrayUtil.hasData(bean.currencyConfList)) return;
        mSelectBean = bean;
        callBack.refresh();
        // Redraws all rows so checkboxes, tips and the address block follow the new selection.
        notifyDataChanged();
    }
    
    /**
     * 设置是否展示所有支出类型
     */
    public void  setShowAllPay(boolean isShowAllPay){
        this.isShowAllPay=isShowAllPay;
        // Redraws so the hidden or shown rows update at once.
        notifyDataChanged();
    }

    public AddressBean getCurrAddressBean() {
        return currAddressBean;
    }

    public PaymentInfoBean.PaymentsBean getmSelectBean(){
        return mSelectBean;
    }
    public void setAddress(ArrayList<AddressBean> mAddressList){
        this.mAddressList = mAddressList;
    }
    
    public void setBalanceCurrencyMoney(double balanceCurrencyMoney) {
        this.balanceCurrencyMoney = balanceCurrencyMoney;
    }

    public void setCurrAddressBean(AddressBean currAddressBean) {
        this.currAddressBean = currAddressBean;
    }

    public void setBalanceSelectBean(PaymentInfoBean.PaymentsBean bean){
        // A non-null bean becomes the selection. Null clears only mBalanceSelectBean and keeps the
        // current selection.
        if (bean != null){
            mSelectBean = bean;
        }
        mBalanceSelectBean = bean;
        // Notifies the host and redraws even when bean is null.
        callBack.refresh();
        notifyDataChanged();
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
