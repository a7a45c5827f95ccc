package com.jalmelin.cuslib.amap;

/**
 * Holds one forum post id.
 */
public class BBSDetailParam {

    private String forum_id;

    public void setForum_id(String forum_id) {
        this.forum_id = forum_id;
    }

}
