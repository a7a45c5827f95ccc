/*
 * Holds one lawprivace_id string with a getter and setter; the field name is kept exactly as
 * spelled.
 */
package com.jalmelin.cuslib.apiparam;

public class LawPolicyParam {

    private String lawprivace_id;

    public String getLawprivace_id() {
        return lawprivace_id;
    }

    public void setLawprivace_id(String lawprivace_id) {
        this.lawprivace_id = lawprivace_id;
    }

}
