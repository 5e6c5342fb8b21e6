/*
 * Maps string resource names to fixed int identifiers, so code can refer to a localized text by a
 * compiler-checked Java name instead of a literal number. All 499 constants are static final ints
 * set from literals. They are listed in ASCII order of their names, and their values rise with
 * that order from 0x7f120000 to 0x7f1201f5, one per entry except for a single jump inside the tt_
 * range. The class has no state, no instances and no call order to respect. On Android such an
 * identifier is passed to a resource lookup such as getString, which returns the text for the
 * current configuration.
 */
package music.player.mp3.app;

/**
 * Declared final, with a private constructor, so it can neither be subclassed nor instantiated;
 * every member is read statically, for example R$string.cancel. The name has the shape of javac's
 * binary name for a nested class string inside R, but here it is a top-level class, so Java source
 * must spell it R$string. Every field holds only a number. The text each number points to lives in
 * the packaged resources, not in this class.
 */
public final class R$string {
  /**
   * Numbering starts here at 0x7f120000, and each later entry is one higher. Sorting is by raw
   * character code, not by dictionary order. This uppercase C name (67) therefore comes before OK
   * (O is 79), and both come before the names that start with an underscore (95) and before every
   * lowercase name (97 and up).
   */
  public static final int CronetProviderClassName = 0x7f120000;

  /**
   * Each field is static final with a literal initializer, which makes it a compile-time constant.
   * javac copies the number into every class that reads it, and the field can serve as a case
   * label in a switch. A class compiled against an older value keeps that old number until it is
   * rebuilt. If the values here change, every class that uses them must be recompiled as well.
   */
  public static final int OK = 0x7f120001;

  /**
   * The four _min_later entries take 0x7f120002 through 0x7f120005. The leading underscore is
   * needed because a Java identifier cannot begin with a digit. After it the digits sort 1 < 3 < 4
   * < 6, so the IDs rise in the same order as the numbers 15, 30, 45 and 60 in the names.
   */
  public static final int _15_min_later = 0x7f120002;

  public static final int _30_min_later = 0x7f120003;

  public static final int _45_min_later = 0x7f120004;

  public static final int _60_min_later = 0x7f120005;

  /**
   * The abc_ entries run from 0x7f120006 to 0x7f120020, which is 0x20 - 0x06 + 1 = 27 values for
   * 27 names. Within the group the order again comes from character codes. For example,
   * abc_action_bar_home_description comes before abc_action_bar_up_description because h sorts
   * before u.
   */
  public static final int abc_action_bar_home_description = 0x7f120006;

  public static final int abc_action_bar_up_description = 0x7f120007;

  public static final int abc_action_menu_overflow_description = 0x7f120008;

  public static final int abc_action_mode_done = 0x7f120009;

  public static final int abc_activity_chooser_view_see_all = 0x7f12000a;

  public static final int abc_activitychooserview_choose_application = 0x7f12000b;

  /**
   * abc_capital_off (0x7f12000c) comes before abc_capital_on (0x7f12000d) only because f sorts
   * before n. The pairing of these two values comes from spelling alone, so code should not derive
   * one from the other by adding or subtracting one.
   */
  public static final int abc_capital_off = 0x7f12000c;

  public static final int abc_capital_on = 0x7f12000d;

  /**
   * The nine abc_menu_..._shortcut_label entries, 0x7f12000e through 0x7f120016, sit together only
   * because they share a prefix and are sorted by the word in the middle. Their values say nothing
   * about any order of modifier keys and should not be used as indexes into another table.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f12000e;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000f;

  public static final int abc_menu_delete_shortcut_label = 0x7f120010;

  public static final int abc_menu_enter_shortcut_label = 0x7f120011;

  public static final int abc_menu_function_shortcut_label = 0x7f120012;

  public static final int abc_menu_meta_shortcut_label = 0x7f120013;

  public static final int abc_menu_shift_shortcut_label = 0x7f120014;

  public static final int abc_menu_space_shortcut_label = 0x7f120015;

  public static final int abc_menu_sym_shortcut_label = 0x7f120016;

  public static final int abc_prepend_shortcut_label = 0x7f120017;

  public static final int abc_search_hint = 0x7f120018;

  public static final int abc_searchview_description_clear = 0x7f120019;

  public static final int abc_searchview_description_query = 0x7f12001a;

  public static final int abc_searchview_description_search = 0x7f12001b;

  public static final int abc_searchview_description_submit = 0x7f12001c;

  public static final int abc_searchview_description_voice = 0x7f12001d;

  public static final int abc_shareactionprovider_share_with = 0x7f12001e;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001f;

  public static final int abc_toolbar_collapse_description = 0x7f120020;

  /**
   * Names with different prefixes interleave, because the whole table is one alphabetical run
   * rather than being grouped by where the strings come from. action_close, at 0x7f120021, follows
   * directly after the last abc_ value, 0x7f120020.
   */
  public static final int action_close = 0x7f120021;

