package com.dorrovo.ayneha.converter;

public final class R {
    private R() {}
    public static final class array {
        private array() {}
        public static int com_google_android_gms_fonts_certs=0x7f010000;
        public static int com_google_android_gms_fonts_certs_dev=0x7f010001;
        public static int com_google_android_gms_fonts_certs_prod=0x7f010002;
    }
    public static final class color {
        private color() {}
        public static int ic_launcher_background=0x7f030004;
    }
    public static final class drawable {
        private drawable() {}
        public static int ayneha_full_name=0x7f050000;
        public static int ayneha_word=0x7f050001;
    }
    public static final class font {
        private font() {}
        public static int ayneha_pro=0x7f060000;
        public static int nene_regular=0x7f060001;
        public static int noto_sans_adlam=0x7f060002;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher=0x7f0a0000;
        public static int ic_launcher_foreground=0x7f0a0001;
        public static int ic_launcher_round=0x7f0a0002;
    }
    public static final class string {
        private string() {}
        public static int app_name=0x7f0b0001;
    }
    public static final class style {
        private style() {}
        public static int Theme_AynehaConvertisseur=0x7f0c0008;
    }
}
