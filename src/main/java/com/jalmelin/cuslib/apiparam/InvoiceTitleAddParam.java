/*
 * Holds one invoice title as six strings, each stored unchanged by its own setter with no
 * validation.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Fields of one new invoice title. Unset fields stay null.
 */
public class InvoiceTitleAddParam {

    private String name;
    private String duty_paragraph;
    private String address;
    private String phone;
    /**
     * account_bank and account_num are set separately, and nothing here ties one to the other.
     */
    private String account_bank;
    private String account_num;

    public void setName(String name) {
        this.name = name;
    }

    public void setDuty_paragraph(String duty_paragraph) {
        this.duty_paragraph = duty_paragraph;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public void setAccount_num(String account_num) {
        this.account_num = account_num;
    }

}
