package com.ixdevo.module.lib_img_detect;

public final class R {

    public static final class string {
        private string() {
            // no instance
        }

        public static final int app_name = 2131951686;
    }
}