  public static final int add_to_play_queue = 0x7f120022;

  public static final int add_to_playlist = 0x7f120023;

  /**
   * The al_exo_ block spans 0x7f120024 to 0x7f120059, which is 0x59 - 0x24 + 1 = 54 consecutive
   * values for 54 names. Code should name the field it needs rather than add an offset to the
   * start of the block. A new name that sorts earlier in the alphabet would shift every later
   * value by one.
   */
  public static final int al_exo_controls_cc_disabled_description = 0x7f120024;

  public static final int al_exo_controls_cc_enabled_description = 0x7f120025;

  public static final int al_exo_controls_custom_playback_speed = 0x7f120026;

  public static final int al_exo_controls_fastforward_description = 0x7f120027;

  public static final int al_exo_controls_fullscreen_enter_description = 0x7f120028;

  public static final int al_exo_controls_fullscreen_exit_description = 0x7f120029;

  public static final int al_exo_controls_hide = 0x7f12002a;

  public static final int al_exo_controls_next_description = 0x7f12002b;

  public static final int al_exo_controls_overflow_hide_description = 0x7f12002c;

  public static final int al_exo_controls_overflow_show_description = 0x7f12002d;

  public static final int al_exo_controls_pause_description = 0x7f12002e;

  public static final int al_exo_controls_play_description = 0x7f12002f;

  public static final int al_exo_controls_playback_speed = 0x7f120030;

  public static final int al_exo_controls_playback_speed_normal = 0x7f120031;

  public static final int al_exo_controls_previous_description = 0x7f120032;

  /**
   * The three repeat descriptions come in the order all, off, one (0x7f120033, 0x7f120034,
   * 0x7f120035) purely by spelling. Adding one to one of these IDs gives the next name in the
   * alphabet, not a related mode.
   */
  public static final int al_exo_controls_repeat_all_description = 0x7f120033;

  public static final int al_exo_controls_repeat_off_description = 0x7f120034;

  public static final int al_exo_controls_repeat_one_description = 0x7f120035;

  public static final int al_exo_controls_rewind_description = 0x7f120036;

  public static final int al_exo_controls_seek_bar_description = 0x7f120037;

  public static final int al_exo_controls_settings_description = 0x7f120038;

  public static final int al_exo_controls_show = 0x7f120039;

  public static final int al_exo_controls_shuffle_off_description = 0x7f12003a;

  public static final int al_exo_controls_shuffle_on_description = 0x7f12003b;

  public static final int al_exo_controls_stop_description = 0x7f12003c;

  public static final int al_exo_controls_time_placeholder = 0x7f12003d;

  public static final int al_exo_controls_vr_description = 0x7f12003e;

  public static final int al_exo_download_completed = 0x7f12003f;

  public static final int al_exo_download_description = 0x7f120040;

  public static final int al_exo_download_downloading = 0x7f120041;

  public static final int al_exo_download_failed = 0x7f120042;

  public static final int al_exo_download_notification_channel_name = 0x7f120043;

  public static final int al_exo_download_paused = 0x7f120044;

  public static final int al_exo_download_paused_for_network = 0x7f120045;

  public static final int al_exo_download_paused_for_wifi = 0x7f120046;

  public static final int al_exo_download_removing = 0x7f120047;

  public static final int al_exo_item_list = 0x7f120048;

  public static final int al_exo_track_bitrate = 0x7f120049;

  public static final int al_exo_track_mono = 0x7f12004a;

  public static final int al_exo_track_resolution = 0x7f12004b;

  public static final int al_exo_track_role_alternate = 0x7f12004c;

  public static final int al_exo_track_role_closed_captions = 0x7f12004d;

  public static final int al_exo_track_role_commentary = 0x7f12004e;

  public static final int al_exo_track_role_supplementary = 0x7f12004f;

  public static final int al_exo_track_selection_auto = 0x7f120050;

  public static final int al_exo_track_selection_none = 0x7f120051;

  public static final int al_exo_track_selection_title_audio = 0x7f120052;

  public static final int al_exo_track_selection_title_text = 0x7f120053;

  public static final int al_exo_track_selection_title_video = 0x7f120054;

  public static final int al_exo_track_stereo = 0x7f120055;

  public static final int al_exo_track_surround = 0x7f120056;

  public static final int al_exo_track_surround_5_point_1 = 0x7f120057;

  public static final int al_exo_track_surround_7_point_1 = 0x7f120058;

  public static final int al_exo_track_unknown = 0x7f120059;

  /**
   * album (0x7f12005a) and albums (0x7f12005b) are two independent IDs. Neither is derived from
   * the other. The shorter name sorts first because a name that is a prefix of a longer one always
   * comes before it.
   */
  public static final int album = 0x7f12005a;

  public static final int albums = 0x7f12005b;

  public static final int androidx_startup = 0x7f12005c;

  public static final int app_name = 0x7f12005d;

