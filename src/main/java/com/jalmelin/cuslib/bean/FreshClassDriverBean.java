/*
 * Models a guide list reply: the outer status and DataDTOX wrapper enclose a list of GuideData
 * items, each with a title, a creation time and content text. Items are reached through
 * getData().getData(), where either level can be null if never set.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Guide/index.
 */
public class FreshClassDriverBean {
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
        private List<GuideData> data;

        public List<GuideData> getData() {
            return data;
        }

        public void setData(List<GuideData> data) {
            this.data = data;
        }

        public static class GuideData {
            private String title;
            /**
             * Held as a String, not a number as in MessageBean and MessageDetailBean, so no
             * parsing or conversion happens in this class.
             */
            private String create_time;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
