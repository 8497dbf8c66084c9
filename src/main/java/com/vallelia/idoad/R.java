package com.vallelia.idoad;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int tt_ad_cover_btn_begin_bg = 2131232098;

        public static final int tt_ad_logo = 2131232110;

        public static final int tt_mute = 2131232161;
    }
}
