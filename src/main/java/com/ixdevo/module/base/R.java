package com.ixdevo.module.base;

public final class R {

    public static final class string {
        private string() {
            // no instance
        }

        public static final int app_name = 2131951686;
    }
}
