package com.ixdevo.android.ssl.checker;

public final class R {
    public static final class xml {
        private xml() {}

        public static final int yk_network_security_config_pro = 2132213778;

        public static final int yk_network_security_config_support_http = 2132213779;

        public static final int yk_network_security_config_test = 2132213780;
    }
}
