/*
 * Holds the Receipt/detail reply: an int status and a single ReceiptDetail object, not a list.
 * That object carries express text, an int type and a list of photo strings. Getters hand back
 * stored references, and setters overwrite them without checks.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Receipt/detail.
 */
public class ReceiptDetailBean {
    private int status;
    private ReceiptDetail data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ReceiptDetail getData() {
        return data;
    }

    public void setData(ReceiptDetail data) {
        this.data = data;
    }

    public static class ReceiptDetail {
        private String express;
        private int type;
        /**
         * Returned as the same list instance the setter stored. If it was never set it stays null
         * rather than empty, so check it before iterating.
         */
        private List<String> receiptphoto;

        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getReceiptphoto() {
            return receiptphoto;
        }

        public void setReceiptphoto(List<String> receiptphoto) {
            this.receiptphoto = receiptphoto;
        }
    }
}
