package com.easefun.popjelly;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int egame_sdk_btn_close_selector = 2130837504;
        public static final int egame_sdk_btn_green_selector = 2130837505;
        public static final int egame_sdk_btn_grey_selector = 2130837506;
        public static final int egame_sdk_egame_logo = 2130837507;
        public static final int egame_sdk_icon_arrow_right = 2130837508;
        public static final int egame_sdk_icon_pay_alipay = 2130837509;
        public static final int egame_sdk_icon_pay_more = 2130837510;
        public static final int egame_sdk_icon_pay_phone = 2130837511;
        public static final int egame_sdk_list_item_selector = 2130837512;
        public static final int egame_sdk_popup_btn_close_normal = 2130837513;
        public static final int egame_sdk_popup_btn_close_pressed = 2130837514;
        public static final int egame_sdk_popup_btn_green_normal = 2130837515;
        public static final int egame_sdk_popup_btn_green_pressed = 2130837516;
        public static final int egame_sdk_popup_btn_grey_normal = 2130837517;
        public static final int egame_sdk_popup_btn_grey_pressed = 2130837518;
        public static final int egame_sdk_popup_dotted_line = 2130837519;
        public static final int egame_sdk_popup_import_box = 2130837520;
        public static final int egame_sdk_popup_loading = 2130837521;
        public static final int egame_sdk_popup_orange_bg = 2130837522;
        public static final int egame_sdk_popup_parting = 2130837523;
        public static final int egame_sdk_popup_title = 2130837524;
        public static final int egame_sdk_popup_white_bg = 2130837525;
        public static final int egame_sdk_pressed = 2130837526;
        public static final int egame_sdk_progress_loading_style = 2130837527;
        public static final int icon = 2130837528;
        public static final int umeng_common_gradient_green = 2130837529;
        public static final int umeng_common_gradient_orange = 2130837530;
        public static final int umeng_common_gradient_red = 2130837531;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837532;
        public static final int umeng_update_btn_check_off_holo_light = 2130837533;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837534;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837535;
        public static final int umeng_update_btn_check_on_holo_light = 2130837536;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837537;
        public static final int umeng_update_button_cancel_bg_focused = 2130837538;
        public static final int umeng_update_button_cancel_bg_normal = 2130837539;
        public static final int umeng_update_button_cancel_bg_selector = 2130837540;
        public static final int umeng_update_button_cancel_bg_tap = 2130837541;
        public static final int umeng_update_button_check_selector = 2130837542;
        public static final int umeng_update_button_close_bg_selector = 2130837543;
        public static final int umeng_update_button_ok_bg_focused = 2130837544;
        public static final int umeng_update_button_ok_bg_normal = 2130837545;
        public static final int umeng_update_button_ok_bg_selector = 2130837546;
        public static final int umeng_update_button_ok_bg_tap = 2130837547;
        public static final int umeng_update_close_bg_normal = 2130837548;
        public static final int umeng_update_close_bg_tap = 2130837549;
        public static final int umeng_update_dialog_bg = 2130837550;
        public static final int umeng_update_title_bg = 2130837551;
        public static final int umeng_update_wifi_disable = 2130837552;
    }

    public static final class id {
        public static final int alipay = 2131165198;
        public static final int alipay_layout = 2131165218;
        public static final int close = 2131165186;
        public static final int confirm = 2131165193;
        public static final int custom_service = 2131165227;
        public static final int fee_info_layout = 2131165187;
        public static final int fee_tip = 2131165192;
        public static final int fee_two_layout = 2131165200;
        public static final int game_name_text = 2131165188;
        public static final int icon_alipay = 2131165219;
        public static final int icon_more = 2131165223;
        public static final int icon_phone = 2131165215;
        public static final int input = 2131165203;
        public static final int line = 2131165226;
        public static final int list_layout = 2131165213;
        public static final int logo = 2131165184;
        public static final int more_layout = 2131165222;
        public static final int morepay = 2131165199;
        public static final int number_cancel = 2131165206;
        public static final int number_layout = 2131165202;
        public static final int number_pay = 2131165205;
        public static final int number_tip = 2131165204;
        public static final int one_cancel = 2131165196;
        public static final int one_confirm = 2131165195;
        public static final int one_confirm_btn_layout = 2131165194;
        public static final int other_pay_layout = 2131165197;
        public static final int progress = 2131165208;
        public static final int progress_layout = 2131165207;
        public static final int progress_tip = 2131165209;
        public static final int result_tip = 2131165211;
        public static final int return_game = 2131165212;
        public static final int sms_layout = 2131165214;
        public static final int text1_alipay = 2131165221;
        public static final int text1_more = 2131165225;
        public static final int text1_phone = 2131165217;
        public static final int text_alipay = 2131165220;
        public static final int text_more = 2131165224;
        public static final int text_phone = 2131165216;
        public static final int tip_layout = 2131165210;
        public static final int title = 2131165185;
        public static final int tools_desc_text = 2131165191;
        public static final int tools_name_text = 2131165189;
        public static final int tools_price_text = 2131165190;
        public static final int two_tip = 2131165201;
        public static final int umeng_common_icon_view = 2131165228;
        public static final int umeng_common_notification = 2131165232;
        public static final int umeng_common_notification_controller = 2131165229;
        public static final int umeng_common_progress_bar = 2131165235;
        public static final int umeng_common_progress_text = 2131165234;
        public static final int umeng_common_rich_notification_cancel = 2131165231;
        public static final int umeng_common_rich_notification_continue = 2131165230;
        public static final int umeng_common_title = 2131165233;
        public static final int umeng_update_content = 2131165238;
        public static final int umeng_update_id_cancel = 2131165241;
        public static final int umeng_update_id_check = 2131165239;
        public static final int umeng_update_id_close = 2131165237;
        public static final int umeng_update_id_ignore = 2131165242;
        public static final int umeng_update_id_ok = 2131165240;
        public static final int umeng_update_wifi_indicator = 2131165236;
    }

    public static final class layout {
        public static final int egame_sdk_fee_layout = 2130903040;
        public static final int umeng_common_download_notification = 2130903041;
        public static final int umeng_update_dialog = 2130903042;
    }

    public static final class raw {
        public static final int begin_bgm = 2130968576;
        public static final int end = 2130968577;
        public static final int game_bgm = 2130968578;
        public static final int win = 2130968579;
    }

    public static final class string {
        public static final int UMAppUpdate = 2131099672;
        public static final int UMBreak_Network = 2131099664;
        public static final int UMDialog_InstallAPK = 2131099676;
        public static final int UMGprsCondition = 2131099670;
        public static final int UMIgnore = 2131099674;
        public static final int UMNewVersion = 2131099666;
        public static final int UMNotNow = 2131099673;
        public static final int UMTargetSize = 2131099669;
        public static final int UMToast_IsUpdating = 2131099675;
        public static final int UMUpdateCheck = 2131099677;
        public static final int UMUpdateContent = 2131099667;
        public static final int UMUpdateNow = 2131099671;
        public static final int UMUpdateSize = 2131099668;
        public static final int UMUpdateTitle = 2131099665;
        public static final int app_name = 2131099648;
        public static final int umeng_common_action_cancel = 2131099653;
        public static final int umeng_common_action_continue = 2131099652;
        public static final int umeng_common_action_info_exist = 2131099649;
        public static final int umeng_common_action_pause = 2131099651;
        public static final int umeng_common_download_failed = 2131099659;
        public static final int umeng_common_download_finish = 2131099660;
        public static final int umeng_common_download_notification_prefix = 2131099654;
        public static final int umeng_common_icon = 2131099663;
        public static final int umeng_common_info_interrupt = 2131099650;
        public static final int umeng_common_network_break_alert = 2131099658;
        public static final int umeng_common_patch_finish = 2131099661;
        public static final int umeng_common_pause_notification_prefix = 2131099655;
        public static final int umeng_common_silent_download_finish = 2131099662;
        public static final int umeng_common_start_download_notification = 2131099656;
        public static final int umeng_common_start_patch_notification = 2131099657;
    }

    public static final class style {
        public static final int Theme_billing_dialog = 2131034112;
    }
}
