package com.ixdevo.apm.matrix;

public final class R {
    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher = 2131231142;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131951686;
    }
}
