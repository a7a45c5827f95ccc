/*
 * Holds one function entry as a display name and an int image resource id. The one-argument
 * constructor leaves imgRes at the int default of 0.
 */
package com.jalmelin.cuslib.type;

public class MyItemFunction {
    private String funName;
    private int imgRes;

    public MyItemFunction(String funName){
        this.funName = funName;
    }
    public MyItemFunction(String funName, int imgRes){
        this.funName = funName;
        this.imgRes = imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public String getFunName() {
        return funName;
    }
}
