/*
 * Models a forum post list reply: a status code and a data wrapper whose inner list holds one
 * entry per post. Each entry carries a title, picture, visit count, content and forum id. Because
 * of the double nesting, a caller reaches the posts through getData().getData().
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Forum/index.
 */
public class BBSBean {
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

    /**
     * Holds nothing but the inner list, matching the nested data layout of the reply.
     */
    public static class DataDTOX {
        private List<BBS> data;

        public List<BBS> getData() {
            return data;
        }

        public void setData(List<BBS> data) {
            this.data = data;
        }

        public static class BBS {
            private String title;
            private String picture;
            /**
             * Visit count as an int; when absent it reads 0.
             */
            private int visits;
            private String content;
            /**
             * The post's numeric id, defaulting to 0 when absent, so 0 cannot mark a real post
             * apart from a missing id.
             */
            private int forum_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public int getVisits() {
                return visits;
            }

            public void setVisits(int visits) {
                this.visits = visits;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getForum_id() {
                return forum_id;
            }

            public void setForum_id(int forum_id) {
                this.forum_id = forum_id;
            }
        }
    }
}
