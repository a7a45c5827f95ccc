/*
 * Wraps a flat list of feedback types and, unlike most sibling beans, has no status field; each
 * FeedbackType pairs a numeric id with its text label.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of suggesttype/lists.
 */
public class FeedbackTypeBean {
    private List<FeedbackType> data;

    public List<FeedbackType> getData() {
        return data;
    }

    public void setData(List<FeedbackType> data) {
        this.data = data;
    }

    public static class FeedbackType {
        /**
         * Defaults to 0 when unset, so 0 cannot be told apart from a missing id.
         */
        private int suggest_type_id;
        private String suggest_type;

        public int getSuggest_type_id() {
            return suggest_type_id;
        }

        public void setSuggest_type_id(int suggest_type_id) {
            this.suggest_type_id = suggest_type_id;
        }

        public String getSuggest_type() {
            return suggest_type;
        }

        public void setSuggest_type(String suggest_type) {
            this.suggest_type = suggest_type;
        }
    }
}