  public static final int appbar_scrolling_view_behavior = 0x7f12005e;

  public static final int applovin_agree_message = 0x7f12005f;

  public static final int applovin_alt_privacy_policy_text = 0x7f120060;

  public static final int applovin_continue_button_text = 0x7f120061;

  public static final int applovin_creative_debugger_disabled_text = 0x7f120062;

  public static final int applovin_creative_debugger_no_ads_text = 0x7f120063;

  public static final int applovin_list_item_image_description = 0x7f120064;

  public static final int applovin_pp_and_tos_title = 0x7f120065;

  public static final int applovin_pp_title = 0x7f120066;

  public static final int applovin_privacy_policy_text = 0x7f120067;

  public static final int applovin_terms_of_service_text = 0x7f120068;

  public static final int applovin_terms_of_use_text = 0x7f120069;

  public static final int artist = 0x7f12006a;

  public static final int artists = 0x7f12006b;

  public static final int bottom_sheet_behavior = 0x7f12006c;

  public static final int camera = 0x7f12006d;

  /**
   * campaign_appName sorts ahead of campaign_iconUrl and campaign_imageUrl because a (97) is lower
   * than i (105), and iconUrl comes before imageUrl because c is lower than m. Uppercase letters
   * inside a name affect the order only at the first position where two names differ.
   */
  public static final int campaign_appName = 0x7f12006e;

  public static final int campaign_iconUrl = 0x7f12006f;

  public static final int campaign_imageUrl = 0x7f120070;

  public static final int cancel = 0x7f120071;

  public static final int character_counter_content_description = 0x7f120072;

  public static final int character_counter_pattern = 0x7f120073;

  /**
   * close, close_after_playing_the_full_song and close_the_loop follow the prefix rule, giving
   * 0x7f120074, 0x7f120075 and 0x7f120076. After the shared close_ the letter a sorts before t.
   */
  public static final int close = 0x7f120074;

  public static final int close_after_playing_the_full_song = 0x7f120075;

  public static final int close_the_loop = 0x7f120076;

  /**
   * Like every field here, this holds only the resource ID 0x7f120077. Reading the field gives a
   * number, not the identifier text. To get the text, a caller has to resolve the ID through the
   * app's resources.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120077;

  /**
   * The fifteen common_google_play_services_ entries take 0x7f120078 to 0x7f120086. Inside them,
   * update_title (0x7f120084) comes before updating_text (0x7f120085) because the underscore (95)
   * sorts lower than i (105). This is why the entries do not follow the order of the words in
   * plain reading.
   */
  public static final int common_google_play_services_enable_button = 0x7f120078;

  public static final int common_google_play_services_enable_text = 0x7f120079;

  public static final int common_google_play_services_enable_title = 0x7f12007a;

  public static final int common_google_play_services_install_button = 0x7f12007b;

  public static final int common_google_play_services_install_text = 0x7f12007c;

  public static final int common_google_play_services_install_title = 0x7f12007d;

  public static final int common_google_play_services_notification_channel_name = 0x7f12007e;

  public static final int common_google_play_services_notification_ticker = 0x7f12007f;

  public static final int common_google_play_services_unknown_issue = 0x7f120080;

  public static final int common_google_play_services_unsupported_text = 0x7f120081;

  public static final int common_google_play_services_update_button = 0x7f120082;

  public static final int common_google_play_services_update_text = 0x7f120083;

  public static final int common_google_play_services_update_title = 0x7f120084;

  public static final int common_google_play_services_updating_text = 0x7f120085;

  public static final int common_google_play_services_wear_update_text = 0x7f120086;

  public static final int common_open_on_phone = 0x7f120087;

  public static final int common_signin_button_text = 0x7f120088;

  public static final int common_signin_button_text_long = 0x7f120089;

  public static final int copy_toast_msg = 0x7f12008a;

  public static final int create = 0x7f12008b;

  public static final int create_new_playlist = 0x7f12008c;

  public static final int custom = 0x7f12008d;

  public static final int custom_playlists = 0x7f12008e;

  public static final int data_error = 0x7f12008f;

  public static final int default_web_client_id = 0x7f120090;

  public static final int defaults = 0x7f120091;

  public static final int delete = 0x7f120092;

  public static final int delete_music = 0x7f120093;

  public static final int digits = 0x7f120094;

  public static final int directory = 0x7f120095;

  public static final int duration = 0x7f120096;

  /**
   * The dyAction_, dyEffect_ and dyStrategy_ names keep their mixed case, 17 values from
   * 0x7f120097 to 0x7f1200a7. Uppercase A (65) sorts before E (69), and E before S (83), which
   * fixes the order of the three sub-groups. Inside dyAction_, getClick comes before getLogicClick
   * because C sorts before L.
   */
  public static final int dyAction_getClick = 0x7f120097;

  public static final int dyAction_getLogicClick = 0x7f120098;

  public static final int dyAction_getLongClick = 0x7f120099;

