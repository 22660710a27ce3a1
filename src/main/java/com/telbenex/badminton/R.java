package com.telbenex.badminton;

public final class R {
    public static final class anim {
        public static final int gdk_hold=0x7f040000;
        public static final int gdk_slide_in_down=0x7f040001;
        public static final int gdk_slide_in_up=0x7f040002;
        public static final int gdk_slide_out_down=0x7f040003;
        public static final int gdk_slide_out_up=0x7f040004;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int bkgrnd=0x7f020001;
        public static final int close=0x7f020002;
        public static final int close_button_normal=0x7f020003;
        public static final int close_button_pressed=0x7f020004;
        public static final int default_video_poster=0x7f020005;
        public static final int gdk_toast_shape=0x7f020006;
        public static final int giftiz_background_land=0x7f020007;
        public static final int giftiz_background_port=0x7f020008;
        public static final int giftiz_btn_discover=0x7f020009;
        public static final int giftiz_discover=0x7f02000a;
        public static final int giftiz_discover_top_land=0x7f02000b;
        public static final int giftiz_discover_top_port=0x7f02000c;
        public static final int giftiz_gifts=0x7f02000d;
        public static final int giftiz_logo=0x7f02000e;
        public static final int giftiz_logo_badge=0x7f02000f;
        public static final int giftiz_logo_warning=0x7f020010;
        public static final int giftiz_missions=0x7f020011;
        public static final int giftiz_toast_logo=0x7f020012;
        public static final int leftarrow=0x7f020013;
        public static final int refresh=0x7f020014;
        public static final int rightarrow=0x7f020015;
        public static final int unleftarrow=0x7f020016;
        public static final int unrightarrow=0x7f020017;
    }
    public static final class id {
        public static final int ad_container_layout_id=0x7f070003;
        public static final int browserBackButton=0x7f070010;
        public static final int browserCloseButton=0x7f070013;
        public static final int browserForwardButton=0x7f070011;
        public static final int browserRefreshButton=0x7f070012;
        public static final int gdk_giftiz_button=0x7f070000;
        public static final int gdk_giftiz_discover=0x7f070005;
        public static final int gdk_giftiz_do_missions=0x7f070006;
        public static final int gdk_giftiz_gifts=0x7f070007;
        public static final int gdk_loading_view=0x7f07000c;
        public static final int gdk_toast=0x7f070009;
        public static final int gdk_toast_text=0x7f07000a;
        public static final int gdk_webview=0x7f07000b;
        public static final int gdk_webview_discover=0x7f070004;
        public static final int gdk_webview_discover_btn=0x7f070008;
        public static final int gdk_webview_giftiz_logo=0x7f07000d;
        public static final int linearLayout1=0x7f07000f;
        public static final int modal_container_layout_id=0x7f070002;
        public static final int placeholder_view_id=0x7f070001;
        public static final int progress_indicator=0x7f070015;
        public static final int relativeLayout1=0x7f07000e;
        public static final int webView=0x7f070014;
    }
    public static final class layout {
        public static final int gdk_discover=0x7f030000;
        public static final int gdk_toast=0x7f030001;
        public static final int gdk_webview=0x7f030002;
        public static final int mraid_browser=0x7f030003;
        public static final int video_loading_progress=0x7f030004;
    }
    public static final class raw {
        public static final int gdk_plip=0x7f050000;
        public static final int giftiz=0x7f050001;
        public static final int mraid=0x7f050002;
    }
    public static final class string {
        public static final int achivement_apprentice=0x7f060016;
        public static final int achivement_desert_conquerer=0x7f060015;
        public static final int achivement_desert_gold=0x7f06001d;
        public static final int achivement_desert_silver=0x7f06001c;
        public static final int achivement_first_steps=0x7f060011;
        public static final int achivement_high_standards=0x7f060012;
        public static final int achivement_master=0x7f060018;
        public static final int achivement_perfectionist=0x7f060013;
        public static final int achivement_pro=0x7f060017;
        public static final int achivement_wizzard=0x7f060019;
        public static final int achivement_woodland_conquerer=0x7f060014;
        public static final int achivement_woodland_gold=0x7f06001b;
        public static final int achivement_woodland_silver=0x7f06001a;
        public static final int app_id=0x7f060010;
        public static final int app_name=0x7f06001e;
        public static final int gamehelper_app_misconfigured=0x7f060001;
        public static final int gamehelper_license_failed=0x7f060002;
        public static final int gamehelper_sign_in_failed=0x7f060000;
        public static final int gamehelper_unknown_error=0x7f060003;
        public static final int gdk_discover=0x7f06000c;
        public static final int gdk_error=0x7f060007;
        public static final int gdk_free=0x7f06000f;
        public static final int gdk_gifts=0x7f06000e;
        public static final int gdk_in_app_purchase=0x7f060006;
        public static final int gdk_loading=0x7f06000a;
        public static final int gdk_mission_complete=0x7f060005;
        public static final int gdk_missions=0x7f06000d;
        public static final int gdk_no_network=0x7f060009;
        public static final int gdk_ok=0x7f060008;
        public static final int gdk_try=0x7f06000b;
        public static final int gdk_welcome=0x7f060004;
    }
}
