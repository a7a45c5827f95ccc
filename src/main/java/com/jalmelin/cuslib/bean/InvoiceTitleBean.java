/*
 * Models an invoice header list reply: a status and a DataDTOX wrapper enclose InvoiceTitle
 * records. Each record bundles the header's name, duty_paragraph, address, phone, bank, account
 * number and numeric invoice_header_id. Callers reach records through getData().getData(), and the
 * wrapper and the list are null until set. All text fields are plain Strings with no format
 * checks, so empty or malformed values pass through unchanged.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of invoiceheader/lists.
 */
public class InvoiceTitleBean {
    private int status;
    private DataDTOX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        private List<InvoiceTitle> data;

        public List<InvoiceTitle> getData() {
            return data;
        }

        public void setData(List<InvoiceTitle> data) {
            this.data = data;
        }

        public static class InvoiceTitle {
            private String name;
            /**
             * Stored as text; no format or length check happens in this class.
             */
            private String duty_paragraph;
            private String address;
            /**
             * Kept as a String, so separators or a leading plus sign stay as given.
             */
            private String phone;
            private String account_bank;
            /**
             * Held as a String rather than a number, so leading zeros and long digit runs survive
             * without overflow.
             */
            private String account_num;
            /**
             * Defaults to 0 when unset; this id is the only non-text field in the record.
             */
            private int invoice_header_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDuty_paragraph() {
                return duty_paragraph;
            }

            public void setDuty_paragraph(String duty_paragraph) {
                this.duty_paragraph = duty_paragraph;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAccount_bank() {
                return account_bank;
            }

            public void setAccount_bank(String account_bank) {
                this.account_bank = account_bank;
            }

            public String getAccount_num() {
                return account_num;
            }

            public void setAccount_num(String account_num) {
                this.account_num = account_num;
            }

            public int getInvoice_header_id() {
                return invoice_header_id;
            }

            public void setInvoice_header_id(int invoice_header_id) {
                this.invoice_header_id = invoice_header_id;
            }
        }
    }
}
