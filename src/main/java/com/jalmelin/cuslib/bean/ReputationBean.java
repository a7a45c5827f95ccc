/*
 * Holds the Record/index reply as a status plus a Data wrapper, whose own data field lists
 * DataList records. Each record has a title, an int score, a deion string and a long create_time.
 * Reading one record goes getData().getData().get(i), and the wrapper and the list may each be
 * null.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Record/index.
 */
public class ReputationBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<DataList> data;

        public List<DataList> getData() {
            return data;
        }

        public void setData(List<DataList> data) {
            this.data = data;
        }

        /**
         * One record. score and create_time read 0 until set. create_time is a long, so storing it
         * into an int elsewhere needs an explicit narrowing cast that can lose high bits.
         */
        public static class DataList {
            private String title;
            private int score;
            private String deion;
            private long create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getDeion() {
                return deion;
            }

            public void setDeion(String deion) {
                this.deion = deion;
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
