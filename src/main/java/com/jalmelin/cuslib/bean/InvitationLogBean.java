/*
 * Holds a flat list of invitation records without a status field. Each InvitationLog carries a
 * type string plus driver and member parts, either of which may be null. Those parts take all
 * their fields from the OrderBean.DataDTOX.Order.DriverInfo and MemberInfo types they extend, so
 * changing those OrderBean classes changes these too.
 */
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

        /** The user card shared with OrderBean. */
        public static class DriverInfo extends OrderBean.DataDTOX.Order.DriverInfo {
        }

        /**
         * Adds no members, so an instance is usable wherever the OrderBean member type is
         * expected.
         */
        public static class MemberInfo extends OrderBean.DataDTOX.Order.MemberInfo {
        }
    }
}
