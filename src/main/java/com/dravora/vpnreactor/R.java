package com.dravora.vpnreactor;

public final class R {

    public static final class anim {

        public static final int slide_in_left=0x7f040000;
        public static final int slide_in_right=0x7f040001;
        public static final int slide_out_left=0x7f040002;
        public static final int slide_out_right=0x7f040003;
    }

    public static final class array {

        public static final int blue=0x7f090000;
        public static final int deep=0x7f090001;
        public static final int green=0x7f090002;
        public static final int group=0x7f090003;
        public static final int red=0x7f090004;
        public static final int vpn_advanced_button=0x7f090005;
        public static final int vpn_advanced_button_disabled=0x7f090006;
        public static final int vpn_button=0x7f090007;
        public static final int vpn_button_disabled=0x7f090008;
    }

    public static final class attr {

        public static final int circleCrop=0x7f01000c;
        public static final int fl_autoFieldStyle=0x7f01000d;
        public static final int fl_backgroundColor=0x7f010011;
        public static final int fl_blockButtonEffectHeight=0x7f01000e;
        public static final int fl_borderWidth=0x7f010000;
        public static final int fl_cornerRadius=0x7f010001;
        public static final int fl_customBackgroundColor=0x7f010012;
        public static final int fl_dotMargin=0x7f010002;
        public static final int fl_fieldStyle=0x7f01000f;
        public static final int fl_fontExtension=0x7f010003;
        public static final int fl_fontFamily=0x7f010004;
        public static final int fl_fontWeight=0x7f010005;
        public static final int fl_size=0x7f010006;
        public static final int fl_space=0x7f010013;
        public static final int fl_textAppearance=0x7f010007;
        public static final int fl_textColor=0x7f010010;
        public static final int fl_theme=0x7f010008;
        public static final int fl_touchEffect=0x7f010009;
        public static final int imageAspectRatio=0x7f01000b;
        public static final int imageAspectRatioAdjust=0x7f01000a;
    }

    public static final class color {

        public static final int blue_button_disabled_color=0x7f0a0000;
        public static final int blue_button_edge_color=0x7f0a0001;
        public static final int blue_button_normal_color=0x7f0a0002;
        public static final int blue_button_text_color=0x7f0a0003;
        public static final int common_action_bar_splitter=0x7f0a0004;
        public static final int common_signin_btn_dark_text_default=0x7f0a0005;
        public static final int common_signin_btn_dark_text_disabled=0x7f0a0006;
        public static final int common_signin_btn_dark_text_focused=0x7f0a0007;
        public static final int common_signin_btn_dark_text_pressed=0x7f0a0008;
        public static final int common_signin_btn_default_background=0x7f0a0009;
        public static final int common_signin_btn_light_text_default=0x7f0a000a;
        public static final int common_signin_btn_light_text_disabled=0x7f0a000b;
        public static final int common_signin_btn_light_text_focused=0x7f0a000c;
        public static final int common_signin_btn_light_text_pressed=0x7f0a000d;
        public static final int common_signin_btn_text_dark=0x7f0a0030;
        public static final int common_signin_btn_text_light=0x7f0a0031;
        public static final int deep_dark=0x7f0a000e;
        public static final int deep_darker=0x7f0a000f;
        public static final int deep_light=0x7f0a0010;
        public static final int deep_primary=0x7f0a0011;
        public static final int dialog_msg_background=0x7f0a0012;
        public static final int dialog_title_background=0x7f0a0013;
        public static final int green_button_disabled_color=0x7f0a0014;
        public static final int green_button_edge_color=0x7f0a0015;
        public static final int green_button_normal_color=0x7f0a0016;
        public static final int green_button_text_color=0x7f0a0017;
        public static final int group_disabled=0x7f0a0018;
        public static final int group_edge_color=0x7f0a0019;
        public static final int group_normal=0x7f0a001a;
        public static final int group_text_color=0x7f0a001b;
        public static final int red_button_disabled_color=0x7f0a001c;
        public static final int red_button_edge_color=0x7f0a001d;
        public static final int red_button_normal_color=0x7f0a001e;
        public static final int red_button_text_color=0x7f0a001f;
        public static final int vpn_advanced_button_disabled_color=0x7f0a0020;
        public static final int vpn_advanced_button_disabled_disabled_color=0x7f0a0021;
        public static final int vpn_advanced_button_disabled_edge_color=0x7f0a0022;
        public static final int vpn_advanced_button_disabled_normal_color=0x7f0a0023;
        public static final int vpn_advanced_button_disabled_text_color=0x7f0a0024;
        public static final int vpn_advanced_button_edge_color=0x7f0a0025;
        public static final int vpn_advanced_button_normal_color=0x7f0a0026;
        public static final int vpn_advanced_button_text_color=0x7f0a0027;
        public static final int vpn_button_disabled_color=0x7f0a0028;
        public static final int vpn_button_disabled_disabled_color=0x7f0a0029;
        public static final int vpn_button_disabled_edge_color=0x7f0a002a;
        public static final int vpn_button_disabled_normal_color=0x7f0a002b;
        public static final int vpn_button_disabled_text_color=0x7f0a002c;
        public static final int vpn_button_edge_color=0x7f0a002d;
        public static final int vpn_button_normal_color=0x7f0a002e;
        public static final int vpn_button_text_color=0x7f0a002f;
    }

