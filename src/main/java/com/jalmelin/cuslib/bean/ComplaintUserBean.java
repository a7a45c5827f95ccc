/*
 * Models a reply listing users who can be complained about: a status, then a data wrapper whose
 * inner list holds entries. Each entry has its own status plus a driver card and a member card,
 * both reusing OrderBean's order cards by subclassing.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of complaint/memberList.
 */
public class ComplaintUserBean {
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
        private List<ComplaintUser> data;

        public List<ComplaintUser> getData() {
            return data;
        }

        public void setData(List<ComplaintUser> data) {
            this.data = data;
        }

        public static class ComplaintUser {
            /**
             * A per-entry status, separate from the reply's own status field; both read 0 when
             * absent, so a 0 cannot be told apart from a missing value.
             */
            private int status;
            private DriverInfo driver_info;
            private MemberInfo member_info;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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
             * Empty subclass, so every member card field and accessor comes from
             * OrderBean.DataDTOX.Order.MemberInfo, and changes there show up here too.
             */
            public static class MemberInfo extends OrderBean.DataDTOX.Order.MemberInfo {
            }
        }
    }
}
