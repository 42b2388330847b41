package com.pririmex.paisou;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int blue=0x7f020004;
        public static final int darkgray=0x7f020002;
        public static final int ic_launcher=0x7f020000;
        public static final int ic_launcher0=0x7f020001;
        public static final int white=0x7f020003;
    }
    public static final class id {
        public static final int all=0x7f05000c;
        public static final int button1=0x7f050004;
        public static final int height=0x7f050008;
        public static final int mSurfaceView1=0x7f050009;
        public static final int myButton1=0x7f05000a;
        public static final int myButton3=0x7f05000b;
        public static final int myWebView=0x7f05000f;
        public static final int sex=0x7f050005;
        public static final int sex1=0x7f050006;
        public static final int sex2=0x7f050007;
        public static final int shizongrenyuannan=0x7f05000d;
        public static final int shizongrenyuannv=0x7f05000e;
        public static final int text1=0x7f050001;
        public static final int text2=0x7f050002;
        public static final int text3=0x7f050003;
        public static final int title=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int myalyout=0x7f030001;
        public static final int srlayout=0x7f030002;
        public static final int weblayout=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello=0x7f040004;
        public static final int str_button1=0x7f040005;
        public static final int str_button2=0x7f040006;
        public static final int str_dia_msg=0x7f04000a;
        public static final int str_dia_ok=0x7f04000b;
        public static final int str_dia_title=0x7f040009;
        public static final int str_err_nosd=0x7f040008;
        public static final int str_menu_about=0x7f040011;
        public static final int str_menu_home=0x7f040010;
        public static final int str_menu_msgabout=0x7f040012;
        public static final int str_menu_webfresh=0x7f04000e;
        public static final int str_menu_webnext=0x7f04000d;
        public static final int str_menu_webpre=0x7f04000c;
        public static final int str_menu_webstop=0x7f04000f;
        public static final int str_please_wait=0x7f040013;
        public static final int str_take_picture=0x7f040007;
        public static final int str_uploading=0x7f040014;
        public static final int text1=0x7f040002;
        public static final int text2=0x7f040003;
        public static final int title=0x7f040001;
    }
}
