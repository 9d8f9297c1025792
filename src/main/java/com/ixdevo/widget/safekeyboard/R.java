package com.ixdevo.widget.safekeyboard;

public final class R {
    public static final class anim {
        public static final int slide_in_child_bottom = 2130772046;

        public static final int slide_out_child_bottom = 2130772050;

        private anim() { }
    }

    public static final class attr {
        public static final int freezeActionMode = 2130969107;

        public static final int keyBackground = 2130969211;

        public static final int keyPreviewHeight = 2130969213;

        public static final int keyPreviewLayout = 2130969214;

        public static final int keyPreviewOffset = 2130969215;

        public static final int keyTextColor = 2130969216;

        public static final int keyTextSize = 2130969217;

        public static final int keyboardViewStyle = 2130969219;

        public static final int labelTextSize = 2130969245;

        public static final int popupLayout = 2130969547;

        public static final int safe_keyboard_ids = 2130969621;

        public static final int safe_keyboard_widget = 2130969622;

        public static final int shadowColor = 2130969641;

        public static final int shadowRadius = 2130969642;

        public static final int showKeyPreview = 2130969658;

        public static final int verticalCorrection = 2130969988;

        private attr() { }
    }

    public static final class bool {
        public static final int keyboard_config_swipeDisambiguation = 2131034115;

        private bool() { }
    }

    public static final class color {
        public static final int keyboardBackground = 2131099948;

        public static final int keyboardCloseButtonTextColor = 2131099949;

        public static final int keyboardKeyBackground = 2131099950;

        public static final int keyboardKeyPreviewBackgroundColor = 2131099951;

        public static final int keyboardKeyTextColor = 2131099952;

        public static final int keyboardNormal = 2131099953;

        public static final int keyboardPress = 2131099954;

        public static final int keyboardTipTextColor = 2131099955;

        private color() { }
    }

    public static final class dimen {
        public static final int key_height = 2131165474;

        public static final int key_horizontal_gap = 2131165475;

        public static final int key_num_height = 2131165476;

        public static final int key_text_size = 2131165477;

        public static final int key_vertical_gap = 2131165478;

        public static final int keyboard_tip_height = 2131165479;

        public static final int label_text_size = 2131165488;

        private dimen() { }
    }

    public static final class drawable {
        public static final int bg_edit_text_outline = 2131230864;

        public static final int bg_key_background = 2131230872;

        public static final int bg_keyboard_preview = 2131230873;

        public static final int ic_keyboard_arrow_down = 2131231136;

        public static final int ic_keyboard_arrow_up = 2131231137;

        public static final int ic_keyboard_delete = 2131231139;

        public static final int ic_keyboard_item = 2131231140;

        public static final int ic_keyboard_shift = 2131231141;

        public static final int ic_safe_keyboard_clear = 2131231261;

        private drawable() { }
    }

    public static final class id {
        public static final int btn_close = 2131362015;

        public static final int closeButton = 2131362207;

        public static final int fake_container = 2131362453;

        public static final int keyboardHeader = 2131362832;

        public static final int keyboardTip = 2131362833;

        public static final int keyboard_view = 2131362834;

        public static final int ll_keyboard = 2131363069;

        public static final int widget_container = 2131364714;

        private id() { }
    }

    public static final class layout {
        public static final int include_number_keyboard = 2131558754;

        public static final int keyboard_popup_keyboard = 2131558837;

        public static final int layout_keyboard_item_preview = 2131558850;

        public static final int layout_safe_keyboard = 2131558858;

        private layout() { }
    }

    public static final class string {
        public static final int activity_attach_info = 2131951656;

        public static final int keyboard_app_name = 2131952103;

        public static final int keyboard_done = 2131952104;

        public static final int keyboard_key1 = 2131952105;

        public static final int keyboard_key2 = 2131952106;

        public static final int keyboard_key3 = 2131952107;

        public static final int keyboard_key4 = 2131952108;

        public static final int keyboard_key5 = 2131952109;

        public static final int keyboard_key_space = 2131952110;

        public static final int keyboard_safe_keyboard = 2131952111;

        public static final int keyboardview_keycode_alt = 2131952112;

        public static final int keyboardview_keycode_cancel = 2131952113;

        public static final int keyboardview_keycode_delete = 2131952114;

        public static final int keyboardview_keycode_done = 2131952115;

        public static final int keyboardview_keycode_enter = 2131952116;

        public static final int keyboardview_keycode_mode_change = 2131952117;

        public static final int keyboardview_keycode_shift = 2131952118;

        private string() { }
    }

    public static final class style {
        public static final int SafeKeyboard_CloseButton = 2132017610;

        public static final int SafeKeyboard_Dialog_EditText = 2132017611;

        public static final int SafeKeyboard_Theme_NumberKeyboard = 2132017612;

        public static final int SafeKeyboard_ThemeOverlay_NumberKeyboard = 2132017613;

        private style() { }
    }

    public static final class styleable {
        public static final int[] EncryptedEditText = new int[] {
                2130969107,
                2130969658
        };

        public static final int EncryptedEditText_freezeActionMode = 0;

        public static final int EncryptedEditText_showKeyPreview = 1;

        public static final int[] KeyboardView = new int[] {
                2130969211,
                2130969213,
                2130969214,
                2130969215,
                2130969216,
                2130969217,
                2130969219,
                2130969245,
                2130969547,
                2130969641,
                2130969642,
                2130969988
        };

        public static final int KeyboardView_keyBackground = 0;

        public static final int KeyboardView_keyPreviewHeight = 1;

        public static final int KeyboardView_keyPreviewLayout = 2;

        public static final int KeyboardView_keyPreviewOffset = 3;

        public static final int KeyboardView_keyTextColor = 4;

        public static final int KeyboardView_keyTextSize = 5;

        public static final int KeyboardView_keyboardViewStyle = 6;

        public static final int KeyboardView_labelTextSize = 7;

        public static final int KeyboardView_popupLayout = 8;

        public static final int KeyboardView_shadowColor = 9;

        public static final int KeyboardView_shadowRadius = 10;

        public static final int KeyboardView_verticalCorrection = 11;

        public static final int[] NumberKeyboard = new int[] {
                2130969621,
                2130969622
        };

        public static final int NumberKeyboard_safe_keyboard_ids = 0;

        public static final int NumberKeyboard_safe_keyboard_widget = 1;

        private styleable() { }
    }

    public static final class xml {
        public static final int safe_keyboard_english = 2132213763;

        public static final int safe_keyboard_id_card_zn = 2132213764;

        public static final int safe_keyboard_letter = 2132213765;

        public static final int safe_keyboard_letter_num = 2132213766;

        public static final int safe_keyboard_num = 2132213767;

        public static final int safe_keyboard_num_only = 2132213768;

        public static final int safe_keyboard_num_symbol = 2132213769;

        public static final int safe_keyboard_number = 2132213770;

        public static final int safe_keyboard_symbol = 2132213771;

        private xml() { }
    }
}
