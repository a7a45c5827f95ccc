package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the forum posts of one category.
 */
public class BBSParam {

    private String page;
    private String pagesize;
    private String forcategory_id;

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setForcategory_id(String forcategory_id) {
        this.forcategory_id = forcategory_id;
    }

}
