package com.dalretec.modellib.net;

/**
 * Only a static holder. Every member is static, so callers use ServerUrls.X without creating an
 * object.
 */
public class ServerUrls {


    /**
     * Process-wide switch shared by every caller through the two accessors below. It starts false
     * and stays false until setEnabled(true) runs. No URL in this class is built from it, so
     * toggling it leaves every address unchanged.
     */
    private static boolean enabled = false;

    /**
     * Returns the shared switch; before any setEnabled call this is false.
     */
    public static boolean getEnabled() {
        return enabled;
    }

    /**
     * The class-qualified assignment is required because the parameter shadows the static field. A
     * bare "enabled = enabled" would only reassign the parameter and leave the shared flag
     * untouched.
     */
    public static void setEnabled(boolean enabled) {
        ServerUrls.enabled = enabled;
    }

    /**
     * 主域名
     */
    public static final String baseHost = "server.example";

    /**
     * Public and mutable, starting equal to baseHost. Every URL below is built from baseHost or
     * fallbackHost, never from this field, so assigning a new host here changes none of them. Code
     * that wants the current host must read this field itself.
     */
    public static String currentHost = baseHost;

    /**
     * 备用服务器地址
     */
    public final static String fallbackHost = "203.0.113.10";

    /**
     * Written as one whole literal holding the fallback IP, so editing fallbackHost does not
     * update it. It uses plain http and includes a /sys segment, unlike BKDM_ALT_URL, which points
     * at bkdm.php at the root of the same host.
     */
    public static final String bkdmStatsUrl = "http://203.0.113.10/sys/bkdm.php";
    public static final String SYS_INIT_URL = "https://" + baseHost + "/sys/init.php";
    /**
     * Same host as SYS_INIT_URL, one folder deeper: /sys/init/ instead of the init.php script
     * beside that folder.
     */
    public static final String ABC_INIT_URL = "https://" + baseHost + "/sys/init/abc.php";
    /**
     * 获取随机用户名
     */
    public static final String RANDOM_NAME_URL = "https://" + baseHost + "/user/rand/randName";
    /**
     * 注册接口
     */
    public static final String REGISTER_URL = "https://" + baseHost + "/user/register.php";
    public static final String LOGIN_URL = "https://" + baseHost + "/user/login.php";
    public static final String OPENID_LOGIN_URL = "https://" + baseHost + "/user/openid_login.php";
    /**
     * The only constant built from fallbackHost, so it follows any edit to that field. Like
     * bkdmStatsUrl, it uses http rather than https.
     */
    public static final String BKDM_ALT_URL = "http://" + fallbackHost + "/bkdm.php";
    /**
     * Sits under /sys/ like the two init endpoints, one level down in ext/.
     */
    public static final String NEW_EXT_URL = "https://" + baseHost + "/sys/ext/get_new.php";
    /**
     * 给用户发送验证码
     */
    public static final String VERIFY_CODE_URL = "https://" + baseHost + "/user/verifycode.php";
    /**
     * The real-name check sits under /nearby/live/, not /user/, even though the account endpoints
     * around it use /user/.
     */
    public static final String REAL_NAME_AUTH_URL = "https://" + baseHost + "/nearby/live/realnameauth.php";
    public static final String RESET_PASSWD_URL = "https://" + baseHost + "/user/login/reset_passwd.php";
    /**
     * A different script from RESET_PASSWD_URL: the path is /user/dating_login/ instead of
     * /user/login/, so the two resets reach separate server scripts.
     */
    public static final String DATING_RESET_PASSWD_URL = "https://" + baseHost + "/user/dating_login/reset_passwd.php";
    public static final String QUICK_LOGIN_URL = "https://" + baseHost + "/user/quicklogin.php";
    public static final String LOGOUT_URL = "https://" + baseHost + "/user/logout.php";
    /**
     * This and the next two constants use the public api.weixin.qq.com host rather than baseHost,
     * so no host setting in this class affects them. Under WeChat's OAuth flow, the token obtained
     * here is the one that the refresh and userinfo endpoints take.
     */
    public static final String WEIXIN_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String WEIXIN_REFRESH_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    public static final String WEIXIN_USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";
    public static final String UPLOAD_URL = "https://" + baseHost + "/user/upload.php";
    public static final String UPDATE_USER_URL = "https://" + baseHost + "/user/update.php";
    /**
     * The follow and unfollow pair under /user/. NEARBY_ADD_FOLLOW_URL and NEARBY_DEL_FOLLOW_URL
     * use the same script names under /nearby/.
     */
    public static final String ADD_FOLLOW_URL = "https://" + baseHost + "/user/addfollow.php";
    public static final String DEL_FOLLOW_URL = "https://" + baseHost + "/user/delfollow.php";
    /**
     * The dating album constants live under /user/dating_album_photo/ and /user/dating_upload.php,
     * apart from the plain UPLOAD_URL above.
     */
    public static final String DATING_ALBUM_PHOTO_SET_URL = "https://" + baseHost + "/user/dating_album_photo/set.php";
    public static final String DATING_UPLOAD_URL = "https://" + baseHost + "/user/dating_upload.php";
    public static final String SEARCH_URL = "https://" + baseHost + "/nearby/search.php";
    public static final String SEARCH_INDEX_TOP_URL = "https://" + baseHost + "/nearby/search/index_top.php";
    public static final String CHAT_ROOM_LIST_URL = "https://" + baseHost + "/nearby/chatroom/rooms.php";
    public static final String CHAT_ROOM_INIT_URL = "https://" + baseHost + "/nearby/chatroom/init.php";
    public static final String CHAT_REQUEST_URL = "https://" + baseHost + "/nearby/chatrequest.php";
    public static final String CHAT_ROOM_SEND_URL = "https://" + baseHost + "/nearby/chatroom/send.php";
    /**
     * The four red-packet addresses share /user/getredpacket. The details and open calls sit one
     * level down, and putpackets.php is a sibling script in /user/.
     */
    public static final String RED_PACKET_URL = "https://" + baseHost + "/user/getredpacket.php";
    public static final String PUT_PACKETS_URL = "https://" + baseHost + "/user/putpackets.php";
    public static final String RED_PACKET_DETAILS_URL = "https://" + baseHost + "/user/getredpacket/getpacketdetails.php";
    public static final String OPEN_PACKET_URL = "https://" + baseHost + "/user/getredpacket/openpacket.php";
    public static final String LIVE_LIST_URL = "https://" + baseHost + "/nearby/livelist.php";
    public static final String LIVE_ROOM_RECOMMEND_URL = "https://" + baseHost + "/nearby/liveroomrecommend.php";
    public static final String SECURITY_STAFF_URL = "https://" + baseHost + "/nearby/securitystaff.php";
    /**
     * From here through SECURITY_STAFF_WARNING_URL, every constant shares the
     * /nearby/securitystaff/ prefix. SECURITY_STAFF_URL above is the securitystaff.php script
     * beside that folder, and SECURITY_MENU_URL below is another sibling under /nearby/.
     */
    public static final String SECURITY_STAFF_ADD_URL = "https://" + baseHost + "/nearby/securitystaff/add.php";
    public static final String SECURITY_STAFF_DEL_URL = "https://" + baseHost + "/nearby/securitystaff/del.php";
    public static final String SECURITY_STAFF_KICKOUT_VOICE_URL = "https://" + baseHost + "/nearby/securitystaff/kickout_voice.php";
    public static final String SECURITY_STAFF_SHUT_DOWN_URL = "https://" + baseHost + "/nearby/securitystaff/shut_down.php";
    public static final String SECURITY_STAFF_DISABLED_URL = "https://" + baseHost + "/nearby/securitystaff/disabled.php";
    public static final String SECURITY_STAFF_FREEZE_ACTION_URL = "https://" + baseHost + "/nearby/securitystaff/freeze_action.php";
    public static final String SECURITY_STAFF_FREEZE_USER_URL = "https://" + baseHost + "/nearby/securitystaff/freeze_user.php";
    public static final String SECURITY_STAFF_UNFREEZE_ACTION_URL = "https://" + baseHost + "/nearby/securitystaff/unfreeze_action.php";
    public static final String SECURITY_STAFF_UNFREEZE_USER_URL = "https://" + baseHost + "/nearby/securitystaff/unfreeze_user.php";
    public static final String SECURITY_STAFF_KICKOUT_URL = "https://" + baseHost + "/nearby/securitystaff/kickout.php";
    public static final String SECURITY_STAFF_WARNING_URL = "https://" + baseHost + "/nearby/securitystaff/warning.php";
    public static final String SECURITY_MENU_URL = "https://" + baseHost + "/nearby/securitymenu.php";