  public static final int dyAction_getMove = 0x7f12009a;

  public static final int dyAction_getWobble = 0x7f12009b;

  public static final int dyEffect_getCountDown = 0x7f12009c;

  public static final int dyEffect_getVisible = 0x7f12009d;

  public static final int dyEffect_getVisibleParam = 0x7f12009e;

  public static final int dyEffect_getWobble = 0x7f12009f;

  public static final int dyStrategy_feedback = 0x7f1200a0;

  public static final int dyStrategy_getActivity = 0x7f1200a1;

  public static final int dyStrategy_getClose = 0x7f1200a2;

  public static final int dyStrategy_getDeeplink = 0x7f1200a3;

  public static final int dyStrategy_getDownload = 0x7f1200a4;

  public static final int dyStrategy_notice = 0x7f1200a5;

  public static final int dyStrategy_permissionInfo = 0x7f1200a6;

  public static final int dyStrategy_privateAddress = 0x7f1200a7;

  public static final int edit_info = 0x7f1200a8;

  public static final int empty_directory_hint = 0x7f1200a9;

  public static final int equalizer = 0x7f1200aa;

  /**
   * exo_download_notification_channel_name (0x7f1200ab) and
   * al_exo_download_notification_channel_name (0x7f120043) are different IDs. Putting one where
   * the other is meant still compiles, but it resolves to a different resource entry. The prefix
   * has to match the intended entry.
   */
  public static final int exo_download_notification_channel_name = 0x7f1200ab;

  public static final int exo_media_action_repeat_all_description = 0x7f1200ac;

  public static final int exo_media_action_repeat_off_description = 0x7f1200ad;

  public static final int exo_media_action_repeat_one_description = 0x7f1200ae;

  public static final int fab_transformation_scrim_behavior = 0x7f1200af;

  public static final int fab_transformation_sheet_behavior = 0x7f1200b0;

  public static final int fail = 0x7f1200b1;

  public static final int fallback_menu_item_copy_link = 0x7f1200b2;

  public static final int fallback_menu_item_open_in_browser = 0x7f1200b3;

  public static final int fallback_menu_item_share_link = 0x7f1200b4;

  public static final int favourite = 0x7f1200b5;

  public static final int file_info = 0x7f1200b6;

  public static final int file_path = 0x7f1200b7;

  public static final int file_picker_app_name = 0x7f1200b8;

  public static final int folder = 0x7f1200b9;

  public static final int folders = 0x7f1200ba;

  public static final int gallery = 0x7f1200bb;

  /**
   * gcm_defaultSenderId, google_api_key, google_app_id, google_crash_reporting_api_key and
   * google_storage_bucket hold resource IDs, as project_id and default_web_client_id do. None of
   * the configured text is in this class. A caller must resolve the ID through the app's resources
   * to read it.
   */
  public static final int gcm_defaultSenderId = 0x7f1200bc;

  public static final int genre = 0x7f1200bd;

  public static final int get_code = 0x7f1200be;

  public static final int google_api_key = 0x7f1200bf;

  public static final int google_app_id = 0x7f1200c0;

  public static final int google_crash_reporting_api_key = 0x7f1200c1;

  public static final int google_storage_bucket = 0x7f1200c2;

  public static final int gravity_center = 0x7f1200c3;

  public static final int gravity_left = 0x7f1200c4;

  public static final int gravity_right = 0x7f1200c5;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200c6;

  public static final int hour = 0x7f1200c7;

  /**
   * The 30, 60 and 90 variants are three separate IDs, 0x7f1200c8 to 0x7f1200ca. The number exists
   * only in the field name. Code that starts from a numeric value needs an explicit mapping, for
   * example from 60 to ignore_less_than_60_second_songs, rather than arithmetic on the IDs.
   */
  public static final int ignore_less_than_30_second_songs = 0x7f1200c8;

  public static final int ignore_less_than_60_second_songs = 0x7f1200c9;

  public static final int ignore_less_than_90_second_songs = 0x7f1200ca;

  public static final int info = 0x7f1200cb;

  public static final int input_play_list_name = 0x7f1200cc;

  public static final int label_next = 0x7f1200cd;

  public static final int label_pause = 0x7f1200ce;

  public static final int label_play = 0x7f1200cf;

  public static final int label_previous = 0x7f1200d0;

  public static final int language = 0x7f1200d1;

  public static final int list_loop = 0x7f1200d2;

  public static final int load_end = 0x7f1200d3;

  public static final int load_failed = 0x7f1200d4;

  public static final int loading = 0x7f1200d5;

  /**
   * mSplashData_ sorts ahead of mbridge_ because uppercase S is 83 and lowercase b is 98. Its six
   * entries take 0x7f1200d6 through 0x7f1200db, between loading and the mbridge_ run.
   */
  public static final int mSplashData_setAdClickText = 0x7f1200d6;

  public static final int mSplashData_setAppInfo = 0x7f1200d7;

