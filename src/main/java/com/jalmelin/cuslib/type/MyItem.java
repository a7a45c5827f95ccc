/*
 * Holds one list row as an int view type plus a payload chosen by the constructor: a title, a
 * function entry, or neither. The payload the constructor skips stays null unless a setter fills
 * it later. A reader that switches on getViewType must read the matching getter.
 */
package com.jalmelin.cuslib.type;

public class MyItem {
    private int viewType;
    private MyItemFunction functionItem;
    private MyItemTitle titleItem;

    /**
     * Leaves both payloads null, so both getters return null until a setter runs.
     */
    public MyItem(int type){
        viewType = type;
    }
    public MyItem(int type, MyItemTitle titleItem){
        viewType = type;
        this.titleItem = titleItem;
    }

    public MyItem(int type, MyItemFunction functionItem){
        viewType = type;
        this.functionItem = functionItem;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setFunctionItem(MyItemFunction functionItem) {
        this.functionItem = functionItem;
    }
    public void setTitleItem(MyItemTitle titleItem) {
        this.titleItem = titleItem;
    }

    public MyItemFunction getFunctionItem() {
        return functionItem;
    }

    public MyItemTitle getTitleItem() {
        return titleItem;
    }
}