    public static final String NEARBY_FOLLOW_LIST_URL = "https://" + baseHost + "/nearby/followlist.php";
    /**
     * Same action names as ADD_FOLLOW_URL and DEL_FOLLOW_URL, but under /nearby/ instead of
     * /user/, so the requests reach different scripts.
     */
    public static final String NEARBY_ADD_FOLLOW_URL = "https://" + baseHost + "/nearby/addfollow.php";
    public static final String NEARBY_DEL_FOLLOW_URL = "https://" + baseHost + "/nearby/delfollow.php";
    public static final String CAIFU_DESC_URL = "https://" + baseHost + "/user/caifu_desc.php";
    public static final String MEILI_DESC_URL = "https://" + baseHost + "/user/meili_desc.php";
    /**
     * The call-record, stream and history addresses sit under /video/. History is nested in cdr/.
     */
    public static final String CALL_DETAIL_RECORD_URL = "https://" + baseHost + "/video/cdr.php";
    public static final String STREAM_URL = "https://" + baseHost + "/video/stream.php";
    public static final String CALL_HISTORY_URL = "https://" + baseHost + "/video/cdr/history.php";
    public static final String UNBLOCK_URL = "https://" + baseHost + "/nearby/unblock.php";
    public static final String BLOG_ADD_URL = "https://" + baseHost + "/nearby/blogs/add.php";
    public static final String BLOG_UPLOAD_URL = "https://" + baseHost + "/nearby/blogs/upload.php";
    /**
     * The settings get and set scripts sit under /setting/, separated here by BLOG_DELETE_URL. The
     * fee, privacy and feedback scripts further down share the same folder.
     */
    public static final String SETTING_GET_URL = "https://" + baseHost + "/setting/get.php";
    public static final String BLOG_DELETE_URL = "https://" + baseHost + "/nearby/blogs/delete.php";
    public static final String SETTING_SET_URL = "https://" + baseHost + "/setting/set.php";
    public static final String FUNS_URL = "https://" + baseHost + "/nearby/funs.php";
    public static final String DEL_FUNS_URL = "https://" + baseHost + "/nearby/delfuns.php";
    /**
     * The friend list and its add and delete scripts share /user/friends/. The remark-name pair
     * further down uses the same folder.
     */
    public static final String MY_FRIEND_URL = "https://" + baseHost + "/user/friends/myfriend.php";
    public static final String FRIEND_ADD_URL = "https://" + baseHost + "/user/friends/add.php";
    public static final String FRIEND_DEL_URL = "https://" + baseHost + "/user/friends/del.php";
    public static final String BLOGS_URL = "https://" + baseHost + "/nearby/blogs.php";
    public static final String BLOG_DETAIL_URL = "https://" + baseHost + "/nearby/blogs/detail.php";
    public static final String TOP_USERS_URL = "https://" + baseHost + "/user/topusers.php";
    public static final String VIEW_INFO_URL = "https://" + baseHost + "/user/viewinfo.php";
    public static final String FUNS_LIST_URL = "https://" + baseHost + "/user/funslist.php";
    /**
     * Identical to FUNS_LIST_URL except for one space at the end of the literal. The two strings
     * are not equal under String.equals.
     */
    public static final String FUNS_LIST_ALT_URL = "https://" + baseHost + "/user/funslist.php ";
    public static final String FOLLOW_LIST_URL = "https://" + baseHost + "/user/followlist.php";
    /**
     * Same relation to FOLLOW_LIST_URL as FUNS_LIST_ALT_URL has to FUNS_LIST_URL: it differs only
     * by a trailing space inside the literal.
     */
    public static final String FOLLOW_LIST_ALT_URL = "https://" + baseHost + "/user/followlist.php ";
    public static final String FOLLOW_LIST_JSON_URL = "https://" + baseHost + "/user/followlist/json.php";
    public static final String FOLLOW_LIST_VIEW_URL = "https://" + baseHost + "/user/followlist/viewlist.php";
    public static final String BLACKLIST_URL = "https://" + baseHost + "/user/blacklist.php";
    public static final String REPORT_URL = "https://" + baseHost + "/nearby/report.php";
    /**
     * Character for character the same string as REPORT_URL. Both are compile-time constants and
     * therefore interned, so == and equals both find them equal.
     */
    public static final String REPORT_ALT_URL = "https://" + baseHost + "/nearby/report.php";
    public static final String BANNER_URL = "https://" + baseHost + "/user/banner.php";

