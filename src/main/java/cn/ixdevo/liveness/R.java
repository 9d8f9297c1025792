package cn.ixdevo.liveness;

public final class R {
	private R() {}

	public static final class attr {
		private attr() {}

		/**
		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  */
		public static final int cardBackgroundColor=2130968748;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int cardCornerRadius=2130968749;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int cardElevation=2130968750;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int cardMaxElevation=2130968752;
		/**
		  <p>May be a boolean value, such as "<code>true</code>" or
		  "<code>false</code>".
		  */
		public static final int cardPreventCornerOverlap=2130968753;
		/**
		  <p>May be a boolean value, such as "<code>true</code>" or
		  "<code>false</code>".
		  */
		public static final int cardUseCompatPadding=2130968754;
		public static final int cardViewStyle=2130968755;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int contentPadding=2130968901;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int contentPaddingBottom=2130968902;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int contentPaddingLeft=2130968904;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int contentPaddingRight=2130968905;
		/**
		  <p>May be a floating point value, such as "<code>1.2</code>".
		  
		  <p>May be a fractional value, which is a floating point number appended with
		  either % or %p, such as "<code>14.5%</code>".
		  The % suffix always means a percentage of the base size;
		  the optional %p suffix provides a size relative to some parent container.
		  
		  <p>May be a dimension value, which is a floating point number appended with
		  a unit such as <code>"<em>14</em>sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  
		  <p>May be an integer value, such as "<code>100</code>".
		  */
		public static final int contentPaddingTop=2130968907;
	}

	public static final class color {
		private color() {}

		public static final int cardview_dark_background=2131099721;
		public static final int cardview_light_background=2131099722;
		public static final int cardview_shadow_end_color=2131099723;
		public static final int cardview_shadow_start_color=2131099724;
		public static final int item_main_color=2131099943;
		public static final int item_main_color_selected=2131099944;
		public static final int item_main_text_color=2131099945;
		public static final int item_main_text_color_selected=2131099946;
		public static final int text_color_selector1=2131100570;
	}

	public static final class dimen {
		private dimen() {}

		public static final int activity_horizontal_margin=2131165268;
		public static final int activity_vertical_margin=2131165269;
		public static final int cardview_compat_inset_shadow=2131165278;
		public static final int cardview_default_elevation=2131165279;
		public static final int cardview_default_radius=2131165280;
	}

	public static final class drawable {
		private drawable() {}

		public static final int bg_round_btn_item=2131230890;
		public static final int bg_round_btn_item_main=2131230891;
		public static final int bg_round_input_item=2131230892;
		public static final int bg_tips=2131230909;
		public static final int bg_tips_no;

		static {
			bg_tips_no=2131230910;
		}
	}

	public static final class id {
		private id() {}

		public static final int dialog_button=2131362308;
		public static final int dialog_layout=2131362309;
		public static final int dialog_message=2131362310;
		public static final int dialog_title=2131362314;
		public static final int liveness_close;
		public static final int liveness_face_round;
		public static final int liveness_result_image_layout;
		public static final int liveness_root_layout=2131362984;
		public static final int liveness_sound=2131362985;
		public static final int liveness_success_image;
		public static final int liveness_surface_layout;
		public static final int liveness_surface_overlay=2131362988;
		public static final int liveness_surface_overlay_image=2131362989;
		public static final int liveness_surface_overlay_layout=2131362990;
		public static final int liveness_surface_view=2131362991;
		public static final int liveness_tips=2131362992;
		public static final int liveness_top_tips;

		static {
			liveness_close=2131362979;
			liveness_face_round=2131362980;
			liveness_result_image_layout=2131362983;
			liveness_success_image=2131362986;
			liveness_surface_layout=2131362987;
			liveness_top_tips=2131362993;
		}
	}

	public static final class layout {
		private layout() {}

		public static final int activity_face_liveness=2131558487;
		public static final int activity_face_liveness_v3100;
		public static final int widget_face_dialog=2131559128;

		static {
			activity_face_liveness_v3100=2131558488;
		}
	}

	public static final class mipmap {
		private mipmap() {}

