/*
 * Holds a member detail reply: a status plus a single MemberInfo object with avatar, id photos,
 * nickname, id number and date, auth flag, company name and phone. Every field is a plain value
 * with a getter and setter, and nothing is validated. Unset Strings and the photo list read as
 * null, and the auth flag reads as 0.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Member/detail.
 */
public class MemberInfoBean {
    private int status;
    private MemberInfo data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MemberInfo getData() {
        return data;
    }

    public void setData(MemberInfo data) {
        this.data = data;
    }

    public static class MemberInfo {
        private String avatar;
        /**
         * A list, so a member can have any number of photos; callers must handle both null and an
         * empty list.
         */
        private List<String> idphoto;
        private String nickname;
        /**
         * A String rather than a number, so non-digit characters and leading zeros are kept.
         */
        private String idnumber;
        /**
         * Held as text with no date parsing here; any format conversion is left to callers.
         */
        private String iddate;
        /**
         * An int, not a boolean, so it can hold more than two states; unset reads as 0.
         */
        private int is_auth;
        private String companyname;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<String> getIdphoto() {
            return idphoto;
        }

        public void setIdphoto(List<String> idphoto) {
            this.idphoto = idphoto;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public void setIdnumber(String idnumber) {
            this.idnumber = idnumber;
        }

        public String getIddate() {
            return iddate;
        }

        public void setIddate(String iddate) {
            this.iddate = iddate;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