    public static final String BLOG_ADD_COMMENTS_URL = "https://" + baseHost + "/nearby/blogs/add_comments.php";
    public static final String BLOG_COMMENTS_URL = "https://" + baseHost + "/nearby/blogs/comments.php";
    /**
     * Unlike its /nearby/blogs/ neighbours, this path has no .php extension, and the request goes
     * to exactly that path.
     */
    public static final String NEW_BLOGS_URL = "https://" + baseHost + "/nearby/blogs/new_blogs";
    public static final String BLOG_NEW_COMMENTS_URL = "https://" + baseHost + "/nearby/blogs/new_comments.php";
    public static final String BLOG_PRAISE_URL = "https://" + baseHost + "/nearby/blogs/praise.php";
    public static final String BLOG_UNLOCK_URL = "https://" + baseHost + "/nearby/blogs/unlock.php";

    /**
     * Report uploads use /nearby/report/, the folder beside report.php.
     */
    public static final String REPORT_UPLOAD_URL = "https://" + baseHost + "/nearby/report/upload.php";

    public static final String AUDIO_FEE_RATE_URL = "https://" + baseHost + "/setting/audiofeerate.php";
    public static final String SET_VIDEO_FEE_URL = "https://" + baseHost + "/setting/setvideofee.php";
    public static final String VIDEO_FEE_RATE_URL = "https://" + baseHost + "/setting/videofeerate.php";
    public static final String SET_PRIVACY_URL = "https://" + baseHost + "/setting/setprivacy.php";
    public static final String SET_AUDIO_FEE_URL = "https://" + baseHost + "/setting/setaudiofee.php";
    public static final String FEEDBACK_URL = "https://" + baseHost + "/setting/feedback.php";

