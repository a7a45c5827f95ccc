package com.jalmelin.cuslib;

/**
 * App-wide constant values.
 */
public class Constant {
    /**
     * 用车方式，下标为订单 type - 1：1 整车，3 零担
     */
    public static final String[] USE_CAR_TYPE_ARR = {"整车", "拼车", "零担"};
}
