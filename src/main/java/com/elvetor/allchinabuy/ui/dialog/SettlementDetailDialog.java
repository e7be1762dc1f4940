/*
 * Breaks a route's cost into rows under an estimate title (type 0) or the final title (any other
 * type), with the deposit tips joined into the tip line. showCost clears the container and
 * rebuilds every row and the total from the route and the extra fees, so setAdditionalFee replaces
 * the shown breakdown instead of adding to it.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.ItemWeightInfo;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Breaks the cost of a route down into its parts. Type 0 shows the estimate of a route being
 * chosen, type 1 the cost of the chosen route. The deposit tips, when given, follow the rows.
 */
public class SettlementDetailDialog extends FeeDetailListDialog {
    private final DeliveryListResBean.DeliveryListBean route;
    /**
     * Only 1 shows the Prime freight saving row.
     */
    private final int isPrime;
    /**
     * Total line below the rows, shown only by this dialog.
     */
    private final TextView tvTotal;

    public SettlementDetailDialog(Context context, DeliveryListResBean.DeliveryListBean route, ArrayList<String> depositTip,
                                  String topVip, int isPrime, int warehouseId, String countryId, int type) {
        super(context, type == 0 ? R.string.settlement_detail_estimate_title : R.string.settlement_detail_title,
                joinTips(depositTip));
        this.route = route;
        this.isPrime = isPrime;
        tvTotal = findViewById(R.id.tv_dialog_total);
        tvTotal.setVisibility(View.VISIBLE);
        // First pass with no extra fees; setAdditionalFee redraws with them.
        showCost(null);
    }

    /**
     * Joins the tips with a newline between them: ["a", "b"] gives "a\nb". A null or empty list
     * gives an empty string, which hides the tip line.
     */
    private static String joinTips(List<String> depositTip) {
        StringBuilder tips = new StringBuilder();
        if (ArrayUtil.hasData(depositTip)) {
            for (String tip : depositTip) {
                if (tips.length() > 0) {
                    tips.append("\n");
                }
                tips.append(tip);
            }
        }
        return tips.toString();
    }

    /**
     * Adds the route's extra fees; only positive fees are shown and counted.
     */
    public void setAdditionalFee(List<ItemWeightInfo.AdditionalFee> additionalFee) {
        showCost(additionalFee);
    }

    private void showCost(List<ItemWeightInfo.AdditionalFee> additionalFee) {
        // The container is cleared first so a second call doesn't duplicate the rows.
        linContainer.removeAllViews();
        addCostRow(R.string.settlement_detail_freight, route.freightCostCurrency);
        addCostRow(R.string.settlement_detail_customs, route.customsCostCurrency);
        addCostRow(R.string.settlement_detail_fuel, route.fuelCostCurrency);
        addCostRow(R.string.settlement_detail_operate, route.operateCostCurrency);
        // The value-added tax cost only gets a row for China parcels, under the China operating
        // label.
        if (route.isChinaParcel == 1) {
            addCostRow(R.string.settlement_detail_china_operate, route.valueAddedTaxCostCurrency);
        }
        // The saving rows are only displayed with a minus sign; the total starts from
        // route.totalCostCurrency and only the extra fees are added to it.
        if (route.vipSaveCurrency > 0) {
            addRow(getContext().getString(R.string.settlement_detail_vip_save), "-" + route.currencySymbol + NumberUtil.toCeilStringWith2Point(route.vipSaveCurrency));
        }
        if (isPrime == 1 && route.primeFreightSaveCostCurrency > 0) {
            addRow(getContext().getString(R.string.settlement_detail_prime_save), "-" + route.currencySymbol + NumberUtil.toCeilStringWith2Point(route.primeFreightSaveCostCurrency));
        }
        double total = route.totalCostCurrency;
        if (ArrayUtil.hasData(additionalFee)) {
            // With fees of 5 and 0, only the 5 gets a row and is added to the total through
            // StringUtil.sum.
            for (ItemWeightInfo.AdditionalFee fee : additionalFee) {
                if (fee.currencyFee > 0) {
                    addRow(fee.desc, route.currencySymbol + NumberUtil.toCeilStringWith2Point(fee.currencyFee));
                    total = StringUtil.sum(total, fee.currencyFee);
                }
            }
        }
        tvTotal.setText(getContext().getString(R.string.settlement_detail_total) + route.currencySymbol + NumberUtil.toCeilStringWith2Point(total));
    }

    /**
     * Costs of zero or less get no row.
     */
    private void addCostRow(int nameRes, double cost) {
        if (cost > 0) {
            addRow(getContext().getString(nameRes), route.currencySymbol + NumberUtil.toCeilStringWith2Point(cost));
        }
    }
}