    /**
     * The three gift addresses share /gift/. getGifts.php is nested under giftshop/.
     */
    public static final String GIFT_SHOP_URL = "https://" + baseHost + "/gift/giftshop.php";
    public static final String USER_GIFT_URL = "https://" + baseHost + "/gift/usergift.php";
    public static final String GIFT_SHOP_GET_GIFTS_URL = "https://" + baseHost + "/gift/giftshop/getGifts.php";

    public static final String BLOCKED_URL = "https://" + baseHost + "/nearby/blocked.php";

    /**
     * The fullscreen script and its two sub-scripts share /nearby/fullscreen.
     */
    public static final String FULLSCREEN_URL = "https://" + baseHost + "/nearby/fullscreen.php";
    public static final String FULLSCREEN_SAY_HELLO_URL = "https://" + baseHost + "/nearby/fullscreen/say_hello.php";
    public static final String FULLSCREEN_MESSAGE_LIST_URL = "https://" + baseHost + "/nearby/fullscreen/messagelist.php";

    /**
     * The greeting add, list and delete scripts sit under /user/accost/, beside accost.php itself.
     */
    public static final String ACCOST_URL = "https://" + baseHost + "/user/accost.php";
    public static final String SAY_HELLO_ADD_URL = "https://" + baseHost + "/user/accost/sayhello_add.php";
    public static final String SAY_HELLO_LIST_URL = "https://" + baseHost + "/user/accost/sayhello_list.php";
    public static final String SAY_HELLO_DELETE_URL = "https://" + baseHost + "/user/accost/sayhello_delete.php";

    public static final String IMAGE_VIDEO_UPLOAD_URL = "https://" + baseHost + "/user/upload/image_video.php";

    /**
     * The literal ends with a space after .php.
     */
    public static final String NEW_GUIDE_URL = "https://" + baseHost + "/help/new_guide.php ";