    public static final class dimen {

        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone=0x7f020000;
        public static final int common_ic_googleplayservices=0x7f020001;
        public static final int common_signin_btn_icon_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020005;
        public static final int common_signin_btn_icon_disabled_light=0x7f020006;
        public static final int common_signin_btn_icon_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_light=0x7f020009;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000a;
        public static final int common_signin_btn_icon_normal_light=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000d;
        public static final int common_signin_btn_text_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020011;
        public static final int common_signin_btn_text_disabled_light=0x7f020012;
        public static final int common_signin_btn_text_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_focus_light=0x7f020014;
        public static final int common_signin_btn_text_light=0x7f020015;
        public static final int common_signin_btn_text_normal_dark=0x7f020016;
        public static final int common_signin_btn_text_normal_light=0x7f020017;
        public static final int common_signin_btn_text_pressed_dark=0x7f020018;
        public static final int common_signin_btn_text_pressed_light=0x7f020019;
        public static final int flag_australia=0x7f02001a;
        public static final int flag_canada=0x7f02001b;
        public static final int flag_czech_republic=0x7f02001c;
        public static final int flag_egypt=0x7f02001d;
        public static final int flag_france=0x7f02001e;
        public static final int flag_germany=0x7f02001f;
        public static final int flag_hungary=0x7f020020;
        public static final int flag_japan=0x7f020021;
        public static final int flag_malaysia=0x7f020022;
        public static final int flag_netherlands=0x7f020023;
        public static final int flag_russian=0x7f020024;
        public static final int flag_singapore=0x7f020025;
        public static final int flag_south_korea=0x7f020026;
        public static final int flag_sweden=0x7f020027;
        public static final int flag_taiwan=0x7f020028;
        public static final int flag_turkey=0x7f020029;
        public static final int flag_united_kingdom=0x7f02002a;
        public static final int flag_usa=0x7f02002b;
        public static final int ic_launcher=0x7f02002c;
        public static final int icon_openvpn=0x7f02002d;
    }

    public static final class id {

        public static final int action_about=0x7f0b0000;
        public static final int action_feedback=0x7f0b0001;
        public static final int action_free_trial=0x7f0b0002;
        public static final int action_help=0x7f0b0003;
        public static final int action_other_great_services=0x7f0b0004;
        public static final int action_rating=0x7f0b0005;
        public static final int action_upgrade=0x7f0b0006;
        public static final int adjust_height=0x7f0b000c;
        public static final int adjust_width=0x7f0b000d;
        public static final int box=0x7f0b000f;
        public static final int btnCancel=0x7f0b001a;
        public static final int btnDownload=0x7f0b0019;
        public static final int btnExport=0x7f0b0026;
        public static final int btnFeedback=0x7f0b001b;
        public static final int btnOk=0x7f0b0018;
        public static final int btnRate=0x7f0b0020;
        public static final int btnSignUp=0x7f0b001c;
        public static final int btnUpgrade=0x7f0b0021;
        public static final int btnUpgradeViaGooglePlay=0x7f0b0022;
        public static final int btnUpgradeViaKeyCode=0x7f0b0023;
        public static final int btnVisit=0x7f0b001d;
        public static final int btnVisitChinaTone=0x7f0b001e;
        public static final int btnVisitWtfast=0x7f0b001f;
        public static final int etEmail=0x7f0b0024;
        public static final int etKeyCode=0x7f0b0025;
        public static final int fl_box=0x7f0b0012;
        public static final int fl_dark=0x7f0b0007;
        public static final int fl_darker=0x7f0b0015;
        public static final int fl_ease=0x7f0b000a;
        public static final int fl_flat=0x7f0b0013;
        public static final int fl_light=0x7f0b0008;
        public static final int fl_main=0x7f0b0016;
        public static final int fl_none=0x7f0b0009;
        public static final int fl_ripple=0x7f0b000b;
        public static final int fl_transparent=0x7f0b0014;
        public static final int flat=0x7f0b0010;
        public static final int lvList=0x7f0b0017;
        public static final int none=0x7f0b000e;
        public static final int transparent=0x7f0b0011;
        public static final int tvHeader=0x7f0b0027;
    }

