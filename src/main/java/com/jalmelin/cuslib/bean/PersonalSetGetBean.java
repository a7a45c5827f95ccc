/*
 * Wraps an int status and a PersonalSet of three int settings, each field with a bare getter and
 * setter and no checks.
 */
package com.jalmelin.cuslib.bean;

public class PersonalSetGetBean {

    private int status;
    private PersonalSet data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PersonalSet getData() {
        return data;
    }

    public void setData(PersonalSet data) {
        this.data = data;
    }

    /**
     * Every setting is a plain int that reads 0 until set. No range is enforced, so values other
     * than 0 and 1 are stored as given, and nested access needs a null check on getData() first.
     */
    public static class PersonalSet {

        private int news_broadcast;
        private int voice_broadcast;
        private int security_number;

        public int getNews_broadcast() {
            return news_broadcast;
        }

        public void setNews_broadcast(int news_broadcast) {
            this.news_broadcast = news_broadcast;
        }

        public int getVoice_broadcast() {
            return voice_broadcast;
        }

        public void setVoice_broadcast(int voice_broadcast) {
            this.voice_broadcast = voice_broadcast;
        }

        public int getSecurity_number() {
            return security_number;
        }

        public void setSecurity_number(int security_number) {
            this.security_number = security_number;
        }
    }
}
