package com.app.wabn;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int WABN_virtual_number = 2131951616;
        public static final int _4_8_likes = 2131951617;
        public static final int _x_people_are_using_it = 2131951618;
        public static final int add_new_number = 2131951646;
        public static final int africa = 2131951647;
        public static final int alinabilece_numara_bulunamadı = 2131951648;
        public static final int america = 2131951649;
        public static final int america_home_page = 2131951650;
        public static final int anında_doğrulama_kodu_al = 2131951652;
        public static final int app_name = 2131951653;
        public static final int asia = 2131951655;
        public static final int ask_all_your_questions_by_getting_live_support_service_24_7 = 2131951656;
        public static final int australia = 2131951657;
        public static final int buy = 2131951664;
        public static final int choose_another_country = 2131951668;
        public static final int choose_from_among_the_virtual_number_options_of_different_countries = 2131951669;
        public static final int choose_the_country_you_want = 2131951670;
        public static final int code_received = 2131951672;
        public static final int code_waiting = 2131951673;
        public static final int compatible_with_WP = 2131951698;
        public static final int connect_now = 2131951699;
        public static final int copied = 2131951700;
        public static final int copy = 2131951701;
        public static final int country_selected = 2131951702;
        public static final int current_number = 2131951703;
        public static final int default_web_client_id = 2131951704;
        public static final int devam_et = 2131951705;
        public static final int direct_message = 2131951706;
        public static final int dogrulama_kodunu_al = 2131951707;
        public static final int ente_the_desired_phone_number_and_instantly_send_a_message_via_whatsApp = 2131951708;
        public static final int enter_number = 2131951709;
        public static final int enter_the_verification_code = 2131951710;
        public static final int error = 2131951711;
        public static final int eula = 2131951714;
        public static final int europe = 2131951715;
        public static final int facebook_app_id = 2131951773;
        public static final int faster_verification_code = 2131951774;
        public static final int freshchat_file_provider_authority = 2131951911;
        public static final int gcm_defaultSenderId = 2131951975;
        public static final int get_and_use_instant_verification_code = 2131951976;
        public static final int get_verification_code = 2131951977;
        public static final int get_your_number = 2131951978;
        public static final int google_api_key = 2131951979;
        public static final int google_app_id = 2131951980;
        public static final int google_crash_reporting_api_key = 2131951981;
        public static final int google_storage_bucket = 2131951982;
        public static final int home = 2131951984;
        public static final int how_to_use = 2131951985;
        public static final int information_loading_a_error_occurred_occurred = 2131951987;
        public static final int instant_verification_code = 2131951988;
        public static final int it_may_take_up_to_15_minutes_for_the_sms_code_to_arrive = 2131951989;
        public static final int langue = 2131951991;
        public static final int live_support = 2131951992;
        public static final int manage_your_number = 2131952008;
        public static final int monthly = 2131952032;
        public static final int multiple_accounts = 2131952095;
        public static final int my_numbers = 2131952096;
        public static final int now_you_are_ready = 2131952100;
        public static final int numbur_chose = 2131952101;
        public static final int ok = 2131952102;
        public static final int operation_failed_please_try_again = 2131952103;
        public static final int other = 2131952104;
        public static final int phone_number = 2131952110;
        public static final int please_check_your_internet_connection = 2131952111;
        public static final int popular_virtual_umbers = 2131952112;
        public static final int privacy_policy = 2131952114;
        public static final int progress_error = 2131952115;
        public static final int project_id = 2131952116;
        public static final int provides_a_virtual_phone_number_for_use_with_whatsApp_or_WA_Business = 2131952117;
        public static final int provides_a_virtual_phone_number_for_use_with_whatsApp_or_wa_business = 2131952118;
        public static final int quick_verification = 2131952119;
        public static final int rate_us = 2131952120;
        public static final int reach_the_number_of_the_country_you_want_safely_with_one_click = 2131952121;
        public static final int ready_in_3_steps = 2131952122;
        public static final int report_a_problem = 2131952123;
        public static final int safe_and_anonymous = 2131952124;
        public static final int safe_and_fast = 2131952125;
        public static final int sanal_numaranı_kullanmaya_baslayabilirsin = 2131952126;
        public static final int search_country = 2131952127;
        public static final int see_all = 2131952132;
        public static final int select_the_number_of_the_country_you_want = 2131952133;
        public static final int selected = 2131952134;
        public static final int send_message = 2131952135;
        public static final int send_messages_via_wa_without_registering_phone_number = 2131952136;
        public static final int settings = 2131952137;
        public static final int show_all_countries = 2131952138;
        public static final int skip_introduction = 2131952141;
        public static final int sms_detail = 2131952142;
        public static final int sms_not_received = 2131952143;
        public static final int special_for_you = 2131952144;
        public static final int special_number = 2131952145;
        public static final int successful = 2131952147;
        public static final int support = 2131952149;
        public static final int tamamen_anonim = 2131952150;
        public static final int there_are_no_active_numbers = 2131952151;
        public static final int totally_anonymous = 2131952153;
        public static final int trusted_virtual_Number_for_whatsApp = 2131952154;
        public static final int unlimited_support = 2131952155;
        public static final int unsuccessful = 2131952156;
        public static final int virtual_number = 2131952159;
        public static final int virtual_numbers = 2131952160;
        public static final int virtual_numbers_of_the_country_you_want = 2131952161;
        public static final int wa_ile_uyumlu = 2131952162;
        public static final int wabn = 2131952163;
        public static final int waiting = 2131952164;
        public static final int weekly = 2131952165;
        public static final int whatsapp_a_yaz = 2131952166;
        public static final int whatsapp_web_works = 2131952167;
        public static final int with_WABN_which_cares_about_data_privacy_you_can_easily_reach_all_countries_and_have_any_virtual_number_you_want_by_getting_a_verification_code_instantly = 2131952168;
        public static final int with_the_option_to_cancel_at_any_time = 2131952169;
        public static final int with_wp_business = 2131952170;
        public static final int write_get_your_number_and_verification_code_on_whatsApp = 2131952171;
        public static final int write_to_whatsApp = 2131952172;
        public static final int you_are_now_ready_You_can_use_your_virtual_number_to_the_fullest = 2131952173;
        public static final int you_can_manage_a_second_wa_account_on_one_phone = 2131952174;
        public static final int you_can_not_empty_the_number = 2131952175;
        public static final int you_can_send_a_message_without_registering_the_phone_number = 2131952176;
        public static final int you_can_start_using_your_virtual_number = 2131952177;
        public static final int you_can_view_the_details_of_all_your_numbers_here = 2131952178;
        public static final int your_virtual_number_for_whatsApp = 2131952179;
        public static final int your_virtual_number_has_not_been_found_yet_please_add_number = 2131952180;
        public static final int your_whatsApp_is_ready = 2131952181;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomBottomSheetDialogTheme = 2132017437;
        public static final int CustomBottomSheetStyle = 2132017438;
        public static final int Theme_VirtualNumber = 2132017865;

        private style() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black2 = 2131099682;
        public static final int card_color = 2131099695;
        public static final int card_stroke_color = 2131099696;
        public static final int gray = 2131099941;
        public static final int gray2 = 2131099942;
        public static final int green = 2131099943;
        public static final int green2 = 2131099944;
        public static final int green_storke_color = 2131099945;
        public static final int orange = 2131100574;
        public static final int orange2 = 2131100575;
        public static final int red = 2131100585;
        public static final int red_stroke_color = 2131100586;
        public static final int white = 2131100601;

        private color() {
        }
    }

    public static final class drawable {
        public static final int _1 = 2131230784;
        public static final int _2 = 2131230785;
        public static final int _3 = 2131230786;
        public static final int backgorun_drawable_rounded_gray = 2131230885;
        public static final int backgorun_drawable_rounded_gray2 = 2131230886;
        public static final int background_gray = 2131230887;
        public static final int background_green = 2131230888;
        public static final int background_green2 = 2131230889;
        public static final int background_green3 = 2131230890;
        public static final int background_green4 = 2131230891;
        public static final int background_green_button = 2131230892;
        public static final int background_green_button2 = 2131230893;
        public static final int background_line = 2131230894;
        public static final int background_line2 = 2131230895;
        public static final int background_linear = 2131230896;
        public static final int background_tops_rounded = 2131230897;
        public static final int background_virtual_number = 2131230898;
        public static final int ic_app_logo = 2131231205;
        public static final int ic_app_logo_background = 2131231206;
        public static final int ic_arraow = 2131231207;
        public static final int ic_back = 2131231210;
        public static final int ic_clock = 2131231212;
        public static final int ic_close = 2131231214;
        public static final int ic_copy = 2131231215;
        public static final int ic_eula = 2131231216;
        public static final int ic_gray_icon = 2131231221;
        public static final int ic_gray_line = 2131231222;
        public static final int ic_green_icon = 2131231223;
        public static final int ic_green_line = 2131231224;
        public static final int ic_home_active = 2131231225;
        public static final int ic_home_deactive = 2131231226;
        public static final int ic_launcher_app_logo_background = 2131231228;
        public static final int ic_launcher_app_logo_last_background = 2131231229;
        public static final int ic_launcher_background = 2131231230;
        public static final int ic_launcher_foreground = 2131231231;
        public static final int ic_message_active = 2131231235;
        public static final int ic_message_deacive = 2131231236;
        public static final int ic_my_number_active = 2131231241;
        public static final int ic_my_number_deactive = 2131231242;
        public static final int ic_populer = 2131231243;
        public static final int ic_privacy_policy = 2131231244;
        public static final int ic_rate_us = 2131231245;
        public static final int ic_right_arrow = 2131231246;
        public static final int ic_search = 2131231247;
        public static final int ic_send_active = 2131231249;
        public static final int ic_send_deactive = 2131231250;
        public static final int ic_settings = 2131231251;
        public static final int ic_star = 2131231252;
        public static final int ic_star2 = 2131231253;
        public static final int ic_tick = 2131231254;
        public static final int ic_tick3 = 2131231255;
        public static final int ic_tick4 = 2131231256;
        public static final int ic_tick_2 = 2131231257;
        public static final int image_01 = 2131231262;
        public static final int image_02 = 2131231263;
        public static final int image_03 = 2131231264;
        public static final int image_04 = 2131231265;
        public static final int image_05 = 2131231266;
        public static final int img_ae = 2131231267;
        public static final int img_br = 2131231268;
        public static final int img_de = 2131231269;
        public static final int img_es = 2131231270;
        public static final int img_fr = 2131231271;
        public static final int img_it = 2131231272;
        public static final int img_sa = 2131231273;
        public static final int img_us = 2131231274;
        public static final int img_ww = 2131231275;
        public static final int premium02_icon_01 = 2131231435;
        public static final int premium02_icon_02 = 2131231436;
        public static final int premium_02_icon03 = 2131231437;
        public static final int premium_linear = 2131231438;
        public static final int premium_linear2 = 2131231439;
        public static final int premium_linear3 = 2131231440;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Scroll = 2131361804;
        public static final int animation_view = 2131361874;
        public static final int bBack = 2131361886;
        public static final int bBuy = 2131361887;
        public static final int bClose = 2131361888;
        public static final int bContinue = 2131361889;
        public static final int bCountine = 2131361890;
        public static final int bGetNumber = 2131361891;
        public static final int bHome = 2131361892;
        public static final int bMessages = 2131361893;
        public static final int bMyNumber = 2131361894;
        public static final int bNUmberCopy = 2131361895;
        public static final int bNegative = 2131361896;
        public static final int bNotSms = 2131361897;
        public static final int bNumberCode = 2131361898;
        public static final int bPositive = 2131361899;
        public static final int bPrice = 2131361900;
        public static final int bProblem = 2131361901;
        public static final int bSelectedCountry = 2131361902;
        public static final int bSend = 2131361903;
        public static final int bSettings = 2131361904;
        public static final int bStartNumber = 2131361905;
        public static final int bottomSheet = 2131361916;
        public static final int bottomSheetSettings = 2131361917;
        public static final int countryName = 2131361977;
        public static final int etPhoneNumber = 2131362029;
        public static final int etSearch = 2131362030;
        public static final int eula = 2131362031;
        public static final int getSize = 2131362312;
        public static final int iCountryImg = 2131362329;
        public static final int iFlag = 2131362330;
        public static final int iHome = 2131362331;
        public static final int iMessage = 2131362332;
        public static final int iMyNumber = 2131362333;
        public static final int iPicProfilUrl = 2131362334;
        public static final int iSend = 2131362335;
        public static final int ivCLose = 2131362353;
        public static final int ivCountyFlag = 2131362354;
        public static final int ivPopuler = 2131362355;
        public static final int lNoItem = 2131362358;
        public static final int lPrivayPolicy = 2131362359;
        public static final int lText = 2131362360;
        public static final int linearCountdown = 2131362370;
        public static final int linearLayout = 2131362371;
        public static final int mCate = 2131362379;
        public static final int mateial_card = 2131362385;
        public static final int rateUs = 2131362504;
        public static final int recyclerView = 2131362511;
        public static final int recyclerViewAfrica = 2131362512;
        public static final int recyclerViewAmerica = 2131362513;
        public static final int recyclerViewAsia = 2131362514;
        public static final int recyclerViewAustralia = 2131362515;
        public static final int recyclerViewEurpa = 2131362516;
        public static final int support = 2131362615;
        public static final int tAfrica = 2131362619;
        public static final int tAmerica = 2131362620;
        public static final int tAsia = 2131362621;
        public static final int tAustralia = 2131362622;
        public static final int tCName = 2131362623;
        public static final int tCate = 2131362624;
        public static final int tCodeDetail = 2131362625;
        public static final int tComment = 2131362626;
        public static final int tCountdownMinutes = 2131362627;
        public static final int tCountdownSecond = 2131362628;
        public static final int tCountryName = 2131362629;
        public static final int tCountryNumber = 2131362630;
        public static final int tEurpa = 2131362631;
        public static final int tHowManyNumbers = 2131362632;
        public static final int tHowToUse = 2131362633;
        public static final int tMessage = 2131362634;
        public static final int tNumber = 2131362635;
        public static final int tNumberStatusDetail = 2131362636;
        public static final int tPrivacy = 2131362637;
        public static final int tSkip = 2131362638;
        public static final int tStatus = 2131362639;
        public static final int tSubTitle = 2131362640;
        public static final int tTerms = 2131362641;
        public static final int tTitle = 2131362642;
        public static final int tUserName = 2131362643;
        public static final int tphoneCountryCode = 2131362683;
        public static final int updateProfile = 2131362697;
        public static final int user_01 = 2131362699;
        public static final int user_02 = 2131362700;
        public static final int user_03 = 2131362701;
        public static final int viewPager2 = 2131362704;
        public static final int webLayout = 2131362713;
        public static final int webViewLayout = 2131362714;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_country_picker = 2131558428;
        public static final int activity_how_to_use = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_on_boarding = 2131558431;
        public static final int activity_premium03 = 2131558432;
        public static final int activity_premium05 = 2131558433;
        public static final int activity_sms_detail = 2131558434;
        public static final int activity_splash = 2131558435;
        public static final int activity_take_code = 2131558436;
        public static final int activity_virtual_number = 2131558437;
        public static final int bottom_sheet_dialog_report_problem = 2131558438;
        public static final int bottom_sheet_dialog_settings = 2131558439;
        public static final int bottom_sheet_dialog_virtual_number = 2131558440;
        public static final int dialog_processing = 2131558464;
        public static final int dialog_two_action = 2131558465;
        public static final int fragment_home = 2131558478;
        public static final int fragment_message = 2131558479;
        public static final int fragment_my_number = 2131558480;
        public static final int fragment_send = 2131558481;
        public static final int list_item_chose_country = 2131558574;
        public static final int list_item_comment_adapter = 2131558575;
        public static final int list_item_comment_adapter2 = 2131558576;
        public static final int list_item_home_country = 2131558577;
        public static final int list_item_home_populer = 2131558578;
        public static final int list_item_my_number = 2131558579;
        public static final int list_item_virtual_number = 2131558580;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_app_logo = 2131755008;
        public static final int ic_app_logo_foreground = 2131755009;
        public static final int ic_app_logo_round = 2131755010;
        public static final int ic_launcher_app_logo_last = 2131755011;
        public static final int ic_launcher_app_logo_last_foreground = 2131755012;
        public static final int ic_launcher_app_logo_last_round = 2131755013;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int country = 2131886080;
        public static final int country_list = 2131886081;
        public static final int detail_country = 2131886082;
        public static final int direct_message = 2131886083;
        public static final int how_to_light_en = 2131886086;
        public static final int how_to_light_tr = 2131886087;
        public static final int nd_phone = 2131886088;
        public static final int number = 2131886090;
        public static final int script_0 = 2131886091;
        public static final int splash = 2131886092;
        public static final int support = 2131886093;
        public static final int world = 2131886094;

        private raw() {
        }
    }

    public static final class font {
        public static final int montserrat_black = 2131296256;
        public static final int montserrat_black_italic = 2131296257;
        public static final int montserrat_bold = 2131296258;
        public static final int montserrat_bold_italic = 2131296259;
        public static final int montserrat_extra_bold = 2131296260;
        public static final int montserrat_extra_bold_italic = 2131296261;
        public static final int montserrat_extra_light = 2131296262;
        public static final int montserrat_extra_light_italic = 2131296263;
        public static final int montserrat_italic = 2131296264;
        public static final int montserrat_light = 2131296265;
        public static final int montserrat_light_italic = 2131296266;
        public static final int montserrat_medium = 2131296267;
        public static final int montserrat_medium_italic = 2131296268;
        public static final int montserrat_regular = 2131296269;
        public static final int montserrat_semi_bold = 2131296270;
        public static final int montserrat_semi_bold_italic = 2131296271;
        public static final int montserrat_thin = 2131296272;
        public static final int montserrat_thin_italic = 2131296273;

        private font() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148225;
        public static final int data_extraction_rules = 2132148226;
        public static final int provider_paths = 2132148228;

        private xml() {
        }
    }
}
