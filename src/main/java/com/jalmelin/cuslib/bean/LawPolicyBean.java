/*
 * Nests the payload text one level down: data is a LawPolicy whose own data field holds a single
 * String, so reading it takes getData().getData(), and the outer object may be null.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Lawprivace/detail.
 */
public class LawPolicyBean {
    private int status;
    private LawPolicy data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LawPolicy getData() {
        return data;
    }

    public void setData(LawPolicy data) {
        this.data = data;
    }

    public static class LawPolicy {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
