package com.brineria.gameworks_adsdk.gwadsdk_aligame;

public final class R {
    public static final class anim {
        public static final int mobvista_reward_activity_open = 2130771980;
        public static final int mobvista_reward_activity_stay = 2130771981;
    }

    public static final class color {
        public static final int gw_mat_black = 2130968625;
        public static final int gw_mat_btn_Teal400 = 2130968626;
        public static final int gw_mat_btn_Teal500 = 2130968627;
        public static final int gw_mat_btn_Teal600 = 2130968628;
        public static final int gw_mat_btn_Teal700 = 2130968629;
        public static final int gw_mat_btn_Teal800 = 2130968630;
        public static final int gw_mat_btn_Teal900 = 2130968631;
        public static final int gw_mat_btn_White = 2130968632;
        public static final int gw_mat_btn_indigo100 = 2130968633;
        public static final int gw_mat_btn_indigo200 = 2130968634;
        public static final int gw_mat_btn_indigo400 = 2130968635;
        public static final int gw_mat_btn_indigo500 = 2130968636;
        public static final int gw_mat_btn_indigo600 = 2130968637;
        public static final int gw_mat_btn_indigo700 = 2130968638;
        public static final int gw_mat_btn_indigo800 = 2130968639;
        public static final int gw_mat_btn_indigo900 = 2130968640;
        public static final int gw_mat_card_background = 2130968641;
        public static final int gw_mat_card_shadow = 2130968642;
        public static final int gw_mat_lite_blue = 2130968643;
        public static final int gw_mat_window_background = 2130968644;
        public static final int mobvista_interstitial_black = 2130968659;
        public static final int mobvista_interstitial_white = 2130968660;
        public static final int mobvista_reward_black = 2130968661;
        public static final int mobvista_reward_cta_bg = 2130968662;
        public static final int mobvista_reward_desc_textcolor = 2130968663;
        public static final int mobvista_reward_endcard_hor_bg = 2130968664;
        public static final int mobvista_reward_endcard_land_bg = 2130968665;
        public static final int mobvista_reward_endcard_line_bg = 2130968666;
        public static final int mobvista_reward_endcard_vast_bg = 2130968667;
        public static final int mobvista_reward_minicard_bg = 2130968668;
        public static final int mobvista_reward_six_black_transparent = 2130968669;
        public static final int mobvista_reward_title_textcolor = 2130968670;
        public static final int mobvista_reward_white = 2130968671;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034187;
        public static final int activity_vertical_margin = 2131034188;
        public static final int gw_mat_action_button_height = 2131034201;
        public static final int gw_mat_action_button_min_width = 2131034202;
        public static final int gw_mat_action_button_padding_horizontal = 2131034203;
        public static final int gw_mat_action_button_text_size = 2131034204;
    }

    public static final class drawable {
        public static final int aligame_action_back = 2131099731;
        public static final int aligame_background_circle = 2131099732;
        public static final int aligame_icon_close = 2131099733;
        public static final int aligame_icon_loading = 2131099734;
        public static final int aligame_splash_holder = 2131099735;
        public static final int gw_mat_button = 2131099738;
        public static final int gw_mat_material_card = 2131099739;
        public static final int gw_mat_material_card_nos = 2131099740;
        public static final int gw_mat_material_card_nos_pressed = 2131099741;
        public static final int gw_mat_material_dialog_window = 2131099742;
        public static final int gw_mat_material_titlebg = 2131099743;
        public static final int gw_progress_shape = 2131099744;
        public static final int gw_title_bgtint_alpha = 2131099745;
        public static final int mobvista_cm_backward = 2131099746;
        public static final int mobvista_cm_backward_disabled = 2131099747;
        public static final int mobvista_cm_backward_nor = 2131099748;
        public static final int mobvista_cm_backward_selected = 2131099749;
        public static final int mobvista_cm_end_animation = 2131099750;
        public static final int mobvista_cm_exits = 2131099751;
        public static final int mobvista_cm_exits_nor = 2131099752;
        public static final int mobvista_cm_exits_selected = 2131099753;
        public static final int mobvista_cm_forward = 2131099754;
        public static final int mobvista_cm_forward_disabled = 2131099755;
        public static final int mobvista_cm_forward_nor = 2131099756;
        public static final int mobvista_cm_forward_selected = 2131099757;
        public static final int mobvista_cm_head = 2131099758;
        public static final int mobvista_cm_highlight = 2131099759;
        public static final int mobvista_cm_progress = 2131099760;
        public static final int mobvista_cm_refresh = 2131099761;
        public static final int mobvista_cm_refresh_nor = 2131099762;
        public static final int mobvista_cm_refresh_selected = 2131099763;
        public static final int mobvista_cm_tail = 2131099764;
        public static final int mobvista_interstitial_close = 2131099765;
        public static final int mobvista_interstitial_over = 2131099766;
        public static final int mobvista_native_bg_loading_camera = 2131099767;
        public static final int mobvista_reward_activity_ad_end_land_des_rl_hot = 2131099768;
        public static final int mobvista_reward_close = 2131099769;
        public static final int mobvista_reward_end_close_shape_oval = 2131099770;
        public static final int mobvista_reward_end_land_shape = 2131099771;
        public static final int mobvista_reward_end_pager_logo = 2131099772;
        public static final int mobvista_reward_end_shape_oval = 2131099773;
        public static final int mobvista_reward_shape_end_pager = 2131099774;
        public static final int mobvista_reward_shape_progress = 2131099775;
        public static final int mobvista_reward_sound_close = 2131099776;
        public static final int mobvista_reward_sound_open = 2131099777;
        public static final int mobvista_reward_vast_end_close = 2131099778;
        public static final int mobvista_reward_vast_end_ok = 2131099779;
        public static final int mobvista_video_common_full_star = 2131099780;
        public static final int mobvista_video_common_full_while_star = 2131099781;
        public static final int mobvista_video_common_half_star = 2131099782;
    }

