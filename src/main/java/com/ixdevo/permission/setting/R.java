package com.ixdevo.permission.setting;

public final class R {

    public static final class id{
        private id() {
        }

        public static final int rootView = 2131363419;
        public static final int emptyContainer = 2131362408;
        public static final int btnBack = 2131361992;
        public static final int titleContainer = 2131363950;
        public static final int permissionContainer = 2131363298;
        public static final int permissionActionIcon = 2131363297;
        public static final int permissionName = 2131363300;
        public static final int permissionDesc = 2131363299;
        public static final int permissionStatus = 2131363302;
        public static final int permissionSettingDesc = 2131363301;

    }

    public static final class layout{
        private layout() {
        }
        public static final int activity_permission_setting = 2131558518;
        public static final int adapter_permission_setting_item = 2131558574;
    }

    public static final class string{
        private string() {
        }
        public static final int permission_setting_title = 2131952419;
        public static final int permission_setting_title_desc = 2131952420;
    }

    public static final class mipmap{
        private mipmap() {
        }
        public static final int icon_default_permission_back = 2131689532;
        public static final int icon_default_permission_goto = 2131689533;
    }

    public static final class color{
        private color() {
        }
        public static final int permission_normal_color = 2131100459;
        public static final int permission_setting_bg_color = 2131100460;

        public static final int permission_denied_color = 2131100457;
        public static final int permission_granted_color = 2131100458;
    }
}
