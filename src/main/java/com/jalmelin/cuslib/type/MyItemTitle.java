package com.jalmelin.cuslib.type;

/**
 * A section title with an optional right-hand text.
 */
public class MyItemTitle {
    private final String leftTitle;
    private final String rightTitle;

    /**
     * rightTitle stays null, so the right text is empty.
     */
    public MyItemTitle(String leftTitle) {
        this(leftTitle, null);
    }

    public MyItemTitle(String leftTitle, String rightTitle) {
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }
}
