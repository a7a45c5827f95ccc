package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the invoice list filtered by follow_status.
 */
public class InvoiceParam {

    private String follow_status;
    private String page;
    private String pagesize;

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

}