  public static final int mSplashData_setCountDownText = 0x7f1200d8;

  public static final int mSplashData_setLogoImage = 0x7f1200d9;

  public static final int mSplashData_setLogoText = 0x7f1200da;

  public static final int mSplashData_setNoticeImage = 0x7f1200db;

  /**
   * The mbridge_ entries run from 0x7f1200dc to 0x7f1200f1, which is 0xf1 - 0xdc + 1 = 22 values
   * for the 22 names. The eight md_ entries follow at once, from 0x7f1200f2 to 0x7f1200f9.
   */
  public static final int mbridge_cm_feedback_btn_text = 0x7f1200dc;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1200dd;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1200de;

  public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1200df;

  public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1200e0;

  public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f1200e1;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1200e2;

  public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f1200e3;

  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f1200e4;

  public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f1200e5;

  public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f1200e6;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f1200e7;

  public static final int mbridge_reward_appdesc = 0x7f1200e8;

  public static final int mbridge_reward_apptitle = 0x7f1200e9;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f1200ea;

  public static final int mbridge_reward_endcard_ad = 0x7f1200eb;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f1200ec;

  public static final int mbridge_reward_heat_count_unit = 0x7f1200ed;

  public static final int mbridge_reward_install = 0x7f1200ee;

  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1200ef;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f1200f0;

  public static final int mbridge_reward_viewed_text_str = 0x7f1200f1;

  public static final int md_back_label = 0x7f1200f2;

  public static final int md_cancel_label = 0x7f1200f3;

  public static final int md_choose_label = 0x7f1200f4;

  public static final int md_custom_label = 0x7f1200f5;

  public static final int md_done_label = 0x7f1200f6;

  public static final int md_error_label = 0x7f1200f7;

  public static final int md_presets_label = 0x7f1200f8;

  public static final int md_storage_perm_error = 0x7f1200f9;

  public static final int min = 0x7f1200fa;

  public static final int most_played = 0x7f1200fb;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1200fc;

  public static final int must_not_null = 0x7f1200fd;

  public static final int name_required = 0x7f1200fe;

  public static final int native_body = 0x7f1200ff;

  public static final int native_headline = 0x7f120100;

  public static final int native_media_view = 0x7f120101;

  public static final int new_folder = 0x7f120102;

  public static final int no_ads = 0x7f120103;

  public static final int no_music_here = 0x7f120104;

  public static final int no_network_hint = 0x7f120105;

  public static final int no_songs_folder = 0x7f120106;

  /**
   * notification_channel (0x7f120107) comes directly before notification_channel_description
   * (0x7f120108). A shorter name that is a prefix of a longer one always sorts first, so a longer
   * name always appears below its prefix.
   */
  public static final int notification_channel = 0x7f120107;

  public static final int notification_channel_description = 0x7f120108;

  public static final int notifications_permission_confirm = 0x7f120109;

  public static final int notifications_permission_decline = 0x7f12010a;

  public static final int notifications_permission_title = 0x7f12010b;

  public static final int offline_notification_text = 0x7f12010c;

  public static final int offline_notification_title = 0x7f12010d;

  public static final int offline_opt_in_confirm = 0x7f12010e;

  public static final int offline_opt_in_confirmation = 0x7f12010f;

  public static final int offline_opt_in_decline = 0x7f120110;

  public static final int offline_opt_in_message = 0x7f120111;

  public static final int offline_opt_in_title = 0x7f120112;

  public static final int open_permission = 0x7f120113;

  public static final int open_quealizer_prompt = 0x7f120114;

  public static final int password_toggle_content_description = 0x7f120115;

  /**
   * The four path_password_ names show the prefix rule several times. path_password_eye comes
   * before its two _mask_ variants, and all three come before path_password_strike_through because
   * e sorts below s. The values run 0x7f120116 to 0x7f120119.
   */
  public static final int path_password_eye = 0x7f120116;

  public static final int path_password_eye_mask_strike_through = 0x7f120117;

  public static final int path_password_eye_mask_visible = 0x7f120118;

  public static final int path_password_strike_through = 0x7f120119;

  public static final int play = 0x7f12011a;

  public static final int play_all = 0x7f12011b;

  public static final int play_next = 0x7f12011c;

  public static final int play_queue = 0x7f12011d;

  public static final int played_history = 0x7f12011e;

  public static final int playlist = 0x7f12011f;

  public static final int playlists = 0x7f120120;

  public static final int project_id = 0x7f120121;

  public static final int recently_added = 0x7f120122;

  public static final int remove_from_playlist = 0x7f120123;

  public static final int rename = 0x7f120124;

  /**
   * s1 to s7 hold 0x7f120125 to 0x7f12012b. Because the digits sort 1 to 7, the values happen to
   * rise with the number in the name. A new name such as s10 would sort between s1 and s2, and s2
   * through s7 would each move up by one.
   */
  public static final int s1 = 0x7f120125;

