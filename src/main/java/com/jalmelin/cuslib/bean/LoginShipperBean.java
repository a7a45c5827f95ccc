/*
 * Mirrors LoginDriverBean field for field, except that the nested user type is ShipperUser and its
 * id field is member_id instead of driver_id. A reply without user details leaves getData() null,
 * so the token must be read only after a null check.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Member/login, Member/smslogin.
 */
public class LoginShipperBean {
    private int status;
    private ShipperUser data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ShipperUser getData() {
        return data;
    }

    public void setData(ShipperUser data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Shares no base type with LoginDriverBean.DriverUser, so code handling both kinds of user
     * must treat them separately.
     */
    public static class ShipperUser {
        private String token;
        /**
         * An int defaulting to 0 when unset; a 0 here cannot be told apart from a real id of 0.
         */
        private int member_id;
        private String avatar;
        private String nickname;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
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
