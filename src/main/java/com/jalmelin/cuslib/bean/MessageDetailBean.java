/*
 * Holds a notice detail reply: a status plus one MessageDetail with content and a creation time.
 * Unlike MessageBean's list entries, this detail has no id or title.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Notice/detail.
 */
public class MessageDetailBean {
    private int status;
    private MessageDetail data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MessageDetail getData() {
        return data;
    }

    public void setData(MessageDetail data) {
        this.data = data;
    }

    public static class MessageDetail {
        private String content;
        /**
         * A long, so values beyond the int range of MessageBean's create_time fit here.
         */
        private long create_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
