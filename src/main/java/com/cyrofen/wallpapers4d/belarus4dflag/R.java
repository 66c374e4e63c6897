package com.cyrofen.wallpapers4d.belarus4dflag;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int logo=0x7f020001;
        public static final int push_icon=0x7f020002;
        public static final int skybox=0x7f020003;
    }
    public static final class id {
        public static final int imageView=0x7f070004;
        public static final int seekBarPrefBarContainer=0x7f070003;
        public static final int seekBarPrefUnitsLeft=0x7f070002;
        public static final int seekBarPrefUnitsRight=0x7f070000;
        public static final int seekBarPrefValue=0x7f070001;
        public static final int textView=0x7f070005;
    }
    public static final class layout {
        public static final int list_item=0x7f030000;
        public static final int seek_bar_preference=0x7f030001;
    }
    public static final class raw {
        public static final int quotes=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int lwp_desc=0x7f060002;
        public static final int lwp_name=0x7f060001;
        public static final int picker_toast_prefix=0x7f060003;
        public static final int picker_toast_suffix=0x7f060004;
    }
    public static final class xml {
        public static final int airpush_notify=0x7f040000;
        public static final int settings=0x7f040001;
        public static final int wallpaper=0x7f040002;
    }
}
