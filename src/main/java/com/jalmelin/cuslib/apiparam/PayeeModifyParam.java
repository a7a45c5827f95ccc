/*
 * Repeats the payee fields instead of extending PayeeAddParam, so a field added there must also be
 * added here by hand.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Same fields as PayeeAddParam plus account_id, the payee account being edited.
 */
public class PayeeModifyParam {

    /**
     * Identifies which payee account the remaining fields apply to; like the others it stays null
     * if never set.
     */
    private String account_id;
    private String name;
    private String account;
    private String bank;
    private String phone;
    private String alias_name;

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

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
