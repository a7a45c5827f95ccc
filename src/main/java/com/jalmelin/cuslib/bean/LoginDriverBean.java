/*
 * Carries a login reply: a status, an optional msg, and a DriverUser holding the session token,
 * driver id, avatar and nickname. The data field is a separate nested object, so a reply with no
 * user details leaves getData() null, and callers must check it before reading the token.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Driver/login, Driver/smslogin.
 */
public class LoginDriverBean {
    private int status;
    private DriverUser data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DriverUser getData() {
        return data;
    }

    public void setData(DriverUser data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DriverUser {
        /**
         * Stored as plain text; this class neither persists nor checks it.
         */
        private String token;
        /**
         * Defaults to 0 if unset, which cannot be told apart from an id of 0.
         */
        private int driver_id;
        private String avatar;
        private String nickname;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