    /**
     * Path has no .php extension, unlike PRIVACY_URL below.
     */
    public static final String POLICY_URL = "https://" + baseHost + "/help/policy";

    public static final String MEMBERSHIP_LEVEL_URL = "https://" + baseHost + "/pay/huiyuan.php?level=";

    public static final String PRIVACY_URL = "https://" + baseHost + "/help/privacy.php";

    public static final String SHOP_URL = "https://" + baseHost + "/pay/shop.php";
    public static final String QUICK_LIST_URL = "https://" + baseHost + "/pay/quicklist.php";
    public static final String MY_ACCOUNT_URL = "https://" + baseHost + "/pay/myaccount.php";
    public static final String INCOME_URL = "https://" + baseHost + "/pay/income.php";
    /**
     * Already carries a query (type=jifen) and ends with a space inside the literal, so an extra
     * parameter joins with & rather than ?. GOLD_HISTORY_URL has the same shape with type=gold,
     * and PAY_HISTORY_URL is the same script with no query.
     */
    public static final String POINTS_HISTORY_URL = "https://" + baseHost + "/pay/history.php?type=jifen ";
    public static final String GOLD_HISTORY_URL = "https://" + baseHost + "/pay/history.php?type=gold ";
    public static final String PAY_HISTORY_URL = "https://" + baseHost + "/pay/history.php";
    public static final String WITHDRAW_URL = "https://" + baseHost + "/pay/withdraw.php";
    public static final String MY_GROWTH_URL = "https://" + baseHost + "/user/mygrowth.php";
    public static final String SHARE_URL = "https://" + baseHost + "/pay/share.php";
    public static final String SHARE_DESCRIPTION_URL = "https://" + baseHost + "/pay/share/description.php";
    public static final String VIP_SHOP_URL = "https://" + baseHost + "/pay/vipshop.php";
    /**
     * The order, notify and web prepay addresses all sit under /pay/; prepay is nested in
     * web_order/.
     */
    public static final String ORDER_URL = "https://" + baseHost + "/pay/order.php";
    public static final String PAY_NOTIFY_URL = "https://" + baseHost + "/pay/notify.php";
    public static final String WEB_ORDER_PREPAY_URL = "https://" + baseHost + "/pay/web_order/prepay_request.php";
    /**
     * This constant and the two below it all end with a space inside the literal. The delete and
     * clear scripts share /user/qingmi/.
     */
    public static final String QINGMI_URL = "https://" + baseHost + "/user/qingmi.php ";
    public static final String QINGMI_DELETE_URL = "https://" + baseHost + "/user/qingmi/delete.php ";
    public static final String QINGMI_CLEAR_UNREAD_URL = "https://" + baseHost + "/user/qingmi/clear_unreadmsgnum.php ";

    /**
     * Both box paths use camelCase names and have no .php extension.
     */
    public static final String OPEN_BOX_API_URL = "https://" + baseHost + "/user/box/openBoxApi";
    public static final String BOX_IS_OPEN_URL = "https://" + baseHost + "/user/box/boxIsOpen";

    public static final String FRIEND_ADD_REMARK_URL = "https://" + baseHost + "/user/friends/addremarkname.php";
    public static final String FRIEND_GET_REMARK_URL = "https://" + baseHost + "/user/friends/getremarkname.php";

    public static final String VIDEO_VERIFY_URL = "https://" + baseHost + "/video/videoverify.php";
    public static final String VIDEO_SESSION_URL = "https://" + baseHost + "/video/session.php";
    /**
     * Despite the VIDEO_ prefix, this path is /session.php at the server root, not
     * /video/session.php as in VIDEO_SESSION_URL.
     */
    public static final String VIDEO_SESSION_INFO_URL = "https://" + baseHost + "/session.php";
    public static final String VIDEO_CREATE_ROOM_URL = "https://" + baseHost + "/video/createroom.php";
    public static final String VIDEO_JOIN_URL = "https://" + baseHost + "/video/join.php";
    public static final String VIDEO_JOIN_AUDIO_URL = "https://" + baseHost + "/video/joinaudio.php";
    /**
     * Nested one level under /video/session/, beside the session.php script two lines above.
     */
    public static final String SESSION_CDR_VERIFY_URL = "https://" + baseHost + "/video/session/cdr_verify.php";