    public static final class integer {

        public static final int google_play_services_version=0x7f0c0000;
    }

    public static final class layout {

        public static final int activity_main=0x7f030000;
        public static final int fragment_dialog_about=0x7f030001;
        public static final int fragment_dialog_download_open_vpn_client=0x7f030002;
        public static final int fragment_dialog_download_open_vpn_client_free=0x7f030003;
        public static final int fragment_dialog_feedback=0x7f030004;
        public static final int fragment_dialog_free_trial=0x7f030005;
        public static final int fragment_dialog_help=0x7f030006;
        public static final int fragment_dialog_other_great_services=0x7f030007;
        public static final int fragment_dialog_rate_us=0x7f030008;
        public static final int fragment_dialog_upgrade=0x7f030009;
        public static final int fragment_dialog_upgrade_method_chooser=0x7f03000a;
        public static final int fragment_dialog_upgrade_succeed=0x7f03000b;
        public static final int fragment_dialog_upgrade_via_google_play_failed=0x7f03000c;
        public static final int fragment_dialog_upgrade_via_key_code=0x7f03000d;
        public static final int fragment_dialog_upgrade_via_key_code_failed=0x7f03000e;
        public static final int fragment_dialog_write_error=0x7f03000f;
        public static final int list_item_export=0x7f030010;
        public static final int list_item_header=0x7f030011;
    }

    public static final class menu {

        public static final int menu_main=0x7f0d0000;
    }

    public static final class raw {

        public static final int e01_taiwan_email=0x7f050000;
        public static final int e02_japan_email=0x7f050001;
        public static final int e03_singapore_email=0x7f050002;
        public static final int e04_south_korean_email=0x7f050003;
        public static final int e05_malaysia_email=0x7f050004;
        public static final int e06_usa_email=0x7f050005;
        public static final int e07_canada_email=0x7f050006;
        public static final int e08_australia_email=0x7f050007;
        public static final int e09_netherlands_email=0x7f050008;
        public static final int e10_united_kingdom_email=0x7f050009;
        public static final int e11_france_email=0x7f05000a;
        public static final int e12_germany_email=0x7f05000b;
        public static final int e13_czech_republic_email=0x7f05000c;
        public static final int e14_turkey_email=0x7f05000d;
        public static final int e15_russia_email=0x7f05000e;
        public static final int e16_egypt_email=0x7f05000f;
        public static final int e17_hungary_email=0x7f050010;
        public static final int e18_sweden_email=0x7f050011;
        public static final int v01_taiwan_01_v2=0x7f050012;
        public static final int v02_taiwan_02_v2=0x7f050013;
        public static final int v03_japan_v2=0x7f050014;
        public static final int v04_singapore_v2=0x7f050015;
        public static final int v05_south_korean_v2=0x7f050016;
        public static final int v06_malaysia_v2=0x7f050017;
        public static final int v07_usa_01_v2=0x7f050018;
        public static final int v08_usa_02_v2=0x7f050019;
        public static final int v09_usa_03_v2=0x7f05001a;
        public static final int v10_usa_04_v2=0x7f05001b;
        public static final int v11_usa_05_v2=0x7f05001c;
        public static final int v12_canada_01_v2=0x7f05001d;
        public static final int v13_canada_02_v2=0x7f05001e;
        public static final int v14_australia_v2=0x7f05001f;
        public static final int v15_france_v2=0x7f050020;
        public static final int v16_germany_v2=0x7f050021;
        public static final int v17_netherlands_v2=0x7f050022;
        public static final int v18_united_kingdom_v2=0x7f050023;
    }

    public static final class string {

