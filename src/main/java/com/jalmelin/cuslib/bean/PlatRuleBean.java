/*
 * Holds a platform rules reply: a status plus one PlatRule object carrying a title, an update time
 * and content text. Unlike LawPolicyBean, whose payload is a single String, this payload splits
 * into three named fields.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of lawprivace/platformrules.
 */
public class PlatRuleBean {
    private int status;
    private PlatRule data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PlatRule getData() {
        return data;
    }

    public void setData(PlatRule data) {
        this.data = data;
    }

    public static class PlatRule {
        private String title;
        /**
         * Kept as a String with no date parsing here, so any formatting is left to callers.
         */
        private String update_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
