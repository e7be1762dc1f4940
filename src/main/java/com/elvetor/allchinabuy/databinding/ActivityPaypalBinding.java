/*
 * Gives typed, non-null access to the fourteen named child views of this screen's layout, mostly
 * row containers and text views plus an input field and a LoadingLayout. Either inflate overload
 * produces the root and passes it to bind, which looks up every child in declaration order and
 * calls the private constructor only once all fourteen are found. When one is absent, bind stops
 * at it and throws a NullPointerException naming its resource ID, so no partly filled binding is
 * returned.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityPaypalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so it must be that
   * type or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPaypalAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linBankCart;

  @NonNull
  public final LinearLayout linCreditCart;

  @NonNull
  public final LinearLayout linPaypalAccount;

  @NonNull
  public final LinearLayout linPaypalTransaction;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final SuperbuyTextView tvOrderNum;

  @NonNull
  public final SuperbuyTextView tvSubmit;

  @NonNull
  public final SuperbuyTextView tvTitle;

  @NonNull
  public final SuperbuyTextView tvTransactionList;

  @NonNull
  public final SuperbuyTextView tvTransactionTime;

  @NonNull
  public final SuperbuyTextView tvTransactionType;

  /**
   * Private, leaving bind as the sole creator; every argument has passed a null check there, which
   * is what backs the NonNull annotations on the fields.
   */
  private ActivityPaypalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPaypalAccount, @NonNull ImageView ivBack,
      @NonNull LinearLayout linBankCart, @NonNull LinearLayout linCreditCart,
      @NonNull LinearLayout linPaypalAccount, @NonNull LinearLayout linPaypalTransaction,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relTitleBar,
      @NonNull SuperbuyTextView tvOrderNum, @NonNull SuperbuyTextView tvSubmit,
      @NonNull SuperbuyTextView tvTitle, @NonNull SuperbuyTextView tvTransactionList,
      @NonNull SuperbuyTextView tvTransactionTime, @NonNull SuperbuyTextView tvTransactionType) {
    this.rootView = rootView;
    this.editPaypalAccount = editPaypalAccount;
    this.ivBack = ivBack;
    this.linBankCart = linBankCart;
    this.linCreditCart = linCreditCart;
    this.linPaypalAccount = linPaypalAccount;
    this.linPaypalTransaction = linPaypalTransaction;
    this.loadingLayout = loadingLayout;
    this.relTitleBar = relTitleBar;
    this.tvOrderNum = tvOrderNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTransactionList = tvTransactionList;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root: with a null parent the root's layout attributes get no matching
    // layout params, so the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only shapes the root's layout params. The
    // manual addView below attaches instead and throws NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.activity_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so breaking out on null leaves id on the missing view;
    // e.g. if tv_submit is absent, the nine lookups before it succeed, the four after it never
    // run, and the message names tv_submit.
    missingId: {
      id = R.id.edit_paypal_account;
      EditText editPaypalAccount = ViewBindings.findChildViewById(rootView, id);
      if (editPaypalAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_bank_cart;
      LinearLayout linBankCart = ViewBindings.findChildViewById(rootView, id);
      if (linBankCart == null) {
        break missingId;
      }

      id = R.id.lin_credit_cart;
      LinearLayout linCreditCart = ViewBindings.findChildViewById(rootView, id);
      if (linCreditCart == null) {
        break missingId;
      }

      id = R.id.lin_paypal_account;
      LinearLayout linPaypalAccount = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalAccount == null) {
        break missingId;
      }

      id = R.id.lin_paypal_transaction;
      LinearLayout linPaypalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalTransaction == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_title_bar;
      RelativeLayout relTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      SuperbuyTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      SuperbuyTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperbuyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_list;
      SuperbuyTextView tvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionList == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      SuperbuyTextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      SuperbuyTextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups are non-null; argument order must match the
      // constructor's parameter order, and several arguments share a type, so a swap would still
      // compile.
      return new ActivityPaypalBinding((RelativeLayout) rootView, editPaypalAccount, ivBack,
          linBankCart, linCreditCart, linPaypalAccount, linPaypalTransaction, loadingLayout,
          relTitleBar, tvOrderNum, tvSubmit, tvTitle, tvTransactionList, tvTransactionTime,
          tvTransactionType);
    }
    // Only the first missing ID is reported; getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
