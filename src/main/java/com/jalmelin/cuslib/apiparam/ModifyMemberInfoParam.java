/*
 * Holds up to twelve member profile values as strings. Each value is stored unchanged by its own
 * setter, with no validation. No setter reads, fills or clears any other field, so an update
 * carries only what the caller set.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Member profile fields to update. Unset fields stay null.
 */
public class ModifyMemberInfoParam {

    private String nickname;
    private String avatar;
    private String phone;
    private String idphoto;
    /**
     * username sits beside nickname as a separate field with its own setter, and neither value is
     * copied into the other.
     */
    private String username;
    private String idnumber;
    private String iddate;
    /**
     * blphoto, companyname, companycode and corporate are set independently of the earlier fields
     * and of each other.
     */
    private String blphoto;
    private String companyname;
    private String companycode;
    private String corporate;
    /**
     * member_id is set like any other field, and nothing here requires it before the others.
     */
    private String member_id;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdphoto(String idphoto) {
        this.idphoto = idphoto;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public void setIddate(String iddate) {
        this.iddate = iddate;
    }

    public void setBlphoto(String blphoto) {
        this.blphoto = blphoto;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

}
