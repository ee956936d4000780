package uk.co.selrerex;

public final class R {
	public static final class array {
		public static final int durations = 0x7f080000;
		public static final int modes = 0x7f080001;
		public static final int submit_web_spinner = 0x7f080002;
	}
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adUnitId = 0x7f010001;
		public static final int cameraBearing = 0x7f010003;
		public static final int cameraTargetLat = 0x7f010004;
		public static final int cameraTargetLng = 0x7f010005;
		public static final int cameraTilt = 0x7f010006;
		public static final int cameraZoom = 0x7f010007;
		public static final int mapType = 0x7f010002;
		public static final int uiCompass = 0x7f010008;
		public static final int uiRotateGestures = 0x7f010009;
		public static final int uiScrollGestures = 0x7f01000a;
		public static final int uiTiltGestures = 0x7f01000b;
		public static final int uiZoomControls = 0x7f01000c;
		public static final int uiZoomGestures = 0x7f01000d;
		public static final int useViewLifecycle = 0x7f01000e;
		public static final int zOrderOnTop = 0x7f01000f;
	}
	public static final class color {
		public static final int common_action_bar_splitter = 0x7f040009;
		public static final int common_signin_btn_dark_text_default = 0x7f040000;
		public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
		public static final int common_signin_btn_dark_text_focused = 0x7f040003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
		public static final int common_signin_btn_default_background = 0x7f040008;
		public static final int common_signin_btn_light_text_default = 0x7f040004;
		public static final int common_signin_btn_light_text_disabled = 0x7f040006;
		public static final int common_signin_btn_light_text_focused = 0x7f040007;
		public static final int common_signin_btn_light_text_pressed = 0x7f040005;
		public static final int common_signin_btn_text_dark = 0x7f04000a;
		public static final int common_signin_btn_text_light = 0x7f04000b;
	}
	public static final class drawable {
		public static final int attack_huge = 0x7f020000;
		public static final int attack_large = 0x7f020001;
		public static final int attack_medium = 0x7f020002;
		public static final int attack_small = 0x7f020003;
		public static final int attack_tiny = 0x7f020004;
		public static final int austin_texas = 0x7f020005;
		public static final int border_hack = 0x7f020006;
		public static final int button_image = 0x7f020007;
		public static final int button_image_hover = 0x7f020008;
		public static final int button_image_hover_next = 0x7f020009;
		public static final int button_image_next = 0x7f02000a;
		public static final int button_image_text = 0x7f02000b;
		public static final int canabis_80 = 0x7f02000c;
		public static final int cart_icon = 0x7f02000d;
		public static final int cocaine_80 = 0x7f02000e;
		public static final int common_signin_btn_icon_dark = 0x7f02000f;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020010;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020011;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020012;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020013;
		public static final int common_signin_btn_icon_focus_dark = 0x7f020014;
		public static final int common_signin_btn_icon_focus_light = 0x7f020015;
		public static final int common_signin_btn_icon_light = 0x7f020016;
		public static final int common_signin_btn_icon_normal_dark = 0x7f020017;
		public static final int common_signin_btn_icon_normal_light = 0x7f020018;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f020019;
		public static final int common_signin_btn_icon_pressed_light = 0x7f02001a;
		public static final int common_signin_btn_text_dark = 0x7f02001b;
		public static final int common_signin_btn_text_disabled_dark = 0x7f02001c;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02001d;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f02001e;
		public static final int common_signin_btn_text_disabled_light = 0x7f02001f;
		public static final int common_signin_btn_text_focus_dark = 0x7f020020;
		public static final int common_signin_btn_text_focus_light = 0x7f020021;
		public static final int common_signin_btn_text_light = 0x7f020022;
		public static final int common_signin_btn_text_normal_dark = 0x7f020023;
		public static final int common_signin_btn_text_normal_light = 0x7f020024;
		public static final int common_signin_btn_text_pressed_dark = 0x7f020025;
		public static final int common_signin_btn_text_pressed_light = 0x7f020026;
		public static final int crack_cocaine_80 = 0x7f020027;
		public static final int ecstasy_80 = 0x7f020028;
		public static final int finances_icon = 0x7f020029;
		public static final int game_button = 0x7f02002a;
		public static final int help_icon = 0x7f02002b;
		public static final int heroin_80 = 0x7f02002c;
		public static final int hk_g36_80 = 0x7f02002d;
		public static final int hk_g36_80_hover = 0x7f02002e;
		public static final int hk_g36_80_normal = 0x7f02002f;
		public static final int hospital_icon = 0x7f020030;
		public static final int ic_plusone_medium_off_client = 0x7f020031;
		public static final int ic_plusone_small_off_client = 0x7f020032;
		public static final int ic_plusone_standard_off_client = 0x7f020033;
		public static final int ic_plusone_tall_off_client = 0x7f020034;
		public static final int icon = 0x7f020035;
		public static final int illustration = 0x7f020036;
		public static final int ketamine_80 = 0x7f020037;
		public static final int kevlarhelmet_80 = 0x7f020038;
		public static final int kevlarhelmet_80_hover = 0x7f020039;
		public static final int kevlarhelmet_80_normal = 0x7f02003a;
		public static final int kevlarvest_80 = 0x7f02003b;
		public static final int kevlarvest_80_hover = 0x7f02003c;
		public static final int kevlarvest_80_normal = 0x7f02003d;
		public static final int las_vegas_nevada = 0x7f02003e;
		public static final int local_icon = 0x7f02003f;
		public static final int los_angeles_california = 0x7f020040;
		public static final int lsd_80 = 0x7f020041;
		public static final int magic_mushrooms_80 = 0x7f020042;
		public static final int methadone_juice_80 = 0x7f020043;
		public static final int miami_florida = 0x7f020044;
		public static final int morphine_80 = 0x7f020045;
		public static final int new_game_icon = 0x7f020046;
		public static final int new_orleans_louisiana = 0x7f020047;
		public static final int new_york_city_new_york = 0x7f020048;
		public static final int next_button = 0x7f020049;
		public static final int scores_icon = 0x7f02004a;
		public static final int settings_icon = 0x7f02004b;
		public static final int steroids_80 = 0x7f02004c;
		public static final int tacticalshield_80 = 0x7f02004d;
		public static final int tacticalshield_80_hover = 0x7f02004e;
		public static final int tacticalshield_80_normal = 0x7f02004f;
		public static final int taurus_44_mag_raging_bull_80 = 0x7f020050;
		public static final int taurus_44_mag_raging_bull_80_hover = 0x7f020051;
		public static final int taurus_44_mag_raging_bull_80_normal = 0x7f020052;
		public static final int top_banner = 0x7f020053;
		public static final int travel_icon = 0x7f020054;
		public static final int uzi_80 = 0x7f020055;
		public static final int uzi_80_hover = 0x7f020056;
		public static final int uzi_80_normal = 0x7f020057;
		public static final int web_icon = 0x7f020058;
	}
	public static final class id {
		public static final int adView = 0x7f05000a;
		public static final int attack_amount_image = 0x7f05000f;
		public static final int attack_button_fight = 0x7f050016;
		public static final int attack_top_text = 0x7f05000e;
		public static final int austin_texas_button = 0x7f050064;
		public static final int available_block_layout = 0x7f05003e;
		public static final int available_cost_header = 0x7f05003f;
		public static final int available_items_header = 0x7f050041;
		public static final int default_options_default_name = 0x7f05000d;
		public static final int default_options_game_duration = 0x7f05000b;
		public static final int default_options_game_modes = 0x7f05000c;
		public static final int finance_cash = 0x7f050018;
		public static final int finance_debt = 0x7f050019;
		public static final int finance_return_game = 0x7f05001c;
		public static final int flee_button_fight = 0x7f050017;
		public static final int game_buy_amount_button = 0x7f05002f;
		public static final int game_buy_max_button = 0x7f05002e;
		public static final int game_cash_value_text = 0x7f050029;
		public static final int game_day_value_text = 0x7f050027;
		public static final int game_debt_text = 0x7f05002b;
		public static final int game_exit_game_button = 0x7f05004f;
		public static final int game_health_text = 0x7f05002c;
		public static final int game_help_page_button = 0x7f05004e;
		public static final int game_items_list = 0x7f05002d;
		public static final int game_location_text = 0x7f05002a;
		public static final int game_next_day_button = 0x7f050028;
		public static final int game_options_button = 0x7f05004d;
		public static final int game_sell_amount_button = 0x7f050030;
		public static final int game_sell_max_button = 0x7f050031;
		public static final int game_top_scores_button = 0x7f05004c;
		public static final int help_contents = 0x7f050032;
		public static final int hk_g36 = 0x7f05005f;
		public static final int hospital_cash = 0x7f050034;
		public static final int hospital_health_bar = 0x7f050033;
		public static final int hospital_return_game = 0x7f050038;
		public static final int hybrid = 0x7f050004;
		public static final int input_cost_amount = 0x7f050036;
		public static final int input_debt_amount = 0x7f05001a;
		public static final int input_edit_item_amount = 0x7f050006;
		public static final int input_health_amount = 0x7f050035;
		public static final int input_minus_amount = 0x7f050005;
		public static final int input_pay_care = 0x7f050037;
		public static final int input_pay_debt = 0x7f05001b;
		public static final int input_plus_amount = 0x7f050007;
		public static final int input_user_name_default = 0x7f050039;
		public static final int input_user_name_score = 0x7f05003a;
		public static final int item_amount_seekbar = 0x7f050008;
		public static final int item_list_amount = 0x7f050042;
		public static final int item_list_amount_own = 0x7f050047;
		public static final int item_list_cost = 0x7f050040;
		public static final int item_list_cost_own = 0x7f050045;
		public static final int item_list_image = 0x7f05003d;
		public static final int item_list_name = 0x7f050049;
		public static final int item_score_cash = 0x7f050059;
		public static final int item_score_name = 0x7f050058;
		public static final int item_score_position = 0x7f050057;
		public static final int item_score_worth = 0x7f05005a;
		public static final int kevlarhelmet = 0x7f050061;
		public static final int kevlarvest = 0x7f050060;
		public static final int las_vegas_nevada_button = 0x7f050065;
		public static final int linearLayout = 0x7f050009;
		public static final int loan_amount_1_button = 0x7f05001e;
		public static final int loan_amount_1_text = 0x7f05001d;
		public static final int loan_amount_2_button = 0x7f050020;
		public static final int loan_amount_2_text = 0x7f05001f;
		public static final int loan_amount_3_button = 0x7f050022;
		public static final int loan_amount_3_text = 0x7f050021;
		public static final int loan_amount_4_button = 0x7f050024;
		public static final int loan_amount_4_text = 0x7f050023;
		public static final int loan_amount_5_button = 0x7f050026;
		public static final int loan_amount_5_text = 0x7f050025;
		public static final int los_angeles_california_button = 0x7f050066;
		public static final int main_start_game_button = 0x7f05004b;
		public static final int menu_finances = 0x7f05006f;
		public static final int menu_help = 0x7f05006e;
		public static final int menu_hospital = 0x7f050072;
		public static final int menu_new_game = 0x7f05006d;
		public static final int menu_shop = 0x7f050071;
		public static final int menu_travel = 0x7f050070;
		public static final int miami_florida_button = 0x7f050067;
		public static final int new_orleans_louisiana_button = 0x7f050068;
		public static final int new_york_city_new_york_button = 0x7f050069;
		public static final int none = 0x7f050000;
		public static final int normal = 0x7f050001;
		public static final int opponent_attack_label = 0x7f050010;
		public static final int opponent_defence_label = 0x7f050011;
		public static final int opponent_health_bar = 0x7f050012;
		public static final int options_game_duration = 0x7f050050;
		public static final int options_game_modes = 0x7f050051;
		public static final int options_resume_game_button = 0x7f050053;
		public static final int options_start_game_button = 0x7f050052;
		public static final int own_block_layout = 0x7f050043;
		public static final int own_header_amount = 0x7f050046;
		public static final int own_header_worth = 0x7f050044;
		public static final int player_attack_label = 0x7f050013;
		public static final int player_defence_label = 0x7f050014;
		public static final int player_health_bar = 0x7f050015;
		public static final int plotgraphdraw = 0x7f05004a;
		public static final int reset_scores_button = 0x7f050056;
		public static final int satellite = 0x7f050002;
		public static final int score_local = 0x7f050073;
		public static final int score_web = 0x7f050074;
		public static final int score_web_settings = 0x7f050075;
		public static final int scores_items_list = 0x7f050055;
		public static final int scores_title_text = 0x7f050054;
		public static final int shop_attack_defence_text = 0x7f05005c;
		public static final int shop_cash_value_text = 0x7f05005b;
		public static final int shop_return_game = 0x7f050063;
		public static final int submit_score_cash = 0x7f05003b;
		public static final int submit_score_worth = 0x7f05003c;
		public static final int tacticalshield = 0x7f050062;
		public static final int taurus_44_mag_raging_bull = 0x7f05005d;
		public static final int terrain = 0x7f050003;
		public static final int title_wrapper = 0x7f050048;
		public static final int travel_return_game = 0x7f05006a;
		public static final int uzi = 0x7f05005e;
		public static final int web_game_days = 0x7f05006b;
		public static final int web_game_mode = 0x7f05006c;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f070000;
	}
	public static final class layout {
		public static final int amountinput = 0x7f030000;
		public static final int defaultoptions = 0x7f030001;
		public static final int fight = 0x7f030002;
		public static final int finance = 0x7f030003;
		public static final int finance_loan = 0x7f030004;
		public static final int game = 0x7f030005;
		public static final int game_peaceful = 0x7f030006;
		public static final int help = 0x7f030007;
		public static final int hospital = 0x7f030008;
		public static final int inputname = 0x7f030009;
		public static final int inputscore = 0x7f03000a;
		public static final int listview = 0x7f03000b;
		public static final int main = 0x7f03000c;
		public static final int options = 0x7f03000d;
		public static final int scores = 0x7f03000e;
		public static final int scoreview = 0x7f03000f;
		public static final int shop = 0x7f030010;
		public static final int travel = 0x7f030011;
		public static final int web_settings = 0x7f030012;
	}
	public static final class menu {
		public static final int game_combat = 0x7f0a0000;
		public static final int game_normal = 0x7f0a0001;
		public static final int game_peaceful = 0x7f0a0002;
		public static final int score_options = 0x7f0a0003;
	}
	public static final class string {
		public static final int Cancel = 0x7f0600cb;
		public static final int adUnitId = 0x7f0600cd;
		public static final int app_name = 0x7f06001a;
		public static final int army = 0x7f0600a1;
		public static final int atk_def_title = 0x7f060091;
		public static final int attack = 0x7f060025;
		public static final int attack_button = 0x7f060096;
		public static final int attack_label = 0x7f0600ab;
		public static final int attack_text = 0x7f060095;
		public static final int attacker_stats = 0x7f060099;
		public static final int austin_texas = 0x7f06004b;
		public static final int austin_texas_ab = 0x7f060044;
		public static final int auth_client_needs_enabling_title = 0x7f060015;
		public static final int auth_client_needs_installation_title = 0x7f060016;
		public static final int auth_client_needs_update_title = 0x7f060017;
		public static final int auth_client_play_services_err_notification_msg = 0x7f060018;
		public static final int auth_client_requested_by_msg = 0x7f060019;
		public static final int auth_client_using_bad_version_title = 0x7f060014;
		public static final int available = 0x7f06007f;
		public static final int baghdad = 0x7f06003c;
		public static final int been_attacked = 0x7f060033;
		public static final int buy_amount_string = 0x7f06005c;
		public static final int buy_items = 0x7f06006d;
		public static final int buy_max_string = 0x7f06005d;
		public static final int canabis_name = 0x7f060060;
		public static final int cancel = 0x7f06005a;
		public static final int cash = 0x7f060051;
		public static final int cash_label = 0x7f0600ac;
		public static final int cash_title = 0x7f06008f;
		public static final int clear = 0x7f0600c4;
		public static final int close_application = 0x7f06007e;
		public static final int cocaine_name = 0x7f060061;
		public static final int common_google_play_services_enable_button = 0x7f060006;
		public static final int common_google_play_services_enable_text = 0x7f060005;
		public static final int common_google_play_services_enable_title = 0x7f060004;
		public static final int common_google_play_services_install_button = 0x7f060003;
		public static final int common_google_play_services_install_text_phone = 0x7f060001;
		public static final int common_google_play_services_install_text_tablet = 0x7f060002;
		public static final int common_google_play_services_install_title = 0x7f060000;
		public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
		public static final int common_google_play_services_invalid_account_title = 0x7f06000b;
		public static final int common_google_play_services_network_error_text = 0x7f06000a;
		public static final int common_google_play_services_network_error_title = 0x7f060009;
		public static final int common_google_play_services_unknown_issue = 0x7f06000d;
		public static final int common_google_play_services_unsupported_date_text = 0x7f060010;
		public static final int common_google_play_services_unsupported_text = 0x7f06000f;
		public static final int common_google_play_services_unsupported_title = 0x7f06000e;
		public static final int common_google_play_services_update_button = 0x7f060011;
		public static final int common_google_play_services_update_text = 0x7f060008;
		public static final int common_google_play_services_update_title = 0x7f060007;
		public static final int common_signin_button_text = 0x7f060012;
		public static final int common_signin_button_text_long = 0x7f060013;
		public static final int cop = 0x7f06009f;
		public static final int cops = 0x7f0600a8;
		public static final int crack_cocaine_name = 0x7f060062;
		public static final int current_day = 0x7f06006b;
		public static final int current_health_label = 0x7f0600b6;
		public static final int daily_event = 0x7f06007b;
		public static final int day_title = 0x7f06008e;
		public static final int debt_label = 0x7f0600ad;
		public static final int debt_title = 0x7f060093;
		public static final int default_name = 0x7f060022;
		public static final int default_options = 0x7f060083;
		public static final int defence = 0x7f060026;
		public static final int defence_label = 0x7f0600aa;
		public static final int dont_repay = 0x7f060031;
		public static final int double_line = 0x7f060045;
		public static final int drug_cartel = 0x7f06009c;
		public static final int ecstasy_name = 0x7f060063;
		public static final int exit_game = 0x7f060021;
		public static final int fail_flee = 0x7f0600b5;
		public static final int fight_won = 0x7f0600b2;
		public static final int finances = 0x7f060034;
		public static final int fled_combat = 0x7f0600af;
		public static final int flee_button = 0x7f060097;
		public static final int flee_lost = 0x7f0600b1;
		public static final int game_duration = 0x7f060084;
		public static final int game_guide = 0x7f0600cc;
		public static final int game_mode = 0x7f060085;
		public static final int game_over = 0x7f060077;
		public static final int game_over_text = 0x7f060078;
		public static final int gangster = 0x7f06009b;
		public static final int gangsters = 0x7f0600a5;
		public static final int go = 0x7f060027;
		public static final int health_label = 0x7f0600a9;
		public static final int health_title = 0x7f060092;
		public static final int help = 0x7f06002b;
		public static final int help_page = 0x7f060020;
		public static final int heroin_name = 0x7f060064;
		public static final int hitman = 0x7f06009d;
		public static final int hitmen = 0x7f0600a6;
		public static final int hk_g36 = 0x7f06008a;
		public static final int hospital = 0x7f060037;
		public static final int hospital_text = 0x7f0600b7;
		public static final int interpol = 0x7f0600a2;
		public static final int invalid_trade = 0x7f06006e;
		public static final int ketamine_name = 0x7f060065;
		public static final int kevlarhelmet = 0x7f06008c;
		public static final int kevlarvest = 0x7f06008b;
		public static final int las_vegas_nevada = 0x7f06004a;
		public static final int las_vegas_nevada_ab = 0x7f060043;
		public static final int lend = 0x7f0600be;
		public static final int loan_cash = 0x7f0600bd;
		public static final int loan_text = 0x7f0600bf;
		public static final int local_scores = 0x7f0600c9;
		public static final int location_title = 0x7f060090;
		public static final int london = 0x7f060039;
		public static final int los_angeles = 0x7f06003b;
		public static final int los_angeles_california = 0x7f060046;
		public static final int los_angeles_california_ab = 0x7f06003f;
		public static final int lost_cash = 0x7f06007d;
		public static final int lsd_name = 0x7f060066;
		public static final int magic_mushrooms_name = 0x7f060067;
		public static final int mercenaries = 0x7f0600a7;
		public static final int mercenary = 0x7f06009e;
		public static final int methadone_juice_name = 0x7f060068;
		public static final int mexico_city = 0x7f06003e;
		public static final int miami_florida = 0x7f060048;
		public static final int miami_florida_ab = 0x7f060041;
		public static final int morphine_name = 0x7f060069;
		public static final int moscow = 0x7f06003a;
		public static final int new_game = 0x7f060029;
		public static final int new_orleans_louisiana = 0x7f060047;
		public static final int new_orleans_louisiana_ab = 0x7f060040;
		public static final int new_york = 0x7f060038;
		public static final int new_york_city_new_york = 0x7f060049;
		public static final int new_york_city_new_york_ab = 0x7f060042;
		public static final int next_day = 0x7f060094;
		public static final int no_buyers_today = 0x7f06006f;
		public static final int no_items_selected = 0x7f060070;
		public static final int no_sellers_today = 0x7f060071;
		public static final int no_text = 0x7f06001d;
		public static final int no_values_specified = 0x7f060076;
		public static final int not_enough_cash = 0x7f060073;
		public static final int not_enough_items_to_buy = 0x7f060075;
		public static final int not_enough_items_to_sell = 0x7f060074;
		public static final int not_for_sale = 0x7f060072;
		public static final int ok = 0x7f0600ca;
		public static final int ok_text = 0x7f06001b;
		public static final int online = 0x7f0600c0;
		public static final int or = 0x7f060086;
		public static final int pay_back_debt = 0x7f0600bb;
		public static final int pay_recover = 0x7f0600b9;
		public static final int payback_amount = 0x7f0600bc;
		public static final int quit = 0x7f06002c;
		public static final int quit_app = 0x7f060054;
		public static final int quit_confirm = 0x7f060055;
		public static final int quit_game = 0x7f060053;
		public static final int recover_health = 0x7f0600b8;
		public static final int repay = 0x7f06002d;
		public static final int repay_amount_gameover = 0x7f06002f;
		public static final int repay_amount_health = 0x7f06002e;
		public static final int repay_last_chance = 0x7f060032;
		public static final int repay_now = 0x7f060030;
		public static final int reset_scores = 0x7f06004c;
		public static final int reset_scores_confirm = 0x7f06004d;
		public static final int restart_confirm = 0x7f060057;
		public static final int restart_game = 0x7f060056;
		public static final int resume_game = 0x7f060024;
		public static final int return_to_game = 0x7f060087;
		public static final int save = 0x7f0600c5;
		public static final int score_cash = 0x7f06004f;
		public static final int score_name = 0x7f06004e;
		public static final int score_worth = 0x7f060050;
		public static final int scores = 0x7f06002a;
		public static final int sell_amount_string = 0x7f06005e;
		public static final int sell_items = 0x7f06006c;
		public static final int sell_max_string = 0x7f06005f;
		public static final int set_name = 0x7f0600c2;
		public static final int shop = 0x7f060036;
		public static final int special_forces = 0x7f0600a3;
		public static final int specify_amount = 0x7f060028;
		public static final int start_game = 0x7f06001e;
		public static final int start_new_game = 0x7f060023;
		public static final int start_resume_game = 0x7f060082;
		public static final int steroids_name = 0x7f06006a;
		public static final int submit = 0x7f060059;
		public static final int submit_score = 0x7f060058;
		public static final int submit_to_web = 0x7f0600c1;
		public static final int success_fled = 0x7f0600b0;
		public static final int swat = 0x7f0600a0;
		public static final int tacticalshield = 0x7f06008d;
		public static final int taurus_44_mag_raging_bull = 0x7f060088;
		public static final int thug = 0x7f06009a;
		public static final int thugs = 0x7f0600a4;
		public static final int tokyo = 0x7f06003d;
		public static final int top_scores = 0x7f06001f;
		public static final int trade_amount = 0x7f06005b;
		public static final int travel = 0x7f060035;
		public static final int travel_to = 0x7f0600ba;
		public static final int unknown = 0x7f0600c6;
		public static final int unnamed = 0x7f0600c3;
		public static final int uzi = 0x7f060089;
		public static final int value = 0x7f060081;
		public static final int web_scores = 0x7f0600c8;
		public static final int web_settings = 0x7f0600c7;
		public static final int won_cash = 0x7f06007c;
		public static final int won_fight = 0x7f0600b3;
		public static final int worth = 0x7f060052;
		public static final int yes_text = 0x7f06001c;
		public static final int you_died = 0x7f0600ae;
		public static final int you_failed_to_flee = 0x7f0600b4;
		public static final int you_got_robbed = 0x7f06007a;
		public static final int you_win_something = 0x7f060079;
		public static final int your_stats = 0x7f060098;
		public static final int yours = 0x7f060080;
	}
	public static final class style {
		public static final int button_style = 0x7f090001;
		public static final int help_text_body = 0x7f090004;
		public static final int help_text_header = 0x7f090003;
		public static final int home_button_style = 0x7f090000;
		public static final int input_style = 0x7f090002;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001 };

		/**
     @see #AdsAttrs_adSize
     @see #AdsAttrs_adUnitId
   */
		public static final int AdsAttrs_adSize = 0;

		/**
     @see #AdsAttrs_adSize
     @see #AdsAttrs_adUnitId
   */
		public static final int AdsAttrs_adUnitId = 1;

		public static final int[] MapAttrs = { 0x7f010002, 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
				0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_cameraBearing = 1;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_cameraTargetLat = 2;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_cameraTargetLng = 3;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_cameraTilt = 4;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_cameraZoom = 5;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_mapType = 0;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_uiCompass = 6;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_uiRotateGestures = 7;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_uiScrollGestures = 8;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_uiTiltGestures = 9;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_uiZoomControls = 10;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_uiZoomGestures = 11;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_useViewLifecycle = 12;

		/**
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
   */
		public static final int MapAttrs_zOrderOnTop = 13;
	}
}
