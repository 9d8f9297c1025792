package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968913;
        public static final int statusBarBackground = 2130969701;
        public static final int keylines = 2130969220;
        public static final int layout_anchor = 2130969264;
        public static final int layout_anchorGravity = 2130969265;
        public static final int layout_behavior = 2130969266;
        public static final int layout_dodgeInsetEdges = 2130969318;
        public static final int layout_insetEdge = 2130969329;
        public static final int layout_keyline = 2130969330;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131361972;
        public static final int end = 2131362411;
        public static final int left = 2131362952;
        public static final int none = 2131363259;
        public static final int right = 2131363390;
        public static final int start = 2131363519;
        public static final int top = 2131363976;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;

        public static final int[] CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;

        static {
            CoordinatorLayout = new int[]{attr.keylines, attr.statusBarBackground};
            CoordinatorLayout_Layout = new int[]{16842931, attr.layout_anchor, attr.layout_anchorGravity, attr.layout_behavior, attr.layout_dodgeInsetEdges, attr.layout_insetEdge, attr.layout_keyline};
        }

        private styleable() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2132018408;

        private style() {
        }
    }
}
