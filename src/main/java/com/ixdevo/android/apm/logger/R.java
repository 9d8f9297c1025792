package com.ixdevo.android.apm.logger;

public final class R {
    public static final class id {
        private id() {
        }

        public static final int basicStatusBar = 2131361966;
        public static final int btnUpload = 2131362006;
        public static final int clChoose = 2131362173;
        public static final int tvBack = 2131364027;
        public static final int tvChoose = 2131364041;
        public static final int tvDate = 2131364068;
        public static final int tvDesc = 2131364072;
        public static final int tvFileSize = 2131364096;
        public static final int tvFileSizeTitle = 2131364097;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_apm_log_upload = 2131558453;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int apm_logger_btn_disable_bg = 2131230806;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int apm_logger_gray_right_arrow = 2131689473;
    }
}
