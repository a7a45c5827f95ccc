package com.jalmelin.cuslib.apiparam;

/**
 * Type and text of one feedback entry.
 */
public class FeedbackAddParam {

    private String type;
    private String content;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