    public static final class id {
        public static final int aligame_splash_activity_layout = 2131165212;
        public static final int aligame_splash_ad_container_layout = 2131165213;
        public static final int aligame_splash_holder_imageview = 2131165214;
        public static final int aligame_splash_layout = 2131165215;
        public static final int aligame_time_remains = 2131165216;
        public static final int material_dialog_background = 2131165267;
        public static final int material_dialog_btn_n = 2131165268;
        public static final int material_dialog_btn_p = 2131165269;
        public static final int material_dialog_buttonLayout = 2131165270;
        public static final int material_dialog_content_root = 2131165271;
        public static final int material_dialog_content_view = 2131165272;
        public static final int material_dialog_imageView = 2131165273;
        public static final int material_dialog_message = 2131165274;
        public static final int material_dialog_title = 2131165275;
        public static final int material_dialog_view = 2131165276;
        public static final int mobvista_interstitial_iv_close = 2131165280;
        public static final int mobvista_interstitial_pb = 2131165281;
        public static final int mobvista_interstitial_rl_close = 2131165282;
        public static final int mobvista_interstitial_wv = 2131165283;
        public static final int mobvista_iv_adbanner = 2131165284;
        public static final int mobvista_iv_appicon = 2131165285;
        public static final int mobvista_iv_close = 2131165286;
        public static final int mobvista_iv_hottag = 2131165287;
        public static final int mobvista_iv_icon = 2131165288;
        public static final int mobvista_iv_iconbg = 2131165289;
        public static final int mobvista_iv_vastclose = 2131165290;
        public static final int mobvista_iv_vastok = 2131165291;
        public static final int mobvista_ll_bottomlayout = 2131165292;
        public static final int mobvista_playercommon_ll_loading = 2131165293;
        public static final int mobvista_playercommon_ll_sur_container = 2131165294;
        public static final int mobvista_playercommon_rl_root = 2131165295;
        public static final int mobvista_rl_bodycontainer = 2131165296;
        public static final int mobvista_rl_bottomcontainer = 2131165297;
        public static final int mobvista_rl_content = 2131165298;
        public static final int mobvista_rl_playing_close = 2131165299;
        public static final int mobvista_rl_topcontainer = 2131165300;
        public static final int mobvista_sound_switch = 2131165301;
        public static final int mobvista_sv_starlevel = 2131165302;
        public static final int mobvista_tv_adtag = 2131165303;
        public static final int mobvista_tv_appdesc = 2131165304;
        public static final int mobvista_tv_apptitle = 2131165305;
        public static final int mobvista_tv_cta = 2131165306;
        public static final int mobvista_tv_desc = 2131165307;
        public static final int mobvista_tv_install = 2131165308;
        public static final int mobvista_tv_sound = 2131165309;
        public static final int mobvista_tv_vasttag = 2131165310;
        public static final int mobvista_tv_vasttitle = 2131165311;
        public static final int mobvista_vfpv = 2131165312;
        public static final int mobvista_video_templete_container = 2131165313;
        public static final int mobvista_video_templete_progressbar = 2131165314;
        public static final int mobvista_video_templete_videoview = 2131165315;
        public static final int mobvista_video_templete_webview_parent = 2131165316;
        public static final int mobvista_view_bottomline = 2131165317;
        public static final int mobvista_view_shadow = 2131165318;
        public static final int mobvista_viewgroup_ctaroot = 2131165319;
        public static final int mobvista_windwv_close = 2131165320;
        public static final int mobvista_windwv_content = 2131165321;
        public static final int progressBar = 2131165330;
        public static final int progress_content_root = 2131165332;
        public static final int progress_content_view = 2131165333;
        public static final int progress_imageView = 2131165335;
        public static final int progress_material_background = 2131165336;
        public static final int progress_messageView = 2131165337;
        public static final int progress_progressBar = 2131165338;
        public static final int progress_title = 2131165339;
        public static final int progress_view = 2131165340;
        public static final int skip_view = 2131165364;
    }

    public static final class layout {
        public static final int aligame_splash_acitivty_layout = 2131296284;
        public static final int aligame_splash_ad_container = 2131296285;
        public static final int gw_mat_layout_materialdialog = 2131296288;
        public static final int gw_mat_layout_progressdialog = 2131296289;
        public static final int mobvista_interstitial_activity = 2131296290;
        public static final int mobvista_playercommon_player_view = 2131296291;
        public static final int mobvista_reward_activity_video_templete = 2131296292;
        public static final int mobvista_reward_clickable_cta = 2131296293;
        public static final int mobvista_reward_endcard_h5 = 2131296294;
        public static final int mobvista_reward_endcard_native_hor = 2131296295;
        public static final int mobvista_reward_endcard_native_land = 2131296296;
        public static final int mobvista_reward_endcard_vast = 2131296297;
        public static final int mobvista_reward_videoview_item = 2131296298;
    }

    public static final class string {
        public static final int app_name = 2131361821;
        public static final int mobvista_reward_appdesc = 2131361822;
        public static final int mobvista_reward_apptitle = 2131361823;
        public static final int mobvista_reward_clickable_cta_btntext = 2131361824;
        public static final int mobvista_reward_endcard_ad = 2131361825;
        public static final int mobvista_reward_endcard_vast_notice = 2131361826;
        public static final int mobvista_reward_install = 2131361827;
    }

    public static final class style {
        public static final int GWMATActionButton = 2131427486;
    }

    public static final class xml {
        public static final int adp_file_path = 2131558400;
    }
}