        public static final int app_name=0x7f06001e;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f06005d;
        public static final int auth_google_play_services_client_google_display_name=0x7f06005e;
        public static final int common_android_wear_notification_needs_update_text=0x7f060000;
        public static final int common_android_wear_update_text=0x7f060001;
        public static final int common_android_wear_update_title=0x7f060002;
        public static final int common_google_play_services_api_unavailable_text=0x7f060003;
        public static final int common_google_play_services_enable_button=0x7f060004;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f060007;
        public static final int common_google_play_services_install_button=0x7f060008;
        public static final int common_google_play_services_install_text_phone=0x7f060009;
        public static final int common_google_play_services_install_text_tablet=0x7f06000a;
        public static final int common_google_play_services_install_title=0x7f06000b;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f06000e;
        public static final int common_google_play_services_network_error_text=0x7f06000f;
        public static final int common_google_play_services_network_error_title=0x7f060010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f060011;
        public static final int common_google_play_services_notification_ticker=0x7f060012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f060013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f060014;
        public static final int common_google_play_services_unknown_issue=0x7f060015;
        public static final int common_google_play_services_unsupported_text=0x7f060016;
        public static final int common_google_play_services_unsupported_title=0x7f060017;
        public static final int common_google_play_services_update_button=0x7f060018;
        public static final int common_google_play_services_update_text=0x7f060019;
        public static final int common_google_play_services_update_title=0x7f06001a;
        public static final int common_google_play_services_updating_text=0x7f06001b;
        public static final int common_google_play_services_updating_title=0x7f06001c;
        public static final int common_open_on_phone=0x7f06001d;
        public static final int common_signin_button_text=0x7f06005f;
        public static final int common_signin_button_text_long=0x7f060060;
        public static final int lbl_about=0x7f06001f;
        public static final int lbl_advanced_group=0x7f060020;
        public static final int lbl_app_not_found=0x7f060021;
        public static final int lbl_australia=0x7f060022;
        public static final int lbl_auto_import_group=0x7f060023;
        public static final int lbl_canada=0x7f060024;
        public static final int lbl_cancel=0x7f060025;
        public static final int lbl_czech_republic=0x7f060026;
        public static final int lbl_download=0x7f060027;
        public static final int lbl_egypt=0x7f060028;
        public static final int lbl_email=0x7f060029;
        public static final int lbl_feedback=0x7f06002a;
        public static final int lbl_france=0x7f06002b;
        public static final int lbl_free_trial=0x7f06002c;
        public static final int lbl_germany=0x7f06002d;
        public static final int lbl_help=0x7f06002e;
        public static final int lbl_hungary=0x7f06002f;
        public static final int lbl_japan=0x7f060030;
        public static final int lbl_key_code=0x7f060031;
        public static final int lbl_malaysia=0x7f060032;
        public static final int lbl_manual_import_group=0x7f060033;
        public static final int lbl_netherlands=0x7f060034;
        public static final int lbl_ok=0x7f060035;
        public static final int lbl_other_great_services=0x7f060036;
        public static final int lbl_rate=0x7f060037;
        public static final int lbl_rate_us=0x7f060038;
        public static final int lbl_russia=0x7f060039;
        public static final int lbl_sign_up=0x7f06003a;
        public static final int lbl_singapore=0x7f06003b;
        public static final int lbl_south_korea=0x7f06003c;
        public static final int lbl_standard_group=0x7f06003d;
        public static final int lbl_sweden=0x7f06003e;
        public static final int lbl_taiwan=0x7f06003f;
        public static final int lbl_turkey=0x7f060040;
        public static final int lbl_uk=0x7f060041;
        public static final int lbl_upgrade=0x7f060042;
        public static final int lbl_upgrade_failed=0x7f060043;
        public static final int lbl_upgrade_method=0x7f060044;
        public static final int lbl_upgrade_succeed=0x7f060045;
        public static final int lbl_upgrade_via_google_play=0x7f060046;
        public static final int lbl_upgrade_via_key_code=0x7f060047;
        public static final int lbl_usa=0x7f060048;
        public static final int lbl_visit_china_tone=0x7f060049;
        public static final int lbl_visit_help_page=0x7f06004a;
        public static final int lbl_visit_wtfast=0x7f06004b;
        public static final int lbl_write_error=0x7f06004c;
        public static final int msg_about=0x7f06004d;
        public static final int msg_could_not_communicate_with_billing_server=0x7f06004e;
        public static final int msg_download_open_vpn_client=0x7f06004f;
        public static final int msg_download_open_vpn_client_free=0x7f060050;
        public static final int msg_feedback=0x7f060051;
        public static final int msg_free_trial=0x7f060052;
        public static final int msg_help=0x7f060053;
        public static final int msg_other_great_services=0x7f060054;
        public static final int msg_rate_us=0x7f060055;
        public static final int msg_upgrade=0x7f060056;
        public static final int msg_upgrade_method_chooser=0x7f060057;
        public static final int msg_upgrade_succeed=0x7f060058;
        public static final int msg_upgrade_successful=0x7f060059;
        public static final int msg_upgrade_via_google_play_failed=0x7f06005a;
        public static final int msg_upgrade_via_key_code_failed=0x7f06005b;
        public static final int msg_write_error=0x7f06005c;
    }

    public static final class style {

        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }

    public static final class styleable {

