/*
 * Holds int resource IDs of Android string resources; code turns them into text through calls such
 * as Context.getString, so the text itself lives in resource files and not in these fields. The
 * four admob_ IDs are 0x7f130021 through 0x7f130024, and the mbridge_ IDs run without gaps from
 * 0x7f130136 through 0x7f13014f, which is 0x14f - 0x136 + 1 = 26 values for 26 fields.
 */
package video.compress.optimizasyon.ads;

public final class R$string {
    /**
     * Each admob_ constant is the ID of a string resource, not the string; String.valueOf on it
     * gives a number such as 2131951649 instead of the resource text, so it must be resolved
     * through Resources first.
     */
    public static final int admob_banner = 0x7f130021;
    public static final int admob_full = 0x7f130022;
    public static final int admob_native = 0x7f130023;
    public static final int admob_open_app = 0x7f130024;
    public static final int mbridge_cm_feedback_btn_text = 0x7f130136;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f130137;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f130138;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f130139;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f13013a;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f13013b;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f13013c;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f13013d;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f13013e;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f13013f;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f130140;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f130141;
    public static final int mbridge_reward_appdesc = 0x7f130142;
    public static final int mbridge_reward_apptitle = 0x7f130143;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f130144;
    public static final int mbridge_reward_endcard_ad = 0x7f130145;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f130146;
    public static final int mbridge_reward_heat_count_unit = 0x7f130147;
    public static final int mbridge_reward_install = 0x7f130148;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f130149;
    /**
     * mbridge_reward_video_view_reward_time_left and its _skip_time variant are separate entries,
     * 0x7f13014a and 0x7f13014b, so each must be requested by its own ID.
     */
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f13014a;
    public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f13014b;
    public static final int mbridge_reward_viewed_text_str = 0x7f13014c;
    /**
     * The three mbridge_splash_count_time_can_skip IDs differ only by suffix and are consecutive,
     * 0x7f13014d to 0x7f13014f; a typo in the suffix selects another string, not a compile error.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f13014d;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f13014e;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f13014f;
}
