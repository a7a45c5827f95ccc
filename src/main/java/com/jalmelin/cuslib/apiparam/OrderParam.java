/*
 * Collects the paging values and filters of an order list request as strings, each set through its
 * own setter. Nothing in this class reads them back, parses them or checks them, so every value
 * passes on exactly as given.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Paged order list request with its filters. A null status leaves the status filter out.
 */
public class OrderParam {

    /**
     * Page and pagesize are strings, so any numeric parsing or range check must happen outside
     * this class.
     */
    private String page;
    private String pagesize;
    private String status;
    private String type;
    private String send_addr;
    private String arrive_addr;
    private String start_date;
    private String end_date;
    private String keyword;

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSend_addr(String send_addr) {
        this.send_addr = send_addr;
    }

    public void setArrive_addr(String arrive_addr) {
        this.arrive_addr = arrive_addr;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