    /**
     * Live video room, join and cancel all share /nearby/live/.
     */
    public static final String VIDEO_ROOM_URL = "https://" + baseHost + "/nearby/live/video_room.php";
    public static final String JOIN_ROOM_URL = "https://" + baseHost + "/nearby/live/joinroom.php";
    public static final String CANCEL_VIDEO_URL = "https://" + baseHost + "/nearby/live/cancel_video.php";

    public static final String LIVE_VOICE_ROOM_URL = "https://" + baseHost + "/nearby/live/live_voice_room.php";
    public static final String ADD_VOICE_URL = "https://" + baseHost + "/nearby/live/add_voice.php";

    public static final String UP_JOIN_ROOM_URL = "https://" + baseHost + "/nearby/live/upjoinroom.php";
    /**
     * The only live-send address under /nearby/chatroom/; its neighbours stay in /nearby/live/.
     */
    public static final String LIVE_SEND_URL = "https://" + baseHost + "/nearby/chatroom/live_send.php";
    public static final String SAVE_VOICE_URL = "https://" + baseHost + "/nearby/live/save_voice.php";
    public static final String MEDALS_URL = "https://" + baseHost + "/user/medals.php";
    public static final String GUARD_DETAIL_URL = "https://" + baseHost + "/user/guarddetail.php?userid=";
    public static final String GUARD_HELP_URL = "https://" + baseHost + "/user/guardhelp.php";
    public static final String MY_GUARDIAN_URL = "https://" + baseHost + "/user/myguardian.php";
    public static final String GUARD_LIST_URL = "https://" + baseHost + "/user/guardlist.php";
    public static final String GUARD_QUERY_URL = "https://" + baseHost + "/user/guardquery.php";

    public static final String BAN_SPEAK_URL = "https://" + baseHost + "/nearby/live/ban_speak.php";
    public static final String ROOM_RANK_URL = "https://" + baseHost + "/nearby/live/roomrank.php";
    public static final String END_BROADCAST_URL = "https://" + baseHost + "/nearby/live/endbroadcast.php";
    public static final String LIVE_CONNECT_URL = "https://" + baseHost + "/nearby/live/connect.php";
    public static final String ONLINE_USERS_URL = "https://" + baseHost + "/nearby/live/onlineusers.php";
    public static final String LIVE_SESSION_DATA_URL = "https://" + baseHost + "/nearby/live/sessiondata.php";
    /**
     * The same string as TOP_USERS_URL. As interned compile-time constants, the two are the same
     * String instance.
     */
    public static final String TOP_USERS_ALT_URL = "https://" + baseHost + "/user/topusers.php";

    public static final String TASK_CENTER_URL = "https://" + baseHost + "/user/task_center.php";

    /**
     * The live init check, start, location-lock and toggle scripts all sit in /nearby/live/.
     */
    public static final String LIVE_INIT_CHECK_URL = "https://" + baseHost + "/nearby/live/initcheck.php";
    public static final String LIVE_START_URL = "https://" + baseHost + "/nearby/live/start.php";
    public static final String LIVE_LOCATION_LOCK_URL = "https://" + baseHost + "/nearby/live/location_lock.php";
    public static final String LIVE_TOGGLE_URL = "https://" + baseHost + "/nearby/live/toggle.php";

