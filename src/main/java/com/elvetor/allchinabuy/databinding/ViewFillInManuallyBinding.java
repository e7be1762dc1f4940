/*
 * Binds the view_fill_in_manually layout, a LinearLayout root with four EditText inputs, a commit
 * TextView and a SuperbuyTextView, to typed fields. Inflate builds the tree and passes its root to
 * bind. Bind looks up the six children in a fixed order and builds the instance only when every
 * one is present; otherwise it throws with the name of the first one missing.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ViewFillInManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editOverseasOrderNo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final SuperbuyTextView tvCurrencyStep3;

  private ViewFillInManuallyBinding(@NonNull LinearLayout rootView, @NonNull EditText editBank,
      @NonNull EditText editFullName, @NonNull EditText editMoney,
      @NonNull EditText editOverseasOrderNo, @NonNull TextView tvCommit,
      @NonNull SuperbuyTextView tvCurrencyStep3) {
    this.rootView = rootView;
    this.editBank = editBank;
    this.editFullName = editFullName;
    this.editMoney = editMoney;
    this.editOverseasOrderNo = editOverseasOrderNo;
    this.tvCommit = tvCommit;
    this.tvCurrencyStep3 = tvCurrencyStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFillInManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree whose root has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFillInManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root rather than parent. A true
    // attachToParent is then honoured by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fill_in_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFillInManuallyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.edit_bank;
      // Each find is followed by its null check before id is reassigned, so a break from the label
      // always leaves id pointing at the child that was absent.
      EditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      EditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_overseas_order_no;
      EditText editOverseasOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (editOverseasOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_currency_step3;
      SuperbuyTextView tvCurrencyStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyStep3 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every field be
      // marked NonNull. The root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ViewFillInManuallyBinding((LinearLayout) rootView, editBank, editFullName,
          editMoney, editOverseasOrderNo, tvCommit, tvCurrencyStep3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
