/*
 * Models a followed-people reply in three layers: a status, an outer data object, and that
 * object's own data list of follow entries. Each entry pairs a driver card and a member card with
 * their numeric ids. Both card types reuse OrderBean's order cards by subclassing, so changing
 * those cards also changes the shape of this reply.
 */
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

    /**
     * Exists only to hold the inner list, so a caller reaches the entries through
     * getData().getData().
     */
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
            /**
             * The ids are ints, so a missing id reads 0 and cannot be told apart from a real 0.
             */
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

            /** The user card shared with OrderBean. */
            public static class DriverInfo extends OrderBean.DataDTOX.Order.DriverInfo {
            }

            /**
             * Empty subclass: every field and accessor comes from
             * OrderBean.DataDTOX.Order.MemberInfo, just as DriverInfo above takes everything from
             * its parent.
             */
            public static class MemberInfo extends OrderBean.DataDTOX.Order.MemberInfo {
            }
        }
    }
}
