/*
 * Models a single forum post reply: a status code and one detail object with title, creation time,
 * picture and content. Unlike the list beans, there is no inner data wrapper, so getData() returns
 * the post directly.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Forum/detail.
 */
public class BBSDetailBean {
    private int status;
    private BBSDetail data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BBSDetail getData() {
        return data;
    }

    public void setData(BBSDetail data) {
        this.data = data;
    }

    public static class BBSDetail {
        private String title;
        /**
         * create_time is a long, and this code fixes no unit for it, so a caller formatting it
         * must know whether it counts seconds or milliseconds.
         */
        private long create_time;
        private String picture;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
