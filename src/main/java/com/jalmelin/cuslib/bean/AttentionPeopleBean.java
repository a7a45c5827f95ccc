package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Follow/index.
 */
public class AttentionPeopleBean {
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

    public static class DataDTOX {
        private List<AttentionPeople> data;

        public List<AttentionPeople> getData() {
            return data;
        }

        public void setData(List<AttentionPeople> data) {
            this.data = data;
        }

        public static class AttentionPeople {
            private DriverInfo driver_info;
            private MemberInfo member_info;
            private int driver_id;
            private int member_id;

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

            public int getDriver_id() {
                return driver_id;
            }

            public void setDriver_id(int driver_id) {
                this.driver_id = driver_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public static class DriverInfo {
                private String avatar;
                private String nickname;
                private int score;
                private int trans_count;
                private int ship_count;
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

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public int getTrans_count() {
                    return trans_count;
                }

                public void setTrans_count(int trans_count) {
                    this.trans_count = trans_count;
                }

                public int getShip_count() {
                    return ship_count;
                }

                public void setShip_count(int ship_count) {
                    this.ship_count = ship_count;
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
                private int score;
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

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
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
}
