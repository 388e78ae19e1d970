package com.pelrofen.protectvpn;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int autoRenew = 2130968647;
        public static int period = 2130969514;
        public static int save = 2130969587;
        public static int tariffPrice = 2130969732;

        private attr() {
        }
    }

    public static final class drawable {
        public static int btn_1_bg = 2131230848;
        public static int btn_1_bg_off = 2131230849;
        public static int btn_2_bg = 2131230850;
        public static int btn_3_bg = 2131230851;
        public static int btn_start_free_trial_bg = 2131230860;
        public static int ca = 2131230861;
        public static int checkbox_1_off = 2131230862;
        public static int checkbox_1_on = 2131230863;
        public static int checkbox_1_selector = 2131230864;
        public static int de = 2131230884;
        public static int food_rating_bar_full = 2131230890;
        public static int food_ratingbar_full_empty = 2131230891;
        public static int food_ratingbar_full_filled = 2131230892;
        public static int fr = 2131230893;
        public static int frame_or = 2131230894;
        public static int fs = 2131230895;
        public static int ic_arrow_back = 2131230900;
        public static int ic_arrow_forward = 2131230902;
        public static int ic_arrow_forward_black = 2131230903;
        public static int ic_belg = 2131230904;
        public static int ic_choose_your_plan = 2131230911;
        public static int ic_close = 2131230914;
        public static int ic_connect = 2131230915;
        public static int ic_disabled_vpn_btn = 2131230916;
        public static int ic_enable_vpn_btn = 2131230917;
        public static int ic_forever = 2131230918;
        public static int ic_launcher_background = 2131230920;
        public static int ic_launcher_foreground = 2131230921;
        public static int ic_list = 2131230922;
        public static int ic_logo = 2131230923;
        public static int ic_map_globus = 2131230927;
        public static int ic_map_view = 2131230928;
        public static int ic_map_vpn_selected = 2131230929;
        public static int ic_map_vpn_unselected = 2131230930;
        public static int ic_premium = 2131230942;
        public static int ic_server_selected = 2131230945;
        public static int ic_speed_down = 2131230946;
        public static int ic_speed_up = 2131230947;
        public static int ic_splash_screen = 2131230948;
        public static int ic_star_disabled = 2131230949;
        public static int ic_star_enabled = 2131230950;
        public static int ic_watch_ad = 2131230955;
        public static int ic_watch_ad_2 = 2131230956;
        public static int ic_watch_add = 2131230957;
        public static int in = 2131230958;
        public static int it = 2131230960;
        public static int lights = 2131230961;
        public static int lt = 2131230962;
        public static int map = 2131230974;
        public static int nl = 2131231023;
        public static int premium_bg = 2131231039;
        public static int ro = 2131231040;
        public static int save_bg = 2131231041;
        public static int sg = 2131231042;
        public static int tab_background = 2131231043;
        public static int tab_background_off = 2131231044;
        public static int tab_color_selector = 2131231045;
        public static int tab_layout_bg = 2131231046;
        public static int uk = 2131231050;
        public static int us = 2131231051;
        public static int vpn_server_bg = 2131231053;
        public static int vpn_server_bg_selected = 2131231054;

        private drawable() {
        }
    }

    public static final class navigation {
        public static int app_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_adaptive_back = 2131689474;
        public static int ic_launcher_adaptive_fore = 2131689475;
        public static int ic_launcher_round = 2131689476;
        public static int ic_launcher_round_adaptive_back = 2131689477;
        public static int ic_launcher_round_adaptive_fore = 2131689478;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int custom_tab = 2131558434;
        public static int dialog_fragment_rate_app = 2131558450;
        public static int fragment_connect_server = 2131558453;
        public static int fragment_paywall = 2131558454;
        public static int fragment_paywall_all_subs = 2131558455;
        public static int fragment_paywall_special_offer = 2131558456;
        public static int fragment_privacy_policy = 2131558457;
        public static int fragment_servers_list = 2131558458;
        public static int fragment_servers_list_container = 2131558459;
        public static int fragment_servers_map = 2131558460;
        public static int fragment_splash_screen = 2131558461;
        public static int fragment_web_view = 2131558462;
        public static int map_vpn_server_item = 2131558474;
        public static int native_ad_view = 2131558521;
        public static int tariff_item = 2131558545;
        public static int vpn_server_list_item = 2131558547;

        private layout() {
        }
    }

    public static final class id {
        public static int action_connectServerFragment_to_paywallAllSubsFragment = 2131361851;
        public static int action_connectServerFragment_to_serversListFragmentContainer = 2131361852;
        public static int action_paywallAllSubsFragment_to_privacyPolicyFragment = 2131361862;
        public static int action_paywallAllSubsFragment_to_webViewFragment = 2131361863;
        public static int action_splashScreenFragment_to_connectServerFragment = 2131361864;
        public static int adView = 2131361868;
        public static int adView_container = 2131361869;
        public static int agree_checkbox = 2131361874;
        public static int agree_privacy_policy_label = 2131361875;
        public static int annual_tariff = 2131361884;
        public static int app_navigation = 2131361887;
        public static int auto_renew = 2131361896;
        public static int auto_renews = 2131361897;
        public static int auto_renews_label = 2131361898;
        public static int back_btn = 2131361900;
        public static int barrier = 2131361902;
        public static int byteInTv = 2131361921;
        public static int byteOutTv = 2131361922;
        public static int checkbox_1 = 2131361938;
        public static int checkbox_2 = 2131361939;
        public static int checkbox_3 = 2131361940;
        public static int close = 2131361948;
        public static int connectServerFragment = 2131361953;
        public static int continue_btn = 2131361959;
        public static int current_price = 2131361967;
        public static int dialog_content = 2131361986;
        public static int dialog_text = 2131361987;
        public static int disable_btn = 2131361994;
        public static int enable_btn = 2131362014;
        public static int free_label = 2131362039;
        public static int i_dont_want = 2131362063;
        public static int ic_close = 2131362064;
        public static int ic_logo = 2131362065;
        public static int ic_map = 2131362066;
        public static int ic_selected = 2131362067;
        public static int ic_splash = 2131362068;
        public static int ic_watch_ads = 2131362069;
        public static int lights = 2131362094;
        public static int loading_anim_view = 2131362100;
        public static int loading_tv = 2131362101;
        public static int map = 2131362106;
        public static int map_scroll_ll = 2131362107;
        public static int map_view = 2131362108;
        public static int monthly_tariff = 2131362145;
        public static int my_template = 2131362171;
        public static int nav_host = 2131362174;
        public static int nav_icon = 2131362176;
        public static int nav_label = 2131362177;
        public static int nav_tab = 2131362178;
        public static int no_commitments = 2131362191;
        public static int old_price = 2131362202;
        public static int or_label = 2131362219;
        public static int paywallAllSubsFragment = 2131362233;
        public static int period = 2131362236;
        public static int price = 2131362241;
        public static int privacyPolicyFragment = 2131362243;
        public static int privacy_policy = 2131362244;
        public static int progress_bar = 2131362246;
        public static int protect_vpn = 2131362252;
        public static int protected_vpn_connection = 2131362253;
        public static int rate_us = 2131362255;
        public static int rating_bar = 2131362256;
        public static int save = 2131362272;
        public static int selected_vpn_icon = 2131362297;
        public static int selected_vpn_name = 2131362298;
        public static int selected_vpn_ping = 2131362299;
        public static int selected_vpn_server = 2131362300;
        public static int separator_1 = 2131362302;
        public static int separator_2 = 2131362303;
        public static int serversListFragmentContainer = 2131362304;
        public static int servers_rv = 2131362305;
        public static int special_offer_1 = 2131362327;
        public static int special_offer_2 = 2131362328;
        public static int splashScreenFragment = 2131362329;
        public static int start_use_premium = 2131362344;
        public static int status_tap = 2131362348;
        public static int sub_desc = 2131362351;
        public static int tab_layout = 2131362356;
        public static int tariffs_ll = 2131362370;
        public static int term_of_use = 2131362371;
        public static int text_1 = 2131362379;
        public static int text_2 = 2131362380;
        public static int text_3 = 2131362381;
        public static int title = 2131362392;
        public static int toolbar = 2131362396;
        public static int user_ip = 2131362416;
        public static int view_pager = 2131362420;
        public static int vpn_server_icon = 2131362428;
        public static int vpn_server_name = 2131362429;
        public static int watch_ads = 2131362431;
        public static int watch_ads_btn = 2131362432;
        public static int watch_ads_desc = 2131362433;
        public static int webViewFragment = 2131362434;
        public static int web_view = 2131362435;
        public static int weekly_tariff = 2131362436;

        private id() {
        }
    }

    public static final class string {
        public static int admob_account_id = 2131951672;
        public static int admob_interstial_ad_id = 2131951673;
        public static int and_get_10_free_use_minutes = 2131951680;
        public static int app_name = 2131951683;
        public static int auto_renew_annual = 2131951702;
        public static int auto_renew_annual_custom_price = 2131951703;
        public static int auto_renew_monthly = 2131951704;
        public static int auto_renew_monthly_custom_price = 2131951705;
        public static int auto_renew_week = 2131951706;
        public static int auto_renew_week_custom_price = 2131951707;
        public static int auto_renews_label = 2131951708;
        public static int banner_ad_unit_id = 2131951712;
        public static int banner_id = 2131951713;
        public static int choose_server = 2131951760;
        public static int choose_your_plan = 2131951761;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951774;
        public static int connection_close_confirm = 2131951799;
        public static int continue_label = 2131951805;
        public static int default_web_client_id = 2131951840;
        public static int do_you_like_nprotect_vpn = 2131951856;
        public static int downloaded = 2131951858;
        public static int free = 2131951925;
        public static int gcm_defaultSenderId = 2131951928;
        public static int google_api_key = 2131951933;
        public static int google_app_id = 2131951934;
        public static int google_crash_reporting_api_key = 2131951935;
        public static int google_storage_bucket = 2131951936;
        public static int i_agree_privacy_police_terms_of_conditions = 2131951942;
        public static int i_don_t_want = 2131951943;
        public static int list = 2131951993;
        public static int loading = 2131951994;
        public static int map = 2131952021;
        public static int maximum_speed = 2131952044;
        public static int mbps_label = 2131952046;
        public static int no = 2131952132;
        public static int no_commitments_cancel_anytime = 2131952137;
        public static int notification_channel = 2131952151;
        public static int notification_description = 2131952152;
        public static int notification_group_id = 2131952153;
        public static int notification_name = 2131952154;
        public static int old_price = 2131952171;
        public static int only_1_day = 2131952174;
        public static int personal_data_protection = 2131952205;
        public static int price_per_month = 2131952209;
        public static int privacy_policy = 2131952210;
        public static int privacy_policy_amp_terms_of_conditions = 2131952211;
        public static int privacy_policy_text = 2131952212;
        public static int project_id = 2131952216;
        public static int protect_your_connection = 2131952218;
        public static int protection_of_internet_surfing = 2131952219;
        public static int rate_us = 2131952236;
        public static int reconnect_to_keep_your_data_safe = 2131952240;
        public static int rewarded_id = 2131952258;
        public static int special_offer = 2131952311;
        public static int special_offer_price = 2131952312;
        public static int special_offer_renews = 2131952313;
        public static int start_use_premium = 2131952315;
        public static int sub_desc = 2131952345;
        public static int tap_to_connect = 2131952350;
        public static int tap_to_disconnect = 2131952351;
        public static int term_of_use = 2131952352;
        public static int the_first_3_days_are = 2131952355;
        public static int the_first_3_days_are_free = 2131952356;
        public static int try_free_premium = 2131952374;
        public static int try_use_free_premium = 2131952375;
        public static int upgrade_now_for_free = 2131952381;
        public static int uploaded = 2131952382;
        public static int vpn_disabled = 2131952403;
        public static int vpn_stopped_desc = 2131952410;
        public static int vpn_stopped_title = 2131952411;
        public static int watch_video = 2131952417;
        public static int yes = 2131952424;
        public static int your_connection_protected = 2131952425;

        private string() {
        }
    }

    public static final class font {
        public static int poppins = 2131296256;
        public static int poppins_bold = 2131296257;
        public static int poppins_extrabold = 2131296258;
        public static int poppins_medium = 2131296259;
        public static int poppins_semibold = 2131296260;

        private font() {
        }
    }

    public static final class color {
        public static int black = 2131099683;
        public static int green_color = 2131099772;
        public static int purple_200 = 2131100442;
        public static int purple_500 = 2131100443;
        public static int purple_700 = 2131100444;
        public static int secondary_text_color = 2131100448;
        public static int teal_200 = 2131100461;
        public static int teal_700 = 2131100462;
        public static int vpn_server_bg_color = 2131100465;
        public static int white = 2131100466;
        public static int windowBg = 2131100467;
        public static int yellow = 2131100468;

        private color() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903041;
        public static int com_google_android_gms_fonts_certs_dev = 2130903042;
        public static int com_google_android_gms_fonts_certs_prod = 2130903043;
        public static int preloaded_fonts = 2130903046;
        public static int server_list_icons = 2130903047;
        public static int server_list_titles = 2130903048;

        private array() {
        }
    }

    public static final class raw {
        public static int dots_loading = 2131886082;

        private raw() {
        }
    }

    public static final class style {
        public static int Poppins400TextFont = 2132017476;
        public static int Poppins500TextFont = 2132017477;
        public static int Poppins600TextFont = 2132017478;
        public static int Poppins700TextFont = 2132017479;
        public static int Poppins800TextFont = 2132017480;
        public static int TabItemTextFont = 2132017560;
        public static int Theme_ProtectVPN = 2132017793;
        public static int foodRatingBar = 2132018295;

        private style() {
        }
    }

    public static final class styleable {
        public static int TariffItemView_autoRenew;
        public static int TariffItemView_period = 1;
        public static int TariffItemView_save = 2;
        public static int TariffItemView_tariffPrice = 3;
        public static int[] TariffItemView = {2130968647, 2130969514, 2130969587, 2130969732};

        private styleable() {
        }
    }
}
