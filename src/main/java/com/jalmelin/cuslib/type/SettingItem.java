package com.jalmelin.cuslib.type;

/**
 * A row of the settings list: its kind (SettingUtil.TYPE_*) and its title.
 */
public class SettingItem {
    private final int type;
    private final String title;

    public SettingItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
