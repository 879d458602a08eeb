package com.evdelia.zjaz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int adv=0x7f020000;
        public static final int close=0x7f020001;
        public static final int icon=0x7f020002;
    }
    public static final class id {
        public static final int adv=0x7f060000;
        public static final int dialog_button_cancel=0x7f060001;
    }
    public static final class layout {
        public static final int dialog=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int MyDialog=0x7f040001;
        public static final int dialog=0x7f040000;
    }
}
