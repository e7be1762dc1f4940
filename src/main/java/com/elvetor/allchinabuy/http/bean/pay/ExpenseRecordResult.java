/*
 * Carries an account balance summary together with a list of per-transaction records. The outer
 * object and each RecordEntity keep most values in private fields reached through getters and
 * setters, while a few values are public fields with no accessors. No value is computed here:
 * every getter returns the stored field as is, and getRecord hands back the stored list itself,
 * which is null if it was never set.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import java.util.List;

/**
 * 账户余额
 **/
public class ExpenseRecordResult {

    private double balance;
    private double freezeBalance;
    /**
     * The rate is kept as a String, unlike the numeric balance fields, so callers must parse it
     * before any arithmetic.
     */
    private String rate;
    private List<RecordEntity> record;
    private double totalBalance;
    public String kissmyass;

    public String wastage;

    public static class RecordEntity {
        /**
         * 款项名称
         */
        private String note;
        /**
         * 款项类型
         */
        private int type;
        /**
         * 款项金额
         */
        private double in_money;
        /**
         * Outgoing amount, kept apart from in_money so that each record carries both directions as
         * separate doubles.
         */
        private double out_money;
        /**
         * 交易后 账户余额
         */
        private double balance;
        /**
         * A String form of the balance, held alongside the double balance field; the two are set
         * independently and nothing here keeps them in step.
         */
        private String newBalance;
        /**
         * 财务交易的时间
         */
        private String time;

        public String recordRemark;

        public double getBalance() {
            return balance;
        }

        public double getIn_money() {
            return in_money;
        }

        public String getNewBalance() {
            return newBalance;
        }

        public String getNote() {
            return note;
        }

        public double getOut_money() {
            return out_money;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setIn_money(double in_money) {
            this.in_money = in_money;
        }

        public void setNewBalance(String newBalance) {
            this.newBalance = newBalance;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOut_money(double out_money) {
            this.out_money = out_money;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public double getBalance() {
        return balance;
    }

    public double getFreezeBalance() {
        return freezeBalance;
    }

    public String getRate() {
        return rate;
    }

    public List<RecordEntity> getRecord() {
        return record;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setFreezeBalance(double freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRecord(List<RecordEntity> record) {
        this.record = record;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }
}
