package com.zenvonor.companion;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int card_background = 2131165313;
        public static int chat_input_background = 2131165314;
        public static int chip_background = 2131165315;
        public static int circle_bg_surface_elevated = 2131165316;
        public static int ic_action_battery = 2131165343;
        public static int ic_action_clients = 2131165344;
        public static int ic_action_docker = 2131165345;
        public static int ic_action_light = 2131165346;
        public static int ic_action_logs = 2131165347;
        public static int ic_action_motion = 2131165348;
        public static int ic_action_ping = 2131165349;
        public static int ic_action_print = 2131165350;
        public static int ic_action_restart = 2131165351;
        public static int ic_action_scene = 2131165352;
        public static int ic_action_settings = 2131165353;
        public static int ic_action_sync = 2131165354;
        public static int ic_action_terminal = 2131165355;
        public static int ic_action_toner = 2131165356;
        public static int ic_action_type_calendar = 2131165357;
        public static int ic_action_type_crm = 2131165358;
        public static int ic_action_type_default = 2131165359;
        public static int ic_action_type_email = 2131165360;
        public static int ic_action_type_reminder = 2131165361;
        public static int ic_action_type_sms = 2131165362;
        public static int ic_action_type_task = 2131165363;
        public static int ic_device_pc = 2131165373;
        public static int ic_device_phone = 2131165374;
        public static int ic_device_printer = 2131165375;
        public static int ic_device_router = 2131165376;
        public static int ic_device_smart_home = 2131165377;
        public static int ic_device_xr = 2131165378;
        public static int ic_sage_notification = 2131165387;
        public static int ic_scan = 2131165388;
        public static int input_bar_background = 2131165391;
        public static int status_dot_bg = 2131165464;

        private drawable() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int bottom_nav_active = 2131034146;
        public static int bottom_nav_background = 2131034147;
        public static int bottom_nav_color = 2131034148;
        public static int bottom_nav_inactive = 2131034149;
        public static int chip_bg_selector = 2131034164;
        public static int chip_text_selector = 2131034165;
        public static int sage_accent = 2131034891;
        public static int sage_accent_dark = 2131034892;
        public static int sage_accent_light = 2131034893;
        public static int sage_background = 2131034894;
        public static int sage_border = 2131034895;
        public static int sage_error = 2131034896;
        public static int sage_on_error = 2131034897;
        public static int sage_on_primary = 2131034898;
        public static int sage_on_secondary = 2131034899;
        public static int sage_primary = 2131034900;
        public static int sage_primary_variant = 2131034901;
        public static int sage_secondary = 2131034902;
        public static int sage_secondary_variant = 2131034903;
        public static int sage_surface = 2131034904;
        public static int sage_surface_elevated = 2131034905;
        public static int sage_text_disabled = 2131034906;
        public static int sage_text_primary = 2131034907;
        public static int sage_text_secondary = 2131034908;
        public static int schedule_badge_today = 2131034909;
        public static int schedule_badge_tomorrow = 2131034910;
        public static int schedule_bg_tint = 2131034911;
        public static int schedule_time_text = 2131034912;
        public static int status_gray = 2131034917;
        public static int status_green = 2131034918;
        public static int status_red = 2131034919;
        public static int status_yellow = 2131034920;
        public static int transparent = 2131034929;
        public static int white = 2131034930;

        private color() {
        }
    }

    public static final class dimen {
        public static int bottom_nav_height = 2131099730;
        public static int button_corner_radius = 2131099731;
        public static int card_corner_radius = 2131099732;
        public static int card_padding = 2131099733;
        public static int card_padding_compact = 2131099734;
        public static int chip_corner_radius = 2131099738;
        public static int device_card_min_height = 2131099796;
        public static int device_icon_size = 2131099797;
        public static int fab_size = 2131099800;
        public static int icon_size_lg = 2131099811;
        public static int icon_size_md = 2131099812;
        public static int icon_size_sm = 2131099813;
        public static int input_bar_height = 2131099814;
        public static int input_corner_radius = 2131099815;
        public static int mic_button_size = 2131100244;
        public static int screen_padding_horizontal = 2131100458;
        public static int screen_padding_vertical = 2131100459;
        public static int spacing_lg = 2131100460;
        public static int spacing_md = 2131100461;
        public static int spacing_sm = 2131100462;
        public static int spacing_xl = 2131100463;
        public static int spacing_xs = 2131100464;
        public static int spacing_xxl = 2131100465;
        public static int spacing_xxs = 2131100466;
        public static int status_dot_size = 2131100467;
        public static int stroke_width = 2131100468;
        public static int text_greeting = 2131100469;
        public static int text_mono = 2131100470;

        private dimen() {
        }
    }

    public static final class id {
        public static int activity_feed_container = 2131230791;
        public static int batch_action_bar = 2131230814;
        public static int bottom_navigation = 2131230821;
        public static int brief_footer = 2131230826;
        public static int brief_header = 2131230827;
        public static int btn_approve = 2131230828;
        public static int btn_attach = 2131230829;
        public static int btn_batch_cancel = 2131230830;
        public static int btn_batch_check = 2131230831;
        public static int btn_batch_dismiss = 2131230832;
        public static int btn_batch_star = 2131230833;
        public static int btn_close_brief = 2131230834;
        public static int btn_dismiss = 2131230835;
        public static int btn_mic = 2131230836;
        public static int btn_refresh_cards = 2131230837;
        public static int btn_reject = 2131230838;
        public static int btn_save_settings = 2131230839;
        public static int btn_section_check_all = 2131230840;
        public static int btn_section_clear_all = 2131230841;
        public static int btn_send = 2131230842;
        public static int btn_sync_now = 2131230843;
        public static int btn_test_connection = 2131230844;
        public static int card_action = 2131230849;
        public static int card_brief_item = 2131230850;
        public static int card_narrative = 2131230851;
        public static int card_root = 2131230852;
        public static int card_stack_container = 2131230853;
        public static int card_weather = 2131230854;
        public static int chat_divider = 2131230864;
        public static int chat_empty_state = 2131230865;
        public static int chat_header = 2131230866;
        public static int chat_input = 2131230867;
        public static int chat_input_bar = 2131230868;
        public static int chat_recycler = 2131230869;
        public static int chat_subtitle = 2131230870;
        public static int chat_typing_indicator = 2131230871;
        public static int checkbox_item = 2131230873;
        public static int checkbox_select = 2131230874;
        public static int chip_brief = 2131230876;
        public static int chip_chat = 2131230877;
        public static int chip_control = 2131230878;
        public static int chip_defer = 2131230879;
        public static int chip_devices = 2131230880;
        public static int chip_group_choices = 2131230881;
        public static int chip_group_filter = 2131230882;
        public static int chip_group_modes = 2131230883;
        public static int chip_history = 2131230884;
        public static int chip_in_progress = 2131230885;
        public static int chip_pending = 2131230886;
        public static int chip_scroll = 2131230887;
        public static int chip_scroll_actions = 2131230888;
        public static int chip_skip = 2131230889;
        public static int chip_timeline = 2131230890;
        public static int chip_voice = 2131230891;
        public static int connection_indicator = 2131230902;
        public static int contacts_container = 2131230904;
        public static int conversation_container = 2131230910;
        public static int device_bottom_sheet = 2131230932;
        public static int device_icon = 2131230933;
        public static int device_ip = 2131230934;
        public static int device_metric = 2131230935;
        public static int device_name = 2131230936;
        public static int device_status_container = 2131230937;
        public static int device_status_dot = 2131230938;
        public static int device_type = 2131230939;
        public static int devices_recycler = 2131230940;
        public static int divider_nav = 2131230949;
        public static int edit_chat_input = 2131230964;
        public static int edit_cloud_url = 2131230965;
        public static int edit_lan_host = 2131230966;
        public static int edit_lan_port = 2131230967;
        public static int edit_notes = 2131230968;
        public static int edit_openrouter_key = 2131230969;
        public static int edit_voice_url = 2131230972;
        public static int empty_state = 2131230975;
        public static int empty_state_actions = 2131230976;
        public static int fab_scan_now = 2131230985;
        public static int fragment_container = 2131231000;
        public static int header = 2131231012;
        public static int header_status_dot = 2131231013;
        public static int icon_expand = 2131231023;
        public static int image_action_icon = 2131231030;
        public static int layout_action_buttons = 2131231044;
        public static int layout_decision_buttons = 2131231045;
        public static int layout_expanded = 2131231046;
        public static int layout_expanded_details = 2131231047;
        public static int layout_notes = 2131231048;
        public static int layout_status_chips = 2131231049;
        public static int loading_overlay = 2131231059;
        public static int loading_spinner = 2131231060;
        public static int nav_actions = 2131231121;
        public static int nav_brief = 2131231122;
        public static int nav_chat = 2131231123;
        public static int nav_home = 2131231124;
        public static int nav_settings = 2131231125;
        public static int notes_section = 2131231141;
        public static int overlay_no = 2131231164;
        public static int overlay_yes = 2131231165;
        public static int progress_actions = 2131231183;
        public static int progress_brief = 2131231184;
        public static int progress_daily_goal = 2131231186;
        public static int recycler_actions = 2131231191;
        public static int recycler_brief = 2131231192;
        public static int row_main = 2131231201;
        public static int row_meta = 2131231202;
        public static int scroll_conversation = 2131231212;
        public static int sheet_action_result = 2131231229;
        public static int sheet_actions_container = 2131231230;
        public static int sheet_actions_label = 2131231231;
        public static int sheet_device_icon = 2131231232;
        public static int sheet_device_name = 2131231233;
        public static int sheet_device_status = 2131231234;
        public static int sheet_device_subtitle = 2131231235;
        public static int sheet_metrics_container = 2131231236;
        public static int sife_status_bar = 2131231241;
        public static int sife_status_dot = 2131231242;
        public static int sife_status_text = 2131231243;
        public static int slider_temperature = 2131231248;
        public static int spinner_model = 2131231256;
        public static int spinner_sync_frequency = 2131231257;
        public static int swipe_hints = 2131231279;
        public static int swipe_refresh = 2131231280;
        public static int swipe_refresh_actions = 2131231281;
        public static int swipe_refresh_brief = 2131231282;
        public static int swipe_refresh_devices = 2131231283;
        public static int swipe_refresh_validation = 2131231284;
        public static int switch_auto_sync = 2131231285;
        public static int switch_battery = 2131231286;
        public static int switch_calls = 2131231287;
        public static int switch_location = 2131231288;
        public static int switch_lte_sync = 2131231289;
        public static int switch_notifications = 2131231290;
        public static int switch_sms = 2131231291;
        public static int switch_wake_word = 2131231292;
        public static int text_action_type = 2131231314;
        public static int text_actions_subtitle = 2131231315;
        public static int text_actions_title = 2131231316;
        public static int text_app_info = 2131231317;
        public static int text_battery_sync = 2131231318;
        public static int text_brief_date = 2131231319;
        public static int text_brief_greeting = 2131231320;
        public static int text_brief_highlights = 2131231321;
        public static int text_brief_summary = 2131231322;
        public static int text_calls_sync = 2131231323;
        public static int text_card_index = 2131231324;
        public static int text_card_type = 2131231325;
        public static int text_completion_rate = 2131231326;
        public static int text_confidence = 2131231327;
        public static int text_contact = 2131231328;
        public static int text_contacts_loading = 2131231329;
        public static int text_contacts_title = 2131231330;
        public static int text_context = 2131231331;
        public static int text_daily_goal = 2131231332;
        public static int text_data_stats = 2131231333;
        public static int text_date = 2131231334;
        public static int text_days_since = 2131231335;
        public static int text_detail = 2131231336;
        public static int text_detail_payload = 2131231337;
        public static int text_detail_trigger = 2131231338;
        public static int text_device_count = 2131231339;
        public static int text_devices_subtitle = 2131231340;
        public static int text_greeting = 2131231341;
        public static int text_hint_left = 2131231342;
        public static int text_hint_right = 2131231343;
        public static int text_item_icon = 2131231347;
        public static int text_item_subtitle = 2131231348;
        public static int text_item_title = 2131231349;
        public static int text_listening_status = 2131231350;
        public static int text_location_sync = 2131231351;
        public static int text_metric_value = 2131231352;
        public static int text_narrative = 2131231353;
        public static int text_narrative_label = 2131231354;
        public static int text_notif_sync = 2131231355;
        public static int text_partial_result = 2131231356;
        public static int text_priority = 2131231357;
        public static int text_progress = 2131231358;
        public static int text_progress_label = 2131231359;
        public static int text_progress_pct = 2131231360;
        public static int text_proposed_action = 2131231361;
        public static int text_question = 2131231362;
        public static int text_score = 2131231363;
        public static int text_section_count = 2131231364;
        public static int text_section_icon = 2131231365;
        public static int text_section_title = 2131231366;
        public static int text_sms_sync = 2131231367;
        public static int text_star = 2131231368;
        public static int text_stats = 2131231369;
        public static int text_status_badge = 2131231370;
        public static int text_streak = 2131231371;
        public static int text_subject = 2131231372;
        public static int text_temperature_value = 2131231373;
        public static int text_timestamp = 2131231374;
        public static int text_title = 2131231375;
        public static int text_trigger_summary = 2131231376;
        public static int text_weather_desc = 2131231377;
        public static int text_weather_feels = 2131231378;
        public static int text_weather_highlow = 2131231379;
        public static int text_weather_icon = 2131231380;
        public static int text_weather_rain = 2131231381;
        public static int text_weather_temp = 2131231382;
        public static int view_priority_bar = 2131231416;
        public static int voice_center_area = 2131231424;
        public static int waveform_view = 2131231425;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int fragment_actions = 2131427373;
        public static int fragment_brief = 2131427374;
        public static int fragment_chat = 2131427375;
        public static int fragment_devices = 2131427376;
        public static int fragment_home = 2131427377;
        public static int fragment_settings = 2131427378;
        public static int fragment_validation = 2131427379;
        public static int fragment_voice = 2131427380;
        public static int item_action_card = 2131427383;
        public static int item_brief_item = 2131427384;
        public static int item_brief_narrative = 2131427385;
        public static int item_brief_section = 2131427386;
        public static int item_device_card = 2131427387;
        public static int item_validation_card = 2131427388;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class string {
        public static int action_approve = 2131689499;
        public static int action_approved_toast = 2131689500;
        public static int action_dismiss = 2131689501;
        public static int action_dismissed_toast = 2131689502;
        public static int action_error_toast = 2131689503;
        public static int actions_empty_state = 2131689504;
        public static int actions_filter_history = 2131689505;
        public static int actions_filter_pending = 2131689506;
        public static int actions_subtitle = 2131689507;
        public static int actions_title = 2131689508;
        public static int activity_feed_title = 2131689509;
        public static int app_name = 2131689511;
        public static int ask_sage_hint = 2131689513;
        public static int brief_close = 2131689520;
        public static int brief_closed = 2131689521;
        public static int brief_no_data = 2131689522;
        public static int brief_title = 2131689523;
        public static int cancel = 2131689531;
        public static int cd_device_status = 2131689532;
        public static int cd_sage_logo = 2131689533;
        public static int cd_send_message = 2131689534;
        public static int cd_settings_toggle = 2131689535;
        public static int chat_empty_state = 2131689539;
        public static int chat_input_hint = 2131689540;
        public static int chat_send = 2131689541;
        public static int chat_thinking = 2131689542;
        public static int chat_title = 2131689543;
        public static int collection_stats_title = 2131689545;
        public static int contacts_empty_state = 2131689564;
        public static int daily_brief_title = 2131689565;
        public static int device_degraded = 2131689566;
        public static int device_last_seen = 2131689567;
        public static int device_offline = 2131689568;
        public static int device_online = 2131689569;
        public static int device_status_title = 2131689570;
        public static int devices_empty_state = 2131689571;
        public static int devices_subtitle = 2131689572;
        public static int devices_title = 2131689573;
        public static int error_generic = 2131689575;
        public static int greeting_afternoon = 2131689580;
        public static int greeting_default = 2131689581;
        public static int greeting_evening = 2131689582;
        public static int greeting_morning = 2131689583;
        public static int greeting_template = 2131689584;
        public static int home_empty_state = 2131689586;
        public static int key_contacts_title = 2131689589;
        public static int loading = 2131689590;
        public static int mode_brief = 2131689629;
        public static int mode_chat = 2131689630;
        public static int mode_control = 2131689631;
        public static int mode_devices = 2131689632;
        public static int mode_timeline = 2131689633;
        public static int mode_voice = 2131689634;
        public static int nav_actions = 2131689697;
        public static int nav_brief = 2131689698;
        public static int nav_chat = 2131689699;
        public static int nav_devices = 2131689700;
        public static int nav_home = 2131689701;
        public static int nav_settings = 2131689702;
        public static int nav_voice = 2131689703;
        public static int notification_channel_name = 2131689704;
        public static int notification_collector_text = 2131689705;
        public static int notification_collector_title = 2131689706;
        public static int ok = 2131689707;
        public static int retry = 2131689713;
        public static int send_description = 2131689718;
        public static int settings_about_section = 2131689719;
        public static int settings_cloud_url = 2131689720;
        public static int settings_collect_battery = 2131689721;
        public static int settings_collect_calls = 2131689722;
        public static int settings_collect_location = 2131689723;
        public static int settings_collect_notifications = 2131689724;
        public static int settings_collect_sms = 2131689725;
        public static int settings_collection_section = 2131689726;
        public static int settings_lan_host = 2131689727;
        public static int settings_lan_port = 2131689728;
        public static int settings_location_interval = 2131689729;
        public static int settings_save = 2131689730;
        public static int settings_server_section = 2131689731;
        public static int settings_sync_interval = 2131689732;
        public static int settings_sync_now = 2131689733;
        public static int settings_sync_on_lte = 2131689734;
        public static int settings_sync_section = 2131689735;
        public static int settings_test_connection = 2131689736;
        public static int settings_title = 2131689737;
        public static int settings_version = 2131689738;
        public static int settings_version_value = 2131689739;
        public static int voice_empty_state = 2131689743;
        public static int voice_listening = 2131689744;
        public static int voice_mic_description = 2131689745;
        public static int voice_processing = 2131689746;
        public static int voice_subtitle = 2131689747;
        public static int voice_tap_to_speak = 2131689748;
        public static int voice_title = 2131689749;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Sage_BodyLarge = 2131755528;
        public static int TextAppearance_Sage_BodyMedium = 2131755529;
        public static int TextAppearance_Sage_BodySmall = 2131755530;
        public static int TextAppearance_Sage_HeadlineLarge = 2131755531;
        public static int TextAppearance_Sage_HeadlineMedium = 2131755532;
        public static int TextAppearance_Sage_LabelLarge = 2131755533;
        public static int TextAppearance_Sage_LabelSmall = 2131755534;
        public static int TextAppearance_Sage_Mono = 2131755535;
        public static int TextAppearance_Sage_Mono_Accent = 2131755536;
        public static int TextAppearance_Sage_TitleLarge = 2131755537;
        public static int TextAppearance_Sage_TitleMedium = 2131755538;
        public static int TextAppearance_Sage_TitleSmall = 2131755539;
        public static int Theme_SageCompanion = 2131755649;
        public static int Theme_Sage_Dialog = 2131755648;
        public static int Widget_Sage_BottomNav = 2131756147;
        public static int Widget_Sage_Card = 2131756148;
        public static int Widget_Sage_Chip = 2131756149;
        public static int Widget_Sage_Dialog_Button = 2131756150;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131886080;

        private xml() {
        }
    }
}
