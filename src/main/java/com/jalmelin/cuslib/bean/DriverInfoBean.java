/*
 * Models a single driver detail reply: a status and one DriverInfo object held directly, with no
 * inner list. The object carries a list of idphoto strings, nickname, idnumber, iddate, avatar and
 * phone.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Driver/detail.
 */
public class DriverInfoBean {
    private int status;
    private DriverInfo data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DriverInfo getData() {
        return data;
    }

    public void setData(DriverInfo data) {
        this.data = data;
    }

    /**
     * This DriverInfo is its own class. It does not extend the OrderBean card of the same name
     * that other beans extend, so fields added there do not appear here.
     */
    public static class DriverInfo {
        /**
         * idphoto holds any number of strings, or stays null if never set, so check for null and
         * size before indexing it.
         */
        private List<String> idphoto;
        private String nickname;
        private String idnumber;
        /**
         * iddate is kept as a string, so no date parsing or format check happens in this class.
         */
        private String iddate;
        private String avatar;
        private String phone;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
