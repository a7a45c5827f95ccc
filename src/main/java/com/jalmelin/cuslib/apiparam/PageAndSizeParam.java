package com.jalmelin.cuslib.apiparam;

/**
 * Page number and page size of a paged list request, both as strings.
 */
public class PageAndSizeParam {

    private String page;
    private String pagesize;

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

}
