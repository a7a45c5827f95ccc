/*
 * Holds one blacklist_id string; only a setter exists, so this class never reads the value back.
 */
package com.jalmelin.cuslib.apiparam;

public class BlackCancelParam {
    private String blacklist_id;

    public void setBlacklist_id(String blacklist_id) {
        this.blacklist_id = blacklist_id;
    }

}
