package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of invitation/invitationlog.
 */
public class InvitationLogBean {
    private List<InvitationLog> data;

    public List<InvitationLog> getData() {
        return data;
    }

    public void setData(List<InvitationLog> data) {
        this.data = data;
    }

    public static class InvitationLog {
        private String type;
        private DriverInfo driver_info;
        private MemberInfo member_info;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public DriverInfo getDriver_info() {
            return driver_info;
        }

        public void setDriver_info(DriverInfo driver_info) {
            this.driver_info = driver_info;
        }

        public MemberInfo getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfo member_info) {
            this.member_info = member_info;
        }

        public static class DriverInfo {
            private String avatar;
            private String nickname;
            private int ship_count;
            private int trans_count;
            private int rate_percent;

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

            public int getShip_count() {
                return ship_count;
            }

            public void setShip_count(int ship_count) {
                this.ship_count = ship_count;
            }

            public int getTrans_count() {
                return trans_count;
            }

            public void setTrans_count(int trans_count) {
                this.trans_count = trans_count;
            }

            public int getRate_percent() {
                return rate_percent;
            }

            public void setRate_percent(int rate_percent) {
                this.rate_percent = rate_percent;
            }
        }

        public static class MemberInfo {
            private String avatar;
            private String nickname;
            private int evaluate;
            private int number_of_transactions;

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

            public int getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(int evaluate) {
                this.evaluate = evaluate;
            }

            public int getNumber_of_transactions() {
                return number_of_transactions;
            }

            public void setNumber_of_transactions(int number_of_transactions) {
                this.number_of_transactions = number_of_transactions;
            }
        }
    }
}
