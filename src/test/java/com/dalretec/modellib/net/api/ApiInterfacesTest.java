/*
 * Calls every declared method of each API interface through ApiClient against the mock server and
 * checks both the request and the decoded reply. check turns each row into an expected method and
 * path and builds one argument per parameter with sample, which also records the text each
 * argument must put on the wire. It then queues a reply made by json from the method's generic
 * return type and invokes the method. Finally it compares the request's method and path with the
 * row, looks for each recorded text in the body or query, and has checkDecoded walk the same type
 * shape as json, so the value "7" written into one field is read back from that field.
 */
package com.dalretec.modellib.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.NetTestBase;
import com.dalretec.modellib.net.response.BaseResponse;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every method of each interface, called with sample arguments through the host setting, sends
 * its method, path, fields, queries and parts, and decodes a reply that fills one field of its
 * model. Rows are "name [GET] path"; POST when no method is named.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiInterfacesTest extends NetTestBase {

    @Test
    public void giftApi() throws Exception {
        // Two-word rows are POST. Because the row count must match the declared methods, a new
        // GiftApi method without a row fails the test.
        check(GiftApi.class,
                "getUserGifts /gift/usergift.php", "getGiftShop /gift/giftshop.php",
                "getGiftList /gift/giftshop/getGifts.php");
    }

    @Test
    public void nearbyApi() throws Exception {
        // Names that share a path, such as getBlogsPage and getUserBlogs on /nearby/blogs.php,
        // still need a row each, since rows are keyed by method name.
        check(NearbyApi.class,
                "getNewBlogs GET /nearby/blogs/new_blogs", "getNewComments /nearby/blogs/new_comments.php",
                "getBlogsPage /nearby/blogs.php", "getUserBlogs /nearby/blogs.php",
                "getBlogDetail /nearby/blogs/detail.php", "deleteBlog /nearby/blogs/delete.php",
                "praiseBlog /nearby/blogs/praise.php", "unlockBlog /nearby/blogs/unlock.php",
                "getBlogComments /nearby/blogs/comments.php",
                "addBlogComment /nearby/blogs/add_comments.php", "addBlog /nearby/blogs/add.php",
                "uploadBlogImage /nearby/blogs/upload.php", "searchUsers /nearby/search.php",
                "getSearchTop /nearby/search/index_top.php", "getLiveList /nearby/livelist.php",
                "startLive /nearby/live/start.php", "checkLiveInit /nearby/live/initcheck.php",
                "joinRoom /nearby/live/joinroom.php", "endBroadcast /nearby/live/endbroadcast.php",
                "toggleLiveMedia /nearby/live/toggle.php", "getVideoRoom /nearby/live/video_room.php",
                "getOnlineUsers /nearby/live/onlineusers.php", "getRoomRank /nearby/live/roomrank.php",
                "startLiveVoiceRoom /nearby/live/live_voice_room.php",
                "addLiveVoice /nearby/live/add_voice.php", "addLiveVoiceDetailed /nearby/live/add_voice.php",
                "saveVoice /nearby/live/save_voice.php", "upJoinRoom /nearby/live/upjoinroom.php",
                "getLiveSession /nearby/live/sessiondata.php", "cancelVideo /nearby/live/cancel_video.php",
                "getLiveConnect /nearby/live/connect.php", "banSpeak /nearby/live/ban_speak.php",
                "lockLiveLocation /nearby/live/location_lock.php",
                "sendChatMessage /nearby/chatroom/send.php",
                "sendLiveMessage /nearby/chatroom/live_send.php",
                "getChatRooms GET /nearby/chatroom/rooms.php", "initChatRoom GET /nearby/chatroom/init.php",
                "getFullscreen GET /nearby/fullscreen.php",
                "getFullscreenMessageList GET /nearby/fullscreen/messagelist.php",
                "getSayHello GET /nearby/fullscreen/say_hello.php", "addFollow /nearby/addfollow.php",
                "removeFollow /nearby/delfollow.php", "getFollowList /nearby/followlist.php",
                "getFuns /nearby/funs.php", "removeFans /nearby/delfuns.php",
                "getSecurityStaff GET /nearby/securitystaff.php", "getSecurityMenu /nearby/securitymenu.php",
                "addSecurityStaff /nearby/securitystaff/add.php",
                "deleteSecurityStaff /nearby/securitystaff/del.php",
                "warnUser /nearby/securitystaff/warning.php",
                "disableUser /nearby/securitystaff/disabled.php",
                "kickOutUser /nearby/securitystaff/kickout.php",
                "kickOutVoice /nearby/securitystaff/kickout_voice.php",
                "shutDownLive /nearby/securitystaff/shut_down.php",
                "freezeUser /nearby/securitystaff/freeze_user.php",
                "freezeAction /nearby/securitystaff/freeze_action.php",
                "unfreezeAction /nearby/securitystaff/unfreeze_action.php",
                "unfreezeUser /nearby/securitystaff/unfreeze_user.php", "reportUser /nearby/report.php",
                "reportContent /nearby/report.php", "uploadReportImage /nearby/report/upload.php",
                "getRemarkNames /user/friends/getremarkname.php",
                "addRemarkName /user/friends/addremarkname.php", "addFriend /user/friends/add.php",
                "deleteFriend /user/friends/del.php", "getMyFriends /user/friends/myfriend.php",
                "getBlockedUsers /nearby/blocked.php", "unblockUser /nearby/unblock.php",
                "getSayHelloList /user/accost/sayhello_list.php",
                "addSayHello /user/accost/sayhello_add.php",
                "deleteSayHello /user/accost/sayhello_delete.php", "getClub /nearby/club.php",
                "createClub /nearby/club/create_club.php",
                "createClubWithImage /nearby/club/create_club.php",
                "updateClub /nearby/club/update_club.php", "updateClubImage /nearby/club/update_club.php",
                "quitClub /nearby/club/quit_club.php", "quitClubV2 /nearby/club/quit_club2.php",
                "getClubList GET /nearby/club/club_list.php", "getClubInfo /nearby/club/get_club_info.php",
                "getMemberList /nearby/club/get_member_list.php", "getClubRank /nearby/club/club_rank.php",
                "getActiveUsers /nearby/club/active_users.php", "disbandClub /nearby/club/disband_club.php",
                "switchAvOnOff /nearby/club/av_on_off.php",
                "lockClubLocation /nearby/club/location_lock.php",
                "kickClubMembers /nearby/club/kick_club.php", "sendClubMessage /nearby/club/club_send.php",
                "getClubSessionData /nearby/club/club_session_data.php",
                "connectClub /nearby/club/club_connect.php",
                "disconnectClub /nearby/club/club_disconnect.php", "askConnect /nearby/club/connect_ask.php",
                "cancelAsk /nearby/club/cancel_ask", "getConnectApplies /nearby/club/connect_applys.php",
                "dealConnectAsk /nearby/club/deal_ask.php", "getInvite /nearby/club/view_invite.php",
                "getInviteList /nearby/club/invite_list.php", "chooseClub /nearby/club/choose_club.php",
                "inviteToClub /nearby/club/invite_club.php", "getNotice /nearby/club/view_notice.php",
                "updateNoticeText /nearby/club/update_notice.php",
                "updateNoticeWithImage /nearby/club/update_notice.php",
                "unbindClubMember /nearby/club/club_member_unbind.php",
                "banClubMember /nearby/club/club_member_ban.php", "getParty /nearby/club/get_party.php",
                "getCdrHistory /video/cdr/history.php", "submitRealNameAuth /nearby/live/realnameauth.php",
                "getChatRequest GET /nearby/chatrequest.php",
                "getLiveRoomRecommend /nearby/liveroomrecommend.php");
    }

    @Test
    public void payApi() throws Exception {
        check(PayApi.class,
                "withdraw /pay/withdraw.php", "prepay /pay/web_order/prepay_request.php",
                "getShopItems /pay/shop.php", "getPayHistory /pay/history.php",
                "notifyPayment /pay/notify.php", "getMyAccount /pay/myaccount.php",
                "getQuickList /pay/quicklist.php", "createOrder /pay/order.php");
    }

    @Test
    public void settingApi() throws Exception {
        // For GET rows such as setAudioFee, the parameters travel in the URL query, which check
        // reads together with the body.
        check(SettingApi.class,
                "get GET /setting/get.php", "sendFeedback /setting/feedback.php",
                "updateSettings /setting/set.php", "getAudioFeeRate GET /setting/audiofeerate.php",
                "setAudioFee GET /setting/setaudiofee.php", "getVideoFeeRate GET /setting/videofeerate.php",
                "setVideoFee GET /setting/setvideofee.php");
    }

    @Test
    public void systemApi() throws Exception {
        // downloadFile's row ends in /dl because its @Url argument gets the sample address, whose
        // path is /dl.
        check(SystemApi.class,
                "init GET /sys/init.php", "initDevice /sys/init/abc.php",
                "getNewVersion GET /sys/ext/get_new.php", "getWxUserInfo GET /sns/userinfo",
                "getWxAccessToken GET /sns/oauth2/access_token",
                "refreshWxToken GET /sns/oauth2/refresh_token", "downloadFile GET /dl",
                "getBkdm GET /bkdm.php");
    }

    @Test
    public void userApi() throws Exception {
        check(UserApi.class,
                "getUserInfoDetail /user/viewinfo.php", "getUserInfo /user/viewinfo.php",
                "getMineCount /user/viewinfo.php", "loginByPhone /user/login.php",
                "quickLogin /user/quicklogin.php", "loginWithOpenId /user/openid_login.php",
                "sendVerifyCode /user/verifycode.php", "uploadImageVideo /user/upload/image_video.php",
                "uploadDatingMedia /user/dating_upload.php", "uploadErrLog /user/upload/err_log.php",
                "updateMedia /user/update.php", "updateProfile /user/update.php",
                "uploadFile /user/upload.php", "downloadUserFile GET /dl", "registerUser /user/register.php",
                "resetPassword /user/login/reset_passwd.php",
                "resetDatingPassword /user/dating_login/reset_passwd.php", "getBanners GET /user/banner.php",
                "getVipRecharge /pay/huiyuan.php", "addFollow GET /user/addfollow.php",
                "removeFollow GET /user/delfollow.php", "getFollowUsers /user/followlist/json.php",
                "getFollowList /user/followlist/json.php", "getAccost /user/accost.php",
                "getGrowth /user/mygrowth.php", "getGuardInfo GET /user/guardquery.php",
                "sendRedPacket /user/putpackets.php", "openRedPacket /user/getredpacket/openpacket.php",
                "getRedPacket /user/getredpacket.php",
                "getRedPacketDetails /user/getredpacket/getpacketdetails.php",
                "checkRandomBox /user/box/boxIsOpen", "openRandomBox /user/box/openBoxApi",
                "getSupeiIndex GET /user/supei/index.php", "getSupei GET /user/supei/supei.php",
                "dealSupei /user/supei/deal_supei", "quitSupei /user/supei/quit_supei.php",
                "createSupeiRoom GET /user/supei/createroom.php", "startSupei /user/supei/start_supei.php",
                "getRandomName /user/rand/randName", "getQingmi /user/qingmi.php",
                "deleteQingmi /user/qingmi/delete.php",
                "clearUnreadMsgNum GET /user/qingmi/clear_unreadmsgnum.php",
                "setAlbumVisibility /user/dating_album_photo/set.php");
        // a downloaded file comes back as its bytes
        server.enqueue(new MockResponse().setBody("file bytes"));
        // check only confirms the type of this reply; here the raw body must come back unchanged
        // through string().
        assertEquals("file bytes", ApiClient.create(UserApi.class).downloadUserFile("https://files.example/f").blockingFirst().string());
    }

    @Test
    public void videoApi() throws Exception {
        // fetchSessionInfo sits at /session.php outside /video, and uploadChannelVideo is sent to
        // the /dl path of the @Url sample.
        check(VideoApi.class,
                "verifyVideo /video/videoverify.php", "createRoom /video/createroom.php",
                "joinRoom /video/join.php", "reportCdr /video/cdr.php", "getSession /video/session.php",
                "fetchSessionInfo /session.php", "verifyCdr /video/session/cdr_verify.php",
                "joinAudio /video/joinaudio.php", "uploadChannelVideo /dl");
    }

    private void check(Class<?> api, String... rows) throws Exception {
        // Each row maps its name to "METHOD path". "getNewBlogs GET /nearby/blogs/new_blogs" has
        // three words and gives "GET /nearby/blogs/new_blogs", while "withdraw /pay/withdraw.php"
        // has two and gives "POST /pay/withdraw.php".
        Map<String, String> expected = new HashMap<>();
        for (String row : rows) {
            String[] cols = row.split(" ");
            expected.put(cols[0], (cols.length == 3 ? "GET " : "POST ") + cols[cols.length - 1]);
        }
        // Since rows are keyed by name, this equality fails when a declared method has no row or a
        // row names no method; overloaded methods would also make the counts differ.
        assertEquals(expected.size(), api.getDeclaredMethods().length);
        // One service serves every method. Each reply is queued right before its call, so the
        // server answers in call order.
        Object service = ApiClient.create(api);
        for (Method method : api.getDeclaredMethods()) {
            String name = method.getName();
            // sample fills sent with each text the request must contain, in argument order.
            List<String> sent = new ArrayList<>();
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                // Only each parameter's first annotation is read, so every parameter needs one;
                // anything other than Url, Part or Query is treated as a Field.
                args[i] = sample(method.getParameterTypes()[i], method.getParameterAnnotations()[i][0], i, sent);
            }
            // The return type is Single<X> or Flowable<X>, and X is the type the reply must decode
            // to.
            Type reply = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            server.enqueue(new MockResponse().setBody(json(reply)));
            Object result = method.invoke(service, args);
            // A Single is awaited with blockingGet; anything else is taken as a Flowable and its
            // first item is awaited. Either way, the request has reached the server before
            // takeRequest below.
            checkDecoded(name, reply, result instanceof Single ? ((Single<?>) result).blockingGet() : ((Flowable<?>) result).blockingFirst());
            RecordedRequest request = server.takeRequest();
            // encodedPath leaves out the query, so a row lists only the path, and query parameters
            // are checked through sent instead.
            assertEquals(name, expected.get(name), request.getMethod() + " " + request.getRequestUrl().encodedPath());
            // Joining body and query lets one contains check cover fields and queries alike. With
            // no query the text ends in "&null", and a GET contributes an empty body.
            String content = request.getBody().readUtf8() + "&" + request.getRequestUrl().query();
            for (String part : sent) assertTrue(name + " sends " + part, content.contains(part));
        }
    }

    private static Object sample(Class<?> type, Annotation annotation, int i, List<String> sent) {
        // Numeric parameters get their own index as the matching primitive type, and anything else
        // gets the string "v"+i. For example, the parameter at index 2 gets 2, 2L, 2.0f or "v2".
        Object value = type == int.class || type == Integer.class ? (Object) i : type == long.class ? (Object) (long) i
                : type == float.class ? (Object) (float) i : "v" + i;
        // A @Url argument sets the whole address to a sample whose path is /dl and records nothing
        // in sent.
        if (annotation instanceof Url) return "https://files.example/dl";
        if (annotation instanceof Part) {
            String partName = ((Part) annotation).value();
            // A named part must show as name="..." in the multipart body. With an empty name, the
            // parameter takes a MultipartBody.Part built under the form name "file", so it is
            // found by its file name "f"+i instead. Either way, the content "v"+i must appear too.
            sent.add(partName.isEmpty() ? "filename=\"f" + i + "\"" : "name=\"" + partName + "\"");
            sent.add("v" + i);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "f" + i, RequestBody.create(null, "v" + i));
            // A RequestBody parameter gets plain text, an array parameter gets a one-element Part
            // array, and anything else gets the Part itself.
            return type == RequestBody.class ? RequestBody.create(MediaType.parse("text/plain"), "v" + i)
                    : type.isArray() ? new MultipartBody.Part[]{part} : part;
        }
        // Any other annotation is read as @Query or @Field, and the pair name=value must appear;
        // for example, a @Field("userid") String at index 1 adds "userid=v1".
        String key = annotation instanceof Query ? ((Query) annotation).value() : ((retrofit2.http.Field) annotation).value();
        sent.add(key + "=" + value);
        return value;
    }

    private static String json(Type type) {
        // The reply follows the raw type. BaseResponse gets code 0, message "ok" and data built
        // from its last type argument; List gets a one-item array; Map gets the single entry
        // "k":"7"; any other class gets an object that sets only its first eligible field to "7".
        // So BaseResponse<List<X>> becomes {"code":0,"message":"ok","data":[{"f":"7"}]}, with f
        // being that field's serialized name.
        Class<?> raw = TypeToken.get(type).getRawType();
        if (raw == BaseResponse.class) return "{\"code\":0,\"message\":\"ok\",\"data\":" + json(argument(type)) + "}";
        if (raw == List.class) return "[" + json(argument(type)) + "]";
        if (raw == Map.class) return "{\"k\":\"7\"}";
        Field field = firstField(raw);
        // A class with no eligible field gets an empty object, and checkDecoded then checks only
        // its type.
        return field == null ? "{}" : "{\"" + field.getAnnotation(SerializedName.class).value() + "\":\"7\"}";
    }

    private static void checkDecoded(String name, Type type, Object value) throws Exception {
        Class<?> raw = TypeToken.get(type).getRawType();
        // A null value fails here, so each level of the reply must decode to an object of the
        // expected raw type.
        assertTrue(name + " decodes " + raw, raw.isInstance(value));
        if (raw == BaseResponse.class) {
            // The message "ok" shows that the envelope itself was read before its data is checked
            // one level down.
            assertEquals(name, "ok", ((BaseResponse<?>) value).message);
            checkDecoded(name, argument(type), ((BaseResponse<?>) value).data);
        } else if (raw == List.class) {
            // json made the list's only item, so the first one is checked.
            checkDecoded(name, argument(type), ((List<?>) value).get(0));
        } else if (raw == Map.class) {
            assertEquals(name, "7", String.valueOf(((Map<?, ?>) value).get("k")));
        } else if (firstField(raw) != null) {
            // String.valueOf lets the string "7" match an int field read as 7 as well.
            assertEquals(name, "7", String.valueOf(firstField(raw).get(value)));
        }
    }

    private static Type argument(Type type) {
        // The last type argument is used: for List<X> or BaseResponse<X> it is X, and for a type
        // with two arguments it is the second.
        Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
        return arguments[arguments.length - 1];
    }

    private static Field firstField(Class<?> type) {
        // Only the class's own fields are searched, not inherited ones, and the first non-static
        // String or int field with @SerializedName wins. json and checkDecoded ask about the same
        // class, so the field written is the field read.
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(SerializedName.class) && !Modifier.isStatic(field.getModifiers())
                    && (field.getType() == String.class || field.getType() == int.class)) {
                // Made accessible here so checkDecoded can read private fields.
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }
}
