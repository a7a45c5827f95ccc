/*
 * Int codes stored as MyItem's viewType; UserUtil builds its lists with USER_TITLE and
 * USER_FUNCTION.
 */
package com.jalmelin.cuslib.type;

public class MyItemType {
    public static final int USER_CARD = 1;
    public static final int USER_WALLET = 2;
    public static final int USER_VIP = 3;
    public static final int USER_TITLE = 4;
    public static final int USER_FUNCTION = 5;
}
