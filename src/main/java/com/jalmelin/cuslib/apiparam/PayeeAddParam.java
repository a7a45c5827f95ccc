/*
 * Gathers the name, account, bank, phone and alias of a new payee as strings. The setters never
 * validate, so an empty or malformed value is stored unchanged.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Fields of one new payee account. Unset fields stay null.
 */
public class PayeeAddParam {

    private String name;
    private String account;
    private String bank;
    private String phone;
    private String alias_name;

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

}