    /**
     * Every constant from CLUB_CREATE_URL through CLUB_MEMBER_BAN_URL is under /nearby/club/. This
     * one is the club.php script beside that folder.
     */
    public static final String CLUB_URL = "https://" + baseHost + "/nearby/club.php";
    public static final String CLUB_CREATE_URL = "https://" + baseHost + "/nearby/club/create_club.php";
    public static final String CLUB_LIST_URL = "https://" + baseHost + "/nearby/club/club_list.php";
    public static final String CLUB_INFO_URL = "https://" + baseHost + "/nearby/club/get_club_info.php";
    public static final String CLUB_INVITE_URL = "https://" + baseHost + "/nearby/club/invite_club.php";
    public static final String CLUB_CHOOSE_URL = "https://" + baseHost + "/nearby/club/choose_club.php";
    public static final String CLUB_KICK_URL = "https://" + baseHost + "/nearby/club/kick_club.php";
    public static final String CLUB_QUIT_URL = "https://" + baseHost + "/nearby/club/quit_club.php";
    /**
     * A separate script, quit_club2.php, from CLUB_QUIT_URL, in the same folder.
     */
    public static final String CLUB_QUIT2_URL = "https://" + baseHost + "/nearby/club/quit_club2.php";
    public static final String CLUB_DISBAND_URL = "https://" + baseHost + "/nearby/club/disband_club.php";
    public static final String CLUB_CONNECT_URL = "https://" + baseHost + "/nearby/club/club_connect.php";
    public static final String CLUB_SESSION_DATA_URL = "https://" + baseHost + "/nearby/club/club_session_data.php";
    public static final String CLUB_INVITE_LIST_URL = "https://" + baseHost + "/nearby/club/invite_list.php";
    public static final String CLUB_VIEW_INVITE_URL = "https://" + baseHost + "/nearby/club/view_invite.php";
    public static final String CLUB_AV_ON_OFF_URL = "https://" + baseHost + "/nearby/club/av_on_off.php";
    public static final String CLUB_LOCATION_LOCK_URL = "https://" + baseHost + "/nearby/club/location_lock.php";
    public static final String CLUB_ACTIVE_USERS_URL = "https://" + baseHost + "/nearby/club/active_users.php";
    public static final String CLUB_UPDATE_URL = "https://" + baseHost + "/nearby/club/update_club.php";
    public static final String CLUB_UPDATE_NOTICE_URL = "https://" + baseHost + "/nearby/club/update_notice.php";
    public static final String CLUB_VIEW_NOTICE_URL = "https://" + baseHost + "/nearby/club/view_notice.php";

    public static final String CLUB_CONNECT_ASK_URL = "https://" + baseHost + "/nearby/club/connect_ask.php";
    public static final String CLUB_CONNECT_APPLYS_URL = "https://" + baseHost + "/nearby/club/connect_applys.php";
    public static final String CLUB_DEAL_ASK_URL = "https://" + baseHost + "/nearby/club/deal_ask.php";
    /**
     * Unlike the other club constants, this path has no .php extension.
     */
    public static final String CLUB_CANCEL_ASK_URL = "https://" + baseHost + "/nearby/club/cancel_ask";

    public static final String CLUB_SEND_URL = "https://" + baseHost + "/nearby/club/club_send.php";
    public static final String CLUB_GET_PARTY_URL = "https://" + baseHost + "/nearby/club/get_party.php";
    public static final String CLUB_MEMBER_LIST_URL = "https://" + baseHost + "/nearby/club/get_member_list.php";
    public static final String CLUB_DISCONNECT_URL = "https://" + baseHost + "/nearby/club/club_disconnect.php";
    public static final String CLUB_MEMBER_UNBIND_URL = "https://" + baseHost + "/nearby/club/club_member_unbind.php";
    public static final String CLUB_RANK_URL = "https://" + baseHost + "/nearby/club/club_rank.php";
    public static final String CLUB_MEMBER_BAN_URL = "https://" + baseHost + "/nearby/club/club_member_ban.php";

    /**
     * The six matching addresses share /user/supei/. SUPEI_DEAL_URL at the end of the group has no
     * .php extension.
     */
    public static final String SUPEI_URL = "https://" + baseHost + "/user/supei/supei.php";
    public static final String SUPEI_INDEX_URL = "https://" + baseHost + "/user/supei/index.php";
    public static final String SUPEI_CREATE_ROOM_URL = "https://" + baseHost + "/user/supei/createroom.php";
    public static final String SUPEI_START_URL = "https://" + baseHost + "/user/supei/start_supei.php";
    public static final String SUPEI_QUIT_URL = "https://" + baseHost + "/user/supei/quit_supei.php";
    public static final String SUPEI_DEAL_URL = "https://" + baseHost + "/user/supei/deal_supei";


    /**
     * Error log uploads go to /user/upload/, the same folder as IMAGE_VIDEO_UPLOAD_URL.
     */
    public static final String ERROR_LOG_UPLOAD_URL = "https://" + baseHost + "/user/upload/err_log.php";

}
