/*
 * Holds one app-registered IAtyCallback in a lazily created shared instance, so library code can
 * fetch it and call back into the app; getIAtyCallback returns null until registerIAtyCallback has
 * run.
 */
package com.jalmelin.cuslib.callback;

/**
 * APP 注册 IAtyCallback 类型的实例，LIB 通过 LibAtyManager 取出后回调给 APP。
 */
public class LibAtyManager {

    private static LibAtyManager mManager;
    private IAtyCallback mIAtyCallback;

    public static LibAtyManager getInstance() {
        if (mManager == null) {
            mManager = new LibAtyManager();
        }
        return mManager;
    }

    /**
     * 注册
     */
    public void registerIAtyCallback(IAtyCallback callback) {
        mIAtyCallback = callback;
    }

    /**
     * 取出
     */
    public IAtyCallback getIAtyCallback() {
        return mIAtyCallback;
    }

    private void CallBackManager() {

    }


}
