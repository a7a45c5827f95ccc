/*
 * Mutable holder of three setting strings, news_broadcast, voice_broadcast and security_number,
 * with getters and setters and no validation.
 */
package com.jalmelin.cuslib.apiparam;

public class PersonalSetParam {

    /**
     * The broadcast settings are strings, not booleans, so any value, including null, is stored
     * and returned unchanged.
     */
    private String news_broadcast;

    private String voice_broadcast;

    private String security_number;

    public String getNews_broadcast() {
        return news_broadcast;
    }

    public void setNews_broadcast(String news_broadcast) {
        this.news_broadcast = news_broadcast;
    }

    public String getVoice_broadcast() {
        return voice_broadcast;
    }

    public void setVoice_broadcast(String voice_broadcast) {
        this.voice_broadcast = voice_broadcast;
    }

    public String getSecurity_number() {
        return security_number;
    }

    public void setSecurity_number(String security_number) {
        this.security_number = security_number;
    }


}