  public static final int s2 = 0x7f120126;

  public static final int s3 = 0x7f120127;

  public static final int s4 = 0x7f120128;

  public static final int s5 = 0x7f120129;

  public static final int s6 = 0x7f12012a;

  public static final int s7 = 0x7f12012b;

  public static final int scan_complete = 0x7f12012c;

  public static final int scan_error = 0x7f12012d;

  public static final int scan_media = 0x7f12012e;

  public static final int scanning = 0x7f12012f;

  public static final int search = 0x7f120130;

  public static final int search_menu_title = 0x7f120131;

  public static final int select_album_art = 0x7f120132;

  public static final int select_theme = 0x7f120133;

  public static final int set_as_ringtone = 0x7f120134;

  public static final int set_to_ringtone = 0x7f120135;

  public static final int share = 0x7f120136;

  public static final int singer = 0x7f120137;

  public static final int single_cycle = 0x7f120138;

  public static final int sleep_timer = 0x7f120139;

  public static final int sleep_timer_custom = 0x7f12013a;

  public static final int song = 0x7f12013b;

  /**
   * song (0x7f12013b), song_s (0x7f12013c) and songs (0x7f12013d) sort this way because the
   * underscore (95) is lower than s (115). The three IDs have no numeric link beyond their
   * position in the list.
   */
  public static final int song_s = 0x7f12013c;

  public static final int songs = 0x7f12013d;

  public static final int sound_field = 0x7f12013e;

  public static final int start_scan = 0x7f12013f;

  public static final int status_bar_notification_info_overflow = 0x7f120140;

  public static final int success = 0x7f120141;

  public static final int theme_used = 0x7f120142;

  public static final int themes = 0x7f120143;

  public static final int title = 0x7f120144;

  public static final int track = 0x7f120145;

  public static final int transition_animation_image = 0x7f120146;

  public static final int transition_animation_package_detail_image = 0x7f120147;

  public static final int try_best_better = 0x7f120148;

  /**
   * The tt_ block starts here with tt_00_00 at 0x7f120149. It sorts first because digits (48 to
   * 57) come before every letter. The block ends with tt_yes_i_agree at 0x7f1201df.
   */
  public static final int tt_00_00 = 0x7f120149;

  public static final int tt_ad_clicked_text = 0x7f12014a;

  public static final int tt_ad_close_text = 0x7f12014b;

  public static final int tt_ad_data_error = 0x7f12014c;

  public static final int tt_ad_is_closed = 0x7f12014d;

  public static final int tt_ad_logo_txt = 0x7f12014e;

  public static final int tt_ad_showed_text = 0x7f12014f;

  public static final int tt_adslot_empty = 0x7f120150;

  public static final int tt_adslot_id_error = 0x7f120151;

  public static final int tt_adslot_size_empty = 0x7f120152;

  public static final int tt_adtype_not_match_rit = 0x7f120153;

  public static final int tt_app_empty = 0x7f120154;

  public static final int tt_app_name = 0x7f120155;

  public static final int tt_auto_play_cancel_text = 0x7f120156;

  public static final int tt_banner_ad_load_image_error = 0x7f120157;

  public static final int tt_cancel = 0x7f120158;

  public static final int tt_choose_language = 0x7f120159;

  public static final int tt_click_to_replay = 0x7f12015a;

  public static final int tt_comment_num = 0x7f12015b;

  public static final int tt_comment_num_backup = 0x7f12015c;

  public static final int tt_comment_score = 0x7f12015d;

  public static final int tt_confirm_download = 0x7f12015e;

  public static final int tt_confirm_download_have_app_name = 0x7f12015f;

  public static final int tt_content_type = 0x7f120160;

  public static final int tt_count_down_view = 0x7f120161;

  public static final int tt_dislike_header_tv_back = 0x7f120162;

  public static final int tt_dislike_header_tv_title = 0x7f120163;

  public static final int tt_display_error = 0x7f120164;

  public static final int tt_error_access_method_pass = 0x7f120165;

  public static final int tt_error_ad_able_false_msg = 0x7f120166;

  public static final int tt_error_ad_sec_false_msg = 0x7f120167;

  public static final int tt_error_ad_type = 0x7f120168;

  public static final int tt_error_adtype_differ = 0x7f120169;

  public static final int tt_error_apk_sign_check_error = 0x7f12016a;

  public static final int tt_error_bidding_type = 0x7f12016b;

  public static final int tt_error_code_adcount_error = 0x7f12016c;

  public static final int tt_error_code_click_event_error = 0x7f12016d;

  public static final int tt_error_device_ip = 0x7f12016e;

  public static final int tt_error_empty_content = 0x7f12016f;

  public static final int tt_error_image_size = 0x7f120170;

  public static final int tt_error_interstitial_version = 0x7f120171;

  public static final int tt_error_media_id = 0x7f120172;

  public static final int tt_error_media_type = 0x7f120173;

