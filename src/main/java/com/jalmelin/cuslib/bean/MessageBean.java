/*
 * Models a notice list reply: a status plus a DataDTOX wrapper whose list holds Message entries,
 * each with an id, title, content and creation time. Callers walk getData().getData(), and both
 * levels are null until set.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Notice/index.
 */
public class MessageBean {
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
        private List<Message> data;

        public List<Message> getData() {
            return data;
        }

        public void setData(List<Message> data) {
            this.data = data;
        }

        public static class Message {
            /**
             * Unset reads as 0, which is indistinguishable from an id of 0.
             */
            private int notice_id;
            private String title;
            private String content;
            /**
             * An int here, while MessageDetailBean stores the same-named field as a long; a value
             * above 2147483647 does not fit this field.
             */
            private int create_time;

            public int getNotice_id() {
                return notice_id;
            }

            public void setNotice_id(int notice_id) {
                this.notice_id = notice_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }
        }
    }
}