		public static final int bg_face_round=2131689476;
		public static final int bg_main=2131689477;
		public static final int bg_register=2131689480;
		public static final int bg_splash=2131689483;
		public static final int ic_close=2131689502;
		public static final int ic_close_ext=2131689503;
		public static final int ic_disable_sound=2131689506;
		public static final int ic_disable_sound_ext=2131689507;
		public static final int ic_enable_sound=2131689508;
		public static final int ic_enable_sound_ext=2131689509;
		public static final int ic_example_settings=2131689510;
		public static final int ic_launcher=2131689512;
		public static final int ic_success=2131689516;
		public static final int ic_warning=2131689518;
	}

	public static final class string {
		private string() {}

		public static final int app_name=2131951686;
		public static final int detect_face_in;
		public static final int detect_faces;
		public static final int detect_keep;
		public static final int detect_low_light;
		public static final int detect_no_face;
		public static final int detect_occ_face;
		public static final int detect_start;
		public static final int detect_zoom_in;
		public static final int detect_zoom_out;
		public static final int liveness_eye;
		public static final int liveness_good;
		public static final int liveness_head_down;
		public static final int liveness_head_left;
		public static final int liveness_head_right;
		public static final int liveness_head_up;
		public static final int liveness_mouth;
		public static final int liveness_standard;
		public static final int main_item_face_bank_cards=2131952168;
		public static final int main_item_face_delete=2131952169;
		public static final int main_item_face_detect=2131952170;
		public static final int main_item_face_id_cards=2131952171;
		public static final int main_item_face_lite=2131952172;
		public static final int main_item_face_live=2131952173;
		public static final int main_item_face_recognition=2131952174;
		public static final int main_item_face_recognition_id=2131952175;
		public static final int main_item_face_recognition_n=2131952176;
		public static final int main_item_face_register=2131952177;
		public static final int play=2131952441;
		public static final int record=2131952529;
		public static final int splash_text=2131952634;
		public static final int start_liveness=2131952639;
		public static final int stop=2131952651;
		public static final int stop_playback=2131952652;
		public static final int stop_recording=2131952653;
		public static final int timeout_detect;
		public static final int timeout_liveness;
		public static final int timeout_overall;
		public static final int timeout_posture;
		public static final int wait;
		public static final int zero=2131953058;

		static {
			detect_face_in=2131951870;
			detect_faces=2131951871;
			detect_keep=2131951872;
			detect_low_light=2131951873;
			detect_no_face=2131951874;
			detect_occ_face=2131951875;
			detect_start=2131951876;
			detect_zoom_in=2131951877;
			detect_zoom_out=2131951878;
			liveness_eye=2131952131;
			liveness_good=2131952132;
			liveness_head_down=2131952133;
			liveness_head_left=2131952134;
			liveness_head_right=2131952135;
			liveness_head_up=2131952136;
			liveness_mouth=2131952137;
			liveness_standard=2131952138;
			timeout_detect=2131952777;
			timeout_liveness=2131952778;
			timeout_overall=2131952779;
			timeout_posture=2131952780;
			wait=2131952940;
		}
	}

	public static final class style {
		private style() {}

		public static final int ActivityTranslucent=2132017153;
		public static final int Base_CardView=2132017175;
		public static final int CardView=2132017439;
		public static final int CardView_Dark=2132017440;
		public static final int CardView_Light=2132017441;
		public static final int DefaultDialog=2132017464;
		public static final int Theme_Fullscreen=2132018024;
		public static final int Theme_NoTitle=2132018025;
		public static final int Theme_Translucent=2132018026;
	}

	public static final class styleable {
		private styleable() {}

		public static final int CardView_android_minHeight=1;
		public static final int CardView_android_minWidth=0;
		public static final int CardView_cardBackgroundColor=2;
		public static final int CardView_cardCornerRadius=3;
		public static final int CardView_cardElevation=4;
		public static final int CardView_cardMaxElevation=5;
		public static final int CardView_cardPreventCornerOverlap=6;
		public static final int CardView_cardUseCompatPadding=7;
		public static final int CardView_contentPadding=8;
		public static final int CardView_contentPaddingBottom=9;
		public static final int CardView_contentPaddingLeft=10;
		public static final int CardView_contentPaddingRight=11;
		public static final int CardView_contentPaddingTop=12;
		public static final int[] CardView = {
			16843071, 16843072, 2130968748, 2130968749,
			2130968750, 2130968752, 2130968753, 2130968754,
			2130968901, 2130968902, 2130968904, 2130968905,
			2130968907
		};
	}

	public static final class xml {
		private xml() {}
		public static final int network_security_config = 2132213761;
		public static final int util_code_provider_paths = 2132213777;
	}
}
