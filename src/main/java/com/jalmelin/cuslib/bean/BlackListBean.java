/*
 * Models a blacklist reply: a status, then a data wrapper whose inner list holds blacklist
 * entries. Each entry carries its blacklist_id and a driver card with only a nickname and avatar.
 * That card is a separate type, not the OrderBean card that other beans extend.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Blacklist/index.
 */
public class BlackListBean {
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
        private List<Black> data;

        public List<Black> getData() {
            return data;
        }

        public void setData(List<Black> data) {
            this.data = data;
        }

        public static class Black {
            /**
             * The entry's own id. The entry carries no driver id, so this is the only numeric
             * handle it offers, and it reads 0 when absent.
             */
            private int blacklist_id;
            private BlackData driver_info;

            public int getBlacklist_id() {
                return blacklist_id;
            }

            public void setBlacklist_id(int blacklist_id) {
                this.blacklist_id = blacklist_id;
            }

            public BlackData getDriver_info() {
                return driver_info;
            }

            public void setDriver_info(BlackData driver_info) {
                this.driver_info = driver_info;
            }

            /**
             * BlackData holds only nickname and avatar. It does not extend OrderBean's DriverInfo,
             * so fields added there do not appear here.
             */
            public static class BlackData {
                private String nickname;
                private String avatar;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
