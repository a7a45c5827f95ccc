/*
 * Holds a bank account detail reply: a status plus one Payee object with a numeric account id and
 * the holder name, account number, bank, phone and alias. The Payee is a single object, not a
 * list, and stays null until set.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of bankaccount/detail.
 */
public class PayeeBean {
    private int status;
    private Payee data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Payee getData() {
        return data;
    }

    public void setData(Payee data) {
        this.data = data;
    }

    public static class Payee {
        private int account_id;
        private String name;
        /**
         * Kept as a String, so long digit runs and leading zeros are preserved without numeric
         * overflow.
         */
        private String account;
        private String bank;
        private String phone;
        /**
         * Unset reads as null like the other text fields; nothing here falls back to name.
         */
        private String alias_name;

        public int getAccount_id() {
            return account_id;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }
    }
}