  public static final int tt_error_new_register_limit = 0x7f120174;

  public static final int tt_error_origin_ad_error = 0x7f120175;

  public static final int tt_error_package_name = 0x7f120176;

  public static final int tt_error_redirect = 0x7f120177;

  public static final int tt_error_request_invalid = 0x7f120178;

  public static final int tt_error_slot_id_app_id_differ = 0x7f120179;

  public static final int tt_error_splash_ad_type = 0x7f12017a;

  public static final int tt_error_union_os_error = 0x7f12017b;

  public static final int tt_error_union_sdk_too_old = 0x7f12017c;

  public static final int tt_error_unknow = 0x7f12017d;

  public static final int tt_error_update_version = 0x7f12017e;

  public static final int tt_error_verify_reward = 0x7f12017f;

  public static final int tt_feedback_experience_text = 0x7f120180;

  public static final int tt_feedback_submit_text = 0x7f120181;

  public static final int tt_feedback_thank_text = 0x7f120182;

  public static final int tt_frequent_call_erroe = 0x7f120183;

  public static final int tt_full_screen_skip_tx = 0x7f120184;

  public static final int tt_get_reward = 0x7f120185;

  public static final int tt_init_setting_config_not_complete = 0x7f120186;

  public static final int tt_insert_ad_load_image_error = 0x7f120187;

  public static final int tt_label_cancel = 0x7f120188;

  public static final int tt_label_ok = 0x7f120189;

  public static final int tt_lack_android_manifest_configuration = 0x7f12018a;

  public static final int tt_load_creative_icon_error = 0x7f12018b;

  public static final int tt_load_creative_icon_response_error = 0x7f12018c;

  public static final int tt_load_failed_text = 0x7f12018d;

  public static final int tt_load_success_text = 0x7f12018e;

  public static final int tt_loading_language = 0x7f12018f;

  public static final int tt_logo_cn = 0x7f120190;

  public static final int tt_logo_en = 0x7f120191;

  public static final int tt_msgPlayable = 0x7f120192;

  /**
   * Uppercase B (66) sorts below the underscore (95), so tt_negtiveBtnBtnText comes before
   * tt_negtive_txt. The same rule gives the order tt_postiveBtnText, tt_postiveBtnTextPlayable,
   * tt_postive_txt further down.
   */
  public static final int tt_negtiveBtnBtnText = 0x7f120193;

  public static final int tt_negtive_txt = 0x7f120194;

  public static final int tt_net_error = 0x7f120195;

  public static final int tt_no_ad = 0x7f120196;

  public static final int tt_no_ad_parse = 0x7f120197;

  public static final int tt_no_network = 0x7f120198;

  public static final int tt_no_thank_you = 0x7f120199;

  public static final int tt_parse_fail = 0x7f12019a;

  public static final int tt_permission_denied = 0x7f12019b;

  public static final int tt_playable_btn_play = 0x7f12019c;

  public static final int tt_postiveBtnText = 0x7f12019d;

  public static final int tt_postiveBtnTextPlayable = 0x7f12019e;

  public static final int tt_postive_txt = 0x7f12019f;

  public static final int tt_privacy_title = 0x7f1201a0;

  public static final int tt_reder_ad_load_timeout = 0x7f1201a1;

  public static final int tt_render_diff_template_invalid = 0x7f1201a2;

  public static final int tt_render_fail_meta_invalid = 0x7f1201a3;

  public static final int tt_render_fail_template_parse_error = 0x7f1201a4;

  public static final int tt_render_fail_timeout = 0x7f1201a5;

  public static final int tt_render_fail_unknown = 0x7f1201a6;

  public static final int tt_render_main_template_invalid = 0x7f1201a7;

  public static final int tt_render_render_parse_error = 0x7f1201a8;

  public static final int tt_request_body_error = 0x7f1201a9;

  public static final int tt_request_pb_error = 0x7f1201aa;

  /**
   * The values jump here from 0x7f1201aa to 0x7f1201ae. No field in this class holds 0x7f1201ab,
   * 0x7f1201ac or 0x7f1201ad. As a result, the tt_ block has 148 names spread over 0x1df - 0x149 +
   * 1 = 151 values. Arithmetic on IDs across this point would fail even when the names are
   * adjacent.
   */
  public static final int tt_reward_feedback = 0x7f1201ae;

  public static final int tt_reward_full_skip = 0x7f1201af;

  public static final int tt_reward_msg = 0x7f1201b0;

  public static final int tt_reward_screen_skip_tx = 0x7f1201b1;

  public static final int tt_reward_video_show_error = 0x7f1201b2;

  public static final int tt_ror_code_show_event_error = 0x7f1201b3;

  public static final int tt_skip_ad_time_text = 0x7f1201b4;

  public static final int tt_slide_up_3d = 0x7f1201b5;

  public static final int tt_splash_ad_load_image_error = 0x7f1201b6;