        public static final int[] LoadingImageView={0x7f01000a, 0x7f01000b, 0x7f01000c};
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] fl_FlatAutoCompleteTextView={0x7f010000, 0x7f010001, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010007, 0x7f010008, 0x7f01000d};
        public static final int fl_FlatAutoCompleteTextView_fl_autoFieldStyle=7;
        public static final int fl_FlatAutoCompleteTextView_fl_borderWidth=0;
        public static final int fl_FlatAutoCompleteTextView_fl_cornerRadius=1;
        public static final int fl_FlatAutoCompleteTextView_fl_fontExtension=2;
        public static final int fl_FlatAutoCompleteTextView_fl_fontFamily=3;
        public static final int fl_FlatAutoCompleteTextView_fl_fontWeight=4;
        public static final int fl_FlatAutoCompleteTextView_fl_textAppearance=5;
        public static final int fl_FlatAutoCompleteTextView_fl_theme=6;
        public static final int[] fl_FlatButton={0x7f010001, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000e};
        public static final int fl_FlatButton_fl_blockButtonEffectHeight=7;
        public static final int fl_FlatButton_fl_cornerRadius=0;
        public static final int fl_FlatButton_fl_fontExtension=1;
        public static final int fl_FlatButton_fl_fontFamily=2;
        public static final int fl_FlatButton_fl_fontWeight=3;
        public static final int fl_FlatButton_fl_textAppearance=4;
        public static final int fl_FlatButton_fl_theme=5;
        public static final int fl_FlatButton_fl_touchEffect=6;
        public static final int[] fl_FlatCheckBox={0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010008};
        public static final int fl_FlatCheckBox_fl_cornerRadius=0;
        public static final int fl_FlatCheckBox_fl_dotMargin=1;
        public static final int fl_FlatCheckBox_fl_fontExtension=2;
        public static final int fl_FlatCheckBox_fl_fontFamily=3;
        public static final int fl_FlatCheckBox_fl_fontWeight=4;
        public static final int fl_FlatCheckBox_fl_size=5;
        public static final int fl_FlatCheckBox_fl_theme=6;
        public static final int[] fl_FlatEditText={0x7f010000, 0x7f010001, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010007, 0x7f010008, 0x7f01000f};
        public static final int fl_FlatEditText_fl_borderWidth=0;
        public static final int fl_FlatEditText_fl_cornerRadius=1;
        public static final int fl_FlatEditText_fl_fieldStyle=7;
        public static final int fl_FlatEditText_fl_fontExtension=2;
        public static final int fl_FlatEditText_fl_fontFamily=3;
        public static final int fl_FlatEditText_fl_fontWeight=4;
        public static final int fl_FlatEditText_fl_textAppearance=5;
        public static final int fl_FlatEditText_fl_theme=6;
        public static final int[] fl_FlatRadioButton={0x7f010000, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010008};
        public static final int fl_FlatRadioButton_fl_borderWidth=0;
        public static final int fl_FlatRadioButton_fl_dotMargin=1;
        public static final int fl_FlatRadioButton_fl_fontExtension=2;
        public static final int fl_FlatRadioButton_fl_fontFamily=3;
        public static final int fl_FlatRadioButton_fl_fontWeight=4;
        public static final int fl_FlatRadioButton_fl_size=5;
        public static final int fl_FlatRadioButton_fl_theme=6;
        public static final int[] fl_FlatSeekBar={0x7f010006, 0x7f010008};
        public static final int fl_FlatSeekBar_fl_size=0;
        public static final int fl_FlatSeekBar_fl_theme=1;
        public static final int[] fl_FlatTextView={0x7f010000, 0x7f010001, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010008, 0x7f010010, 0x7f010011, 0x7f010012};
        public static final int fl_FlatTextView_fl_backgroundColor=7;
        public static final int fl_FlatTextView_fl_borderWidth=0;
        public static final int fl_FlatTextView_fl_cornerRadius=1;
        public static final int fl_FlatTextView_fl_customBackgroundColor=8;
        public static final int fl_FlatTextView_fl_fontExtension=2;
        public static final int fl_FlatTextView_fl_fontFamily=3;
        public static final int fl_FlatTextView_fl_fontWeight=4;
        public static final int fl_FlatTextView_fl_textColor=6;
        public static final int fl_FlatTextView_fl_theme=5;
        public static final int[] fl_FlatToggleButton={0x7f010001, 0x7f010008, 0x7f010013};
        public static final int fl_FlatToggleButton_fl_cornerRadius=0;
        public static final int fl_FlatToggleButton_fl_space=2;
        public static final int fl_FlatToggleButton_fl_theme=1;
    }
}
