/*
 * Holds int resource IDs for views declared in Android layouts, which code passes to lookups such
 * as findViewById to reach the ad_ views, the banner and placeholder containers, the many mbridge_
 * views and the shimmer container. Every field is a static final int with a literal initializer,
 * so it is a compile-time constant that javac copies into each class that reads it; changing a
 * value here does not reach classes compiled against the old value until they are rebuilt. All
 * values share the upper half 0x7f0a and increase down the file in step with the names' character
 * order. Nothing here holds state or needs calls in any order.
 */
package video.compress.optimizasyon.ads;

/**
 * The class is final and has only constants, so it is read statically; an instance made through
 * the default constructor carries nothing.
 */
public final class R$id {
    /**
     * The nine ad_ IDs are not contiguous: ad_call_to_action is 0x7f0a0052 but ad_headline is
     * 0x7f0a0056, and ad_media 0x7f0a0057 is followed by ad_price 0x7f0a0059, so counting upward
     * from ad_advertiser would produce IDs that no field here names.
     */
    public static final int ad_advertiser = 0x7f0a004f;
    public static final int ad_app_icon = 0x7f0a0050;
    public static final int ad_body = 0x7f0a0051;
    public static final int ad_call_to_action = 0x7f0a0052;
    public static final int ad_headline = 0x7f0a0056;
    public static final int ad_media = 0x7f0a0057;
    public static final int ad_price = 0x7f0a0059;
    public static final int ad_stars = 0x7f0a005a;
    public static final int ad_store = 0x7f0a005b;
    /**
     * A findViewById lookup with a container ID returns null when the inflated layout has no view
     * with that ID, so code adding children to banner_container or fl_adplaceholder must check the
     * lookup result first.
     */
    public static final int banner_container = 0x7f0a00b4;
    public static final int fl_adplaceholder = 0x7f0a017c;
    /**
     * The mbridge_ IDs run without gaps from 0x7f0a01f9 to 0x7f0a02ae, one value per field: 0x2ae
     * - 0x1f9 + 1 = 182, matching the 182 mbridge_ fields, so inserting an entry shifts every
     * later value by one.
     */
    public static final int mbridge_alertview_close_button = 0x7f0a01f9;
    public static final int mbridge_alertview_contentview = 0x7f0a01fa;
    public static final int mbridge_alertview_continue_button = 0x7f0a01fb;
    public static final int mbridge_alertview_titleview = 0x7f0a01fc;
    /**
     * Lookups match the ID exactly, so a view must carry this precise ID in its layout; a
     * similar-looking name such as mbridge_animation_click_view versus mbridge_viewgroup_ctaroot
     * is a wholly separate value.
     */
    public static final int mbridge_animation_click_view = 0x7f0a01fd;
    public static final int mbridge_bottom_finger_bg = 0x7f0a01fe;
    public static final int mbridge_bottom_icon_iv = 0x7f0a01ff;
    public static final int mbridge_bottom_item_rl = 0x7f0a0200;
    public static final int mbridge_bottom_iv = 0x7f0a0201;
    public static final int mbridge_bottom_play_bg = 0x7f0a0202;
    public static final int mbridge_bottom_ration = 0x7f0a0203;
    public static final int mbridge_bottom_title_tv = 0x7f0a0204;
    public static final int mbridge_bt_container = 0x7f0a0205;
    public static final int mbridge_bt_container_root = 0x7f0a0206;
    public static final int mbridge_center_view = 0x7f0a0207;
    public static final int mbridge_choice_frl = 0x7f0a0208;
    public static final int mbridge_choice_one_countdown_tv = 0x7f0a0209;
    public static final int mbridge_cta_layout = 0x7f0a020a;
    public static final int mbridge_ec_layout_center = 0x7f0a020b;
    public static final int mbridge_ec_layout_top = 0x7f0a020c;
    public static final int mbridge_full_animation_content = 0x7f0a020d;
    public static final int mbridge_full_animation_player = 0x7f0a020e;
    public static final int mbridge_full_iv_close = 0x7f0a020f;
    public static final int mbridge_full_pb_loading = 0x7f0a0210;
    public static final int mbridge_full_player_parent = 0x7f0a0211;
    public static final int mbridge_full_rl_close = 0x7f0a0212;
    public static final int mbridge_full_rl_playcontainer = 0x7f0a0213;
    public static final int mbridge_full_tv_display_content = 0x7f0a0214;
    public static final int mbridge_full_tv_display_description = 0x7f0a0215;
    public static final int mbridge_full_tv_display_icon = 0x7f0a0216;
    public static final int mbridge_full_tv_display_title = 0x7f0a0217;
    public static final int mbridge_full_tv_feeds_star = 0x7f0a0218;
    public static final int mbridge_full_tv_install = 0x7f0a0219;
    public static final int mbridge_interstitial_pb = 0x7f0a021a;
    public static final int mbridge_iv_adbanner = 0x7f0a021b;
    public static final int mbridge_iv_adbanner_bg = 0x7f0a021c;
    public static final int mbridge_iv_appicon = 0x7f0a021d;
    public static final int mbridge_iv_close = 0x7f0a021e;
    public static final int mbridge_iv_flag = 0x7f0a021f;
    public static final int mbridge_iv_icon = 0x7f0a0220;
    public static final int mbridge_iv_iconbg = 0x7f0a0221;
    public static final int mbridge_iv_link = 0x7f0a0222;
    public static final int mbridge_iv_logo = 0x7f0a0223;
    public static final int mbridge_iv_pause = 0x7f0a0224;
    public static final int mbridge_iv_play = 0x7f0a0225;
    public static final int mbridge_iv_playend_pic = 0x7f0a0226;
    public static final int mbridge_iv_sound = 0x7f0a0227;
    public static final int mbridge_iv_sound_animation = 0x7f0a0228;
    public static final int mbridge_iv_vastclose = 0x7f0a0229;
    public static final int mbridge_iv_vastok = 0x7f0a022a;
    /**
     * Resource names are case-sensitive and the field keeps the mixed case of
     * mbridge_layout_bottomLayout, so code must use this exact spelling.
     */
    public static final int mbridge_layout_bottomLayout = 0x7f0a022b;
    public static final int mbridge_ll_loading = 0x7f0a022c;
    public static final int mbridge_ll_playerview_container = 0x7f0a022d;
    public static final int mbridge_lv_desc_tv = 0x7f0a022e;
    public static final int mbridge_lv_icon_iv = 0x7f0a022f;
    public static final int mbridge_lv_item_rl = 0x7f0a0230;
    public static final int mbridge_lv_iv = 0x7f0a0231;
    public static final int mbridge_lv_iv_bg = 0x7f0a0232;
    public static final int mbridge_lv_iv_burl = 0x7f0a0233;
    public static final int mbridge_lv_iv_cover = 0x7f0a0234;
    public static final int mbridge_lv_sv_starlevel = 0x7f0a0235;
    public static final int mbridge_lv_title_tv = 0x7f0a0236;
    public static final int mbridge_lv_tv_install = 0x7f0a0237;
    public static final int mbridge_more_offer_ll_item = 0x7f0a0238;
    public static final int mbridge_moreoffer_hls = 0x7f0a0239;
    public static final int mbridge_my_big_img = 0x7f0a023a;
    public static final int mbridge_native_ec_controller = 0x7f0a023b;
    public static final int mbridge_native_ec_layer_layout = 0x7f0a023c;
    public static final int mbridge_native_ec_layout = 0x7f0a023d;
    public static final int mbridge_native_ec_rl = 0x7f0a023e;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a023f;
    public static final int mbridge_native_order_camp_controller = 0x7f0a0240;
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a0241;
    public static final int mbridge_native_pb = 0x7f0a0242;
    public static final int mbridge_native_rl_root = 0x7f0a0243;
    public static final int mbridge_nativex_webview_layout = 0x7f0a0244;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0a0245;
    public static final int mbridge_order_view_h_lv = 0x7f0a0246;
    public static final int mbridge_order_view_iv_close = 0x7f0a0247;
    public static final int mbridge_order_view_lv = 0x7f0a0248;
    public static final int mbridge_order_viewed_tv = 0x7f0a0249;
    public static final int mbridge_playercommon_ll_loading = 0x7f0a024a;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a024b;
    public static final int mbridge_playercommon_rl_root = 0x7f0a024c;
    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 are three distinct IDs
     * (0x7f0a024d, 0x7f0a024e, 0x7f0a024f); picking the wrong one finds a different view or null
     * rather than failing at compile time.
     */
    public static final int mbridge_progress = 0x7f0a024d;
    public static final int mbridge_progressBar = 0x7f0a024e;
    public static final int mbridge_progressBar1 = 0x7f0a024f;
    public static final int mbridge_reward_bottom_layout = 0x7f0a0250;
    public static final int mbridge_reward_bottom_widget = 0x7f0a0251;
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a0252;
    public static final int mbridge_reward_click_tv = 0x7f0a0253;
    public static final int mbridge_reward_cta_layout = 0x7f0a0254;
    public static final int mbridge_reward_desc_tv = 0x7f0a0255;
    public static final int mbridge_reward_end_card_item_iv = 0x7f0a0256;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a0257;
    public static final int mbridge_reward_end_card_like_tv = 0x7f0a0258;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a0259;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a025a;
    public static final int mbridge_reward_header_layout = 0x7f0a025b;
    public static final int mbridge_reward_icon_riv = 0x7f0a025c;
    public static final int mbridge_reward_logo_iv = 0x7f0a025d;
    public static final int mbridge_reward_popview = 0x7f0a025e;
    public static final int mbridge_reward_root_container = 0x7f0a025f;
    public static final int mbridge_reward_scale_webview_layout = 0x7f0a0260;
    /**
     * mbridge_reward_segment_progressbar uses lowercase bar, unlike mbridge_progressBar above, and
     * is a separate ID 0x7f0a0261.
     */
    public static final int mbridge_reward_segment_progressbar = 0x7f0a0261;
    public static final int mbridge_reward_stars_mllv = 0x7f0a0262;
    public static final int mbridge_reward_title_tv = 0x7f0a0263;
    public static final int mbridge_rl_content = 0x7f0a0264;
    public static final int mbridge_rl_mediaview_root = 0x7f0a0265;
    public static final int mbridge_rl_playing_close = 0x7f0a0266;
    public static final int mbridge_sound_switch = 0x7f0a0267;
    public static final int mbridge_splash_feedback = 0x7f0a0268;
    public static final int mbridge_splash_iv_foregroundimage = 0x7f0a0269;
    public static final int mbridge_splash_iv_icon = 0x7f0a026a;
    public static final int mbridge_splash_iv_image = 0x7f0a026b;
    public static final int mbridge_splash_iv_image_bg = 0x7f0a026c;
    public static final int mbridge_splash_iv_link = 0x7f0a026d;
    public static final int mbridge_splash_landscape_foreground = 0x7f0a026e;
    public static final int mbridge_splash_layout_appinfo = 0x7f0a026f;
    public static final int mbridge_splash_layout_foreground = 0x7f0a0270;
    public static final int mbridge_splash_topcontroller = 0x7f0a0271;
    public static final int mbridge_splash_tv_adcircle = 0x7f0a0272;
    public static final int mbridge_splash_tv_adrect = 0x7f0a0273;
    public static final int mbridge_splash_tv_app_desc = 0x7f0a0274;
    public static final int mbridge_splash_tv_appinfo = 0x7f0a0275;
    public static final int mbridge_splash_tv_click = 0x7f0a0276;
    public static final int mbridge_splash_tv_permission = 0x7f0a0277;
    public static final int mbridge_splash_tv_privacy = 0x7f0a0278;
    public static final int mbridge_splash_tv_skip = 0x7f0a0279;
    public static final int mbridge_splash_tv_title = 0x7f0a027a;
    public static final int mbridge_sv_starlevel = 0x7f0a027b;
    public static final int mbridge_tag_icon = 0x7f0a027c;
    public static final int mbridge_tag_title = 0x7f0a027d;
    public static final int mbridge_temp_container = 0x7f0a027e;
    /**
     * mbridge_textView (0x7f0a027f) comes before mbridge_text_layout (0x7f0a0280) because
     * uppercase V sorts before the underscore character, which keeps the ascending value order
     * consistent with name order.
     */
    public static final int mbridge_textView = 0x7f0a027f;
    public static final int mbridge_text_layout = 0x7f0a0280;
    public static final int mbridge_textureview = 0x7f0a0281;
    public static final int mbridge_title_layout = 0x7f0a0282;
    public static final int mbridge_top_control = 0x7f0a0283;
    public static final int mbridge_top_finger_bg = 0x7f0a0284;
    public static final int mbridge_top_icon_iv = 0x7f0a0285;
    public static final int mbridge_top_item_rl = 0x7f0a0286;
    public static final int mbridge_top_iv = 0x7f0a0287;
    public static final int mbridge_top_play_bg = 0x7f0a0288;
    public static final int mbridge_top_ration = 0x7f0a0289;
    public static final int mbridge_top_title_tv = 0x7f0a028a;
    public static final int mbridge_tv_appdesc = 0x7f0a028b;
    public static final int mbridge_tv_apptitle = 0x7f0a028c;
    public static final int mbridge_tv_count = 0x7f0a028d;
    public static final int mbridge_tv_cta = 0x7f0a028e;
    public static final int mbridge_tv_desc = 0x7f0a028f;
    public static final int mbridge_tv_flag = 0x7f0a0290;
    public static final int mbridge_tv_install = 0x7f0a0291;
    /**
     * mbridge_tv_number is 0x7f0a0292 and mbridge_tv_number_layout is 0x7f0a0293; the longer name
     * is a separate view ID, not a child of the shorter one.
     */
    public static final int mbridge_tv_number = 0x7f0a0292;
    public static final int mbridge_tv_number_layout = 0x7f0a0293;
    public static final int mbridge_tv_reward_status = 0x7f0a0294;
    public static final int mbridge_tv_title = 0x7f0a0295;
    public static final int mbridge_tv_vasttag = 0x7f0a0296;
    public static final int mbridge_tv_vasttitle = 0x7f0a0297;
    public static final int mbridge_vec_btn = 0x7f0a0298;
    public static final int mbridge_vec_iv_close = 0x7f0a0299;
    public static final int mbridge_vec_iv_icon = 0x7f0a029a;
    public static final int mbridge_vec_tv_desc = 0x7f0a029b;
    public static final int mbridge_vec_tv_title = 0x7f0a029c;
    public static final int mbridge_vfpv = 0x7f0a029d;
    public static final int mbridge_vfpv_fl = 0x7f0a029e;
    /**
     * The six mbridge_video_common_alertview_ IDs are consecutive from 0x7f0a029f to 0x7f0a02a4,
     * but each button and content view still needs its own lookup.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a029f;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a02a0;
    public static final int mbridge_video_common_alertview_contentview = 0x7f0a02a1;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a02a2;
    public static final int mbridge_video_common_alertview_private_action_button = 0x7f0a02a3;
    public static final int mbridge_video_common_alertview_titleview = 0x7f0a02a4;
    public static final int mbridge_video_progress_bar = 0x7f0a02a5;
    public static final int mbridge_video_templete_container = 0x7f0a02a6;
    public static final int mbridge_video_templete_progressbar = 0x7f0a02a7;
    public static final int mbridge_video_templete_videoview = 0x7f0a02a8;
    public static final int mbridge_video_templete_webview_parent = 0x7f0a02a9;
    public static final int mbridge_videoview_bg = 0x7f0a02aa;
    public static final int mbridge_view_cover = 0x7f0a02ab;
    public static final int mbridge_viewgroup_ctaroot = 0x7f0a02ac;
    public static final int mbridge_windwv_close = 0x7f0a02ad;
    public static final int mbridge_windwv_content_rl = 0x7f0a02ae;
    /**
     * shimmer_container is the highest value, 0x7f0a0367, sitting 0xb9 (185) above the last
     * mbridge_ ID 0x7f0a02ae with no field here naming the values between.
     */
    public static final int shimmer_container = 0x7f0a0367;
}