  public static final int tt_splash_brush_mask_hint = 0x7f1201b7;

  public static final int tt_splash_brush_mask_title = 0x7f1201b8;

  public static final int tt_splash_cache_expired_error = 0x7f1201b9;

  public static final int tt_splash_cache_parse_error = 0x7f1201ba;

  public static final int tt_splash_default_click_shake = 0x7f1201bb;

  public static final int tt_splash_not_have_cache_error = 0x7f1201bc;

  public static final int tt_splash_rock_text = 0x7f1201bd;

  public static final int tt_splash_rock_top_text = 0x7f1201be;

  public static final int tt_splash_skip_tv = 0x7f1201bf;

  public static final int tt_splash_wriggle_text = 0x7f1201c0;

  public static final int tt_splash_wriggle_top_text = 0x7f1201c1;

  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1201c2;

  public static final int tt_suggestion_commit = 0x7f1201c3;

  public static final int tt_suggestion_description = 0x7f1201c4;

  public static final int tt_sys_error = 0x7f1201c5;

  public static final int tt_template_load_fail = 0x7f1201c6;

  public static final int tt_text_privacy_app_version = 0x7f1201c7;

  public static final int tt_text_privacy_development = 0x7f1201c8;

  public static final int tt_tip = 0x7f1201c9;

  public static final int tt_toast_ad_on_rewarded = 0x7f1201ca;

  public static final int tt_toast_later_download = 0x7f1201cb;

  public static final int tt_toast_no_ad = 0x7f1201cc;

  public static final int tt_toast_start_loading = 0x7f1201cd;

  public static final int tt_toast_tiktok_ad_failed = 0x7f1201ce;

  public static final int tt_try_now = 0x7f1201cf;

  public static final int tt_txt_skip = 0x7f1201d0;

  public static final int tt_unlike = 0x7f1201d1;

  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are 0x7f1201d2 to 0x7f1201d4,
   * ordered by the prefix rule. They are three separate entries rather than one value with a
   * suffix added at run time.
   */
  public static final int tt_video_bytesize = 0x7f1201d2;

  public static final int tt_video_bytesize_M = 0x7f1201d3;

  public static final int tt_video_bytesize_MB = 0x7f1201d4;

  public static final int tt_video_continue_play = 0x7f1201d5;

  public static final int tt_video_dial_phone = 0x7f1201d6;

  public static final int tt_video_download_apk = 0x7f1201d7;

  public static final int tt_video_mobile_go_detail = 0x7f1201d8;

  public static final int tt_video_retry_des = 0x7f1201d9;

  public static final int tt_video_retry_des_txt = 0x7f1201da;

  public static final int tt_video_without_wifi_tips = 0x7f1201db;

  public static final int tt_wap_empty = 0x7f1201dc;

  public static final int tt_web_title_default = 0x7f1201dd;

  public static final int tt_will_play = 0x7f1201de;

  public static final int tt_yes_i_agree = 0x7f1201df;

  public static final int turn_off = 0x7f1201e0;

  public static final int turn_off_random = 0x7f1201e1;

  public static final int turn_on_random = 0x7f1201e2;

  /**
   * The thirteen type_ entries, 0x7f1201e3 to 0x7f1201ef, are listed by spelling, so type_apk is
   * first and type_word is last. Their order has no meaning beyond the alphabet, and a switch over
   * these values needs every case written out.
   */
  public static final int type_apk = 0x7f1201e3;

  public static final int type_archive = 0x7f1201e4;

  public static final int type_certificate = 0x7f1201e5;

  public static final int type_directory = 0x7f1201e6;

  public static final int type_document = 0x7f1201e7;

  public static final int type_drawing = 0x7f1201e8;

  public static final int type_excel = 0x7f1201e9;

  public static final int type_image = 0x7f1201ea;

  public static final int type_music = 0x7f1201eb;

  public static final int type_pdf = 0x7f1201ec;

  public static final int type_power_point = 0x7f1201ed;

  public static final int type_video = 0x7f1201ee;

  public static final int type_word = 0x7f1201ef;

  public static final int unlock_for_free = 0x7f1201f0;

  public static final int watermark_label_prefix = 0x7f1201f1;

  /**
   * The four ycuwq_datepicker_ entries close the table at 0x7f1201f2 to 0x7f1201f5. The last value
   * is 0x7f120000 + 501. That total counts the three skipped values in the tt_ block along with
   * the 499 fields.
   */
  public static final int ycuwq_datepicker_cancel = 0x7f1201f2;

  public static final int ycuwq_datepicker_decide = 0x7f1201f3;

  public static final int ycuwq_datepicker_hour = 0x7f1201f4;

  public static final int ycuwq_datepicker_minute = 0x7f1201f5;

  /**
   * This private no-argument constructor replaces the implicit public one. Only code inside this
   * class could create an instance, and it never does. Together with final, this leaves the class
   * as a holder of static constants only.
   */
  private R$string() {}
}
