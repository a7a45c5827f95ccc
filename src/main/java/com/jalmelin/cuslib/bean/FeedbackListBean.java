/*
 * Models a feedback list reply as three nested levels: the outer object holds a status and a
 * DataDTOX wrapper, and the wrapper's own data field holds the Feedback entries. Reaching an entry
 * takes getData().getData(), and either step may return null if it was never set.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Suggest/index.
 */
public class FeedbackListBean {
    private int status;
    private DataDTOX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * Null rather than empty when never set, so callers iterating it must check first.
         */
        private List<Feedback> data;

        public List<Feedback> getData() {
            return data;
        }

        public void setData(List<Feedback> data) {
            this.data = data;
        }

        public static class Feedback {
            private String suggest_type;
            private String content;
            /**
             * Stored as a long, unlike the String create_time in FreshClassDriverBean, so callers
             * format it themselves.
             */
            private long create_time;

            public String getSuggest_type() {
                return suggest_type;
            }

            public void setSuggest_type(String suggest_type) {
                this.suggest_type = suggest_type;
            }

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
}
