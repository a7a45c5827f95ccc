/*
 * Holds up to eight driver profile values as strings, each stored unchanged by its own setter with
 * no validation and no cross-field checks.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Driver profile fields to update. Unset fields stay null.
 */
public class ModifyDriverInfoParam {

    private String nickname;
    private String avatar;
    private String label;
    private String phone;
    /**
     * idphoto, idnumber and iddate are independent strings, and nothing checks that they are set
     * together.
     */
    private String idphoto;
    private String idnumber;
    private String iddate;
    /**
     * driver_id is set like any other field, and nothing requires it before the others.
     */
    private String driver_id;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdphoto(String idphoto) {
        this.idphoto = idphoto;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public void setIddate(String iddate) {
        this.iddate = iddate;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

}
