/*
 * Declares the Retrofit service through which the client sends its requests. The areas covered are
 * blogs, nearby-user search, live rooms, chat rooms, follows and fans, moderation staff, reports,
 * remark names, friends, blocking, greetings, clubs, call history and real-name checks. Retrofit
 * builds the implementation at runtime. Each method describes one HTTP request, and its
 * annotations set the verb, an absolute URL that overrides any base URL, and whether each argument
 * becomes a form field, query parameter or multipart part. Every method returns a Single that
 * yields one BaseResponse around the parsed payload, or an error. The interface holds no state and
 * imposes no call order.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRoomsResult;
import com.dalretec.modellib.data.model.FansInfo;
import com.dalretec.modellib.data.model.FollowInfo;
import com.dalretec.modellib.data.model.FriendInfo;
import com.dalretec.modellib.data.model.FullscreenInfo;
import com.dalretec.modellib.data.model.FullscreenMessageList;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.NearbySearchResult;
import com.dalretec.modellib.data.model.SayHelloInfo;
import com.dalretec.modellib.data.model.SearchTopItem;
import com.dalretec.modellib.data.model.SecurityMenu;
import com.dalretec.modellib.data.model.UserActionResult;
import com.dalretec.modellib.data.model.club.ClubConnectResult;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubInitResult;
import com.dalretec.modellib.data.model.club.ClubInvite;
import com.dalretec.modellib.data.model.club.ClubInviteList;
import com.dalretec.modellib.data.model.club.ClubListItem;
import com.dalretec.modellib.data.model.club.ClubPartyInfo;
import com.dalretec.modellib.data.model.club.ClubSendResult;
import com.dalretec.modellib.data.model.club.ConnectApply;
import com.dalretec.modellib.data.model.club.CreateClubResult;
import com.dalretec.modellib.data.model.clubroom.ChooseClubResult;
import com.dalretec.modellib.data.model.clubroom.ClubNotice;
import com.dalretec.modellib.data.model.clubroom.ClubSessionData;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogDetail;
import com.dalretec.modellib.data.model.dynamic.BlogListResult;
import com.dalretec.modellib.data.model.dynamic.BlogNewComment;
import com.dalretec.modellib.data.model.dynamic.NewBlogsInfo;
import com.dalretec.modellib.data.model.live.EndLiveResult;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveListResult;
import com.dalretec.modellib.data.model.live.LiveRoomRecommend;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveUserList;
import com.dalretec.modellib.data.model.live.OnlineUserList;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.ChatMsgResult;
import com.dalretec.modellib.data.model.msg.SayHelloList;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.SimpleResult;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 附近模块API
 */
public interface NearbyApi {

    // ====== 动态相关 ======

    @GET("https://api.example/nearby/blogs/new_blogs")
    Single<BaseResponse<NewBlogsInfo>> getNewBlogs();

    /**
     * Pages new comments: offset and limit are sent as decimal text, so offset 20 and limit 10 go
     * out as offset=20&limit=10 in the form body. The payload is a bare list rather than a result
     * object.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/new_comments.php")
    Single<BaseResponse<List<BlogNewComment>>> getNewComments(
            @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * Shares its endpoint with getUserBlogs; the two requests differ only in that this one sends
     * no userid field.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<BaseResponse<BlogListResult>> getBlogsPage(
            @Field("tab") String tab,
            @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * Adds userid to the fields of getBlogsPage. Retrofit leaves a null field out of the form, so
     * a null userid makes this request identical to getBlogsPage's.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<BaseResponse<BlogListResult>> getUserBlogs(
            @Field("tab") String tab,
            @Field("userid") String userid,
            @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * Looks up one blog by its id, sent as blogid; BlogDetail is also the reply type of
     * unlockBlog.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/detail.php")
    Single<BaseResponse<BlogDetail>> getBlogDetail(
            @Field("blogid") String blogid);

    /**
     * Deletes by blogid; the reply type is SimpleResult rather than a blog type.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/delete.php")
    Single<BaseResponse<SimpleResult>> deleteBlog(
            @Field("blogid") String blogid);

    /**
     * Sends only blogid; no on/off flag is part of the request.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/praise.php")
    Single<BaseResponse<SimpleResult>> praiseBlog(
            @Field("blogid") String blogid);

    /**
     * Returns a BlogDetail, the same type as getBlogDetail, so a caller can take the blog's detail
     * from this reply directly.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/unlock.php")
    Single<BaseResponse<BlogDetail>> unlockBlog(
            @Field("blogid") String blogid);

    /**
     * Pages one blog's comments with the same offset/limit fields as getNewComments, scoped by
     * blogid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/comments.php")
    Single<BaseResponse<List<BlogCommentInfo>>> getBlogComments(
            @Field("blogid") String blogid,
            @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * The Java parameter replyToId is sent under the form key replyto_id, and Retrofit omits the
     * field when it is null.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add_comments.php")
    Single<BaseResponse<SimpleResult>> addBlogComment(
            @Field("blogid") String blogid,
            @Field("replyto_id") String replyToId,
            @Field("content") String content);

    /**
     * pictures is one string field, not a list, so any number of image references must travel
     * inside that single text value. locked goes out as an integer, so 1 becomes locked=1.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add.php")
    Single<BaseResponse<SimpleResult>> addBlog(
            @Field("description") String description,
            @Field("pictures") String pictures,
            @Field("video_url") String videoUrl,
            @Field("locked") int locked);

    @Multipart
    @POST("https://api.example/nearby/blogs/upload.php")
    Single<BaseResponse<Map<String, String>>> uploadBlogImage(
            @Part MultipartBody.Part file);

    // ====== 附近用户搜索 ======

    @FormUrlEncoded
    @POST("https://api.example/nearby/search.php")
    Single<BaseResponse<NearbySearchResult>> searchUsers(
            @Field("tab") String tab,
            @Field("gender") int gender,
            @Field("verified") int verified,
            @Field("longitude") float longitude,
            @Field("latitude") float latitude,
            @Field("offset") int offset,
            @Field("timestamp") int timestamp,
            @Field("limit") int limit);

    /**
     * Unlike searchUsers just above, this sends no location or filters, only offset, tab and
     * limit. The form body lists fields in parameter order, so offset comes first.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/search/index_top.php")
    Single<BaseResponse<List<SearchTopItem>>> getSearchTop(
            @Field("offset") int offset,
            @Field("tab") String tab,
            @Field("limit") int limit);

    // ====== 直播 ======

    @FormUrlEncoded
    @POST("https://api.example/nearby/livelist.php")
    Single<BaseResponse<LiveListResult>> getLiveList(
            @Field("tab") String tab,
            @Field("offset") String offset,
            @Field("limit") String limit,
            @Field("timestamp") String timestamp);

    /**
     * partyRoomId goes out as party_roomid; checkLiveInit sends the same key along with category.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/start.php")
    Single<BaseResponse<StartLiveResult>> startLive(
            @Field("roomname") String roomname,
            @Field("party_roomid") String partyRoomId,
            @Field("category") String category);

    /**
     * Takes category before the party room id, the opposite of startLive. Arguments are positional
     * Strings, so swapping them at a call site sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/initcheck.php")
    Single<BaseResponse<LiveInitResult>> checkLiveInit(
            @Field("category") String category,
            @Field("party_roomid") String partyRoomId);

    /**
     * streamId is sent under the plural key streams_id. toggleLiveMedia, banSpeak and
     * lockLiveLocation use the singular stream_id, so the key for the same Java name differs per
     * endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/joinroom.php")
    Single<BaseResponse<LiveRoomResult>> joinRoom(
            @Field("roomid") String roomid,
            @Field("streams_id") String streamId,
            @Field("category") String category);

    /**
     * Identifies the broadcast by both roomid and streams_id, the same pair that joinRoom and
     * getLiveSession send.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/endbroadcast.php")
    Single<BaseResponse<EndLiveResult>> endBroadcast(
            @Field("roomid") String roomid,
            @Field("streams_id") String streamId);

    /**
     * The audio and video flags are Strings here, while addLiveVoiceDetailed takes them as ints.
     * The last argument, named timestamp, is sent under the key s.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/toggle.php")
    Single<BaseResponse<SimpleResult>> toggleLiveMedia(
            @Field("voice_id") String voiceId,
            @Field("stream_id") String streamId,
            @Field("isaudio") String isAudio,
            @Field("isvideo") String isVideo,
            @Field("s") String timestamp);

    /**
     * Returns ChatMsgResult, the type the chat-room send methods also return, rather than one of
     * the live room types.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/video_room.php")
    Single<BaseResponse<ChatMsgResult>> getVideoRoom(
            @Field("live_category") String liveCategory,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId);

    /**
     * offset comes before limit here, while getLiveConnect and getClubRank take limit first. Both
     * are ints, so a swapped call compiles and sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/onlineusers.php")
    Single<BaseResponse<OnlineUserList>> getOnlineUsers(
            @Field("offset") int offset,
            @Field("limit") int limit,
            @Field("roomid") String roomid,
            @Field("streams_id") String streamId);

    /**
     * isroom is an int flag and type is a free string. Both the stream id and the user id are
     * sent, and the stream id uses the singular stream_id key.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/roomrank.php")
    Single<BaseResponse<LiveUserList>> getRoomRank(
            @Field("type") String type,
            @Field("offset") int offset,
            @Field("limit") int limit,
            @Field("stream_id") String streamId,
            @Field("userid") String userId,
            @Field("isroom") int isRoom);

    /**
     * location and is_video_voice are ints written as decimal text, so location 3 becomes
     * location=3.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/live_voice_room.php")
    Single<BaseResponse<SimpleResult>> startLiveVoiceRoom(
            @Field("live_category") String liveCategory,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId,
            @Field("location") int location,
            @Field("is_video_voice") int isVideoVoice);

    /**
     * Posts to the same endpoint as addLiveVoiceDetailed, but without is_video_voice, isaudio and
     * isvideo. The sign value is passed in by the caller, not computed here.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<BaseResponse<SimpleResult>> addLiveVoice(
            @Field("live_category") String liveCategory,
            @Field("channelid") String channelId,
            @Field("location") int location,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId,
            @Field("voice_id") String voiceId,
            @Field("sign") String signature);

    /**
     * Parameter order differs from addLiveVoice: location comes before channelId here, so argument
     * lists written for one method do not fit the other positionally.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<BaseResponse<SimpleResult>> addLiveVoiceDetailed(
            @Field("live_category") String liveCategory,
            @Field("location") int location,
            @Field("channelid") String channelId,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId,
            @Field("voice_id") String voiceId,
            @Field("is_video_voice") int isVideoVoice,
            @Field("isaudio") int isAudio,
            @Field("isvideo") int isVideo,
            @Field("sign") String signature);

    /**
     * uid and is_video_voice are the only numeric fields; the rest, including sign, are Strings
     * sent verbatim.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/save_voice.php")
    Single<BaseResponse<SimpleResult>> saveVoice(
            @Field("live_category") String liveCategory,
            @Field("channelid") String channelId,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId,
            @Field("streams_id") String streamId,
            @Field("uid") int uid,
            @Field("is_video_voice") int isVideoVoice,
            @Field("sign") String signature);

    /**
     * Sends only uid and streams_id; uid is an int here, as in saveVoice.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/upjoinroom.php")
    Single<BaseResponse<SimpleResult>> upJoinRoom(
            @Field("uid") int uid,
            @Field("streams_id") String streamId);

    /**
     * Sends the same three fields as joinRoom and returns the same LiveRoomResult type, but posts
     * to a different endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/sessiondata.php")
    Single<BaseResponse<LiveRoomResult>> getLiveSession(
            @Field("roomid") String roomid,
            @Field("streams_id") String streamId,
            @Field("category") String category);

    /**
     * cancel is an int flag sent as decimal text, alongside the live_userid, is_video_voice and
     * userid keys that startLiveVoiceRoom also uses.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/cancel_video.php")
    Single<BaseResponse<SimpleResult>> cancelVideo(
            @Field("live_userid") String liveUserId,
            @Field("is_video_voice") int isVideoVoice,
            @Field("userid") String userId,
            @Field("cancel") int cancel);

    /**
     * Sends limit before offset in the form body; no room or stream id is included.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/connect.php")
    Single<BaseResponse<LiveUserList>> getLiveConnect(
            @Field("limit") int limit,
            @Field("offset") int offset);

    /**
     * ban_speak is sent as an int; as in toggleLiveMedia, the timestamp argument goes out as s.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/ban_speak.php")
    Single<BaseResponse<SimpleResult>> banSpeak(
            @Field("voice_id") String voiceId,
            @Field("stream_id") String streamId,
            @Field("ban_speak") int banSpeak,
            @Field("s") String timestamp);

    /**
     * Targets a stream through stream_id. lockClubLocation further down sends the same location,
     * is_lock and s keys with a roomid to a club endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/location_lock.php")
    Single<BaseResponse<SimpleResult>> lockLiveLocation(
            @Field("stream_id") String streamId,
            @Field("location") int location,
            @Field("is_lock") int isLock,
            @Field("s") String timestamp);

    // ====== 直播间聊天 ======

    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/send.php")
    Single<BaseResponse<ChatMsgResult>> sendChatMessage(
            @Field("roomid") String roomid,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("danmu") int danmu,
            @Field("forcepushlist") String forceList,
            @Field("s") String timestamp2);

    /**
     * Same fields as sendChatMessage except forcepushlist, posted to a separate endpoint.
     * timestamp and timestamp2 are both Strings, sent as timestamp and s.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/live_send.php")
    Single<BaseResponse<ChatMsgResult>> sendLiveMessage(
            @Field("roomid") String roomid,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("danmu") int danmu,
            @Field("s") String timestamp2);

    /**
     * A GET with no parameters, so the URL alone identifies the request.
     */
    @GET("https://api.example/nearby/chatroom/rooms.php")
    Single<BaseResponse<ChatRoomsResult>> getChatRooms();

    /**
     * Because this is a GET, the values travel URL-encoded in the query string rather than in a
     * body, and a null argument drops its parameter.
     */
    @GET("https://api.example/nearby/chatroom/init.php")
    Single<BaseResponse<ChatRequest>> initChatRoom(
            @Query("roomid") String roomid,
            @Query("timestamp") String timestamp,
            @Query("s") String timestamp2);

    // ====== 全屏消息 ======

    @GET("https://api.example/nearby/fullscreen.php")
    Single<BaseResponse<FullscreenInfo>> getFullscreen();

    /**
     * Parameterless GET; unlike getFullscreen above, it yields a FullscreenMessageList.
     */
    @GET("https://api.example/nearby/fullscreen/messagelist.php")
    Single<BaseResponse<FullscreenMessageList>> getFullscreenMessageList();

    /**
     * Parameterless GET returning SayHelloInfo; the greeting calls that take arguments are
     * getSayHelloList, addSayHello and deleteSayHello further down.
     */
    @GET("https://api.example/nearby/fullscreen/say_hello.php")
    Single<BaseResponse<SayHelloInfo>> getSayHello();

    // ====== 关注 & 粉丝 ======

    @FormUrlEncoded
    @POST("https://api.example/nearby/addfollow.php")
    Single<BaseResponse<Map<String, Integer>>> addFollow(
            @Field("userid") String userid,
            @Field("roomid") String roomid);

    /**
     * Only the target userid is sent. Unlike addFollow, no roomid goes with it, and the reply is
     * SimpleResult instead of a string-to-integer map.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/delfollow.php")
    Single<BaseResponse<SimpleResult>> removeFollow(
            @Field("userid") String userid);

    /**
     * Pages follows with offset before limit and returns a bare list of FollowInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/followlist.php")
    Single<BaseResponse<List<FollowInfo>>> getFollowList(
            @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * Combines a keyword filter with offset/limit paging and an int lasttime. An empty keyword is
     * still sent as an empty field, whereas null omits it.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/funs.php")
    Single<BaseResponse<List<FansInfo>>> getFuns(
            @Field("keyword") String keyword,
            @Field("offset") int offset,
            @Field("limit") int limit,
            @Field("lasttime") int lastTime);

    /**
     * Counterpart of getFuns on the delfuns endpoint; identifies the fan by userid alone.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/delfuns.php")
    Single<BaseResponse<SimpleResult>> removeFans(
            @Field("userid") String userid);

    // ====== 安全管理 ======

    @GET("https://api.example/nearby/securitystaff.php")
    Single<BaseResponse<LiveUserList>> getSecurityStaff();

    /**
     * scene is a String here, whereas freezeUser and freezeAction send scene as an int.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitymenu.php")
    Single<BaseResponse<SecurityMenu>> getSecurityMenu(
            @Field("roomid") String roomid,
            @Field("userid") String userid,
            @Field("scene") String scene);

    /**
     * Takes only userid; the current list comes from getSecurityStaff above, a parameterless GET
     * returning LiveUserList.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/add.php")
    Single<BaseResponse<SimpleResult>> addSecurityStaff(
            @Field("userid") String userid);

    /**
     * Mirror of addSecurityStaff on the del endpoint, keyed by userid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/del.php")
    Single<BaseResponse<SimpleResult>> deleteSecurityStaff(
            @Field("userid") String userid);

    /**
     * message is free text that Retrofit form-URL-encodes, so spaces and non-ASCII characters are
     * escaped in the body. The timestamp argument is sent as s.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/warning.php")
    Single<BaseResponse<SimpleResult>> warnUser(
            @Field("streams_id") String streamId,
            @Field("roomid") String roomid,
            @Field("userid") String userid,
            @Field("message") String message,
            @Field("s") String timestamp);

    /**
     * The request names no user; only the stream and room ids plus s are sent.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/disabled.php")
    Single<BaseResponse<SimpleResult>> disableUser(
            @Field("streams_id") String streamId,
            @Field("roomid") String roomid,
            @Field("s") String timestamp);

    /**
     * Parameter order is roomid then streamId, the reverse of warnUser and disableUser. Since both
     * are Strings, positional arguments need checking at each call.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout.php")
    Single<BaseResponse<SimpleResult>> kickOutUser(
            @Field("roomid") String roomid,
            @Field("streams_id") String streamId,
            @Field("userid") String userid);

    /**
     * Adds voice_id and channelid to the kick-out fields, using the same keys as addLiveVoice.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout_voice.php")
    Single<BaseResponse<SimpleResult>> kickOutVoice(
            @Field("roomid") String roomid,
            @Field("voice_id") String voiceId,
            @Field("channelid") String channelId,
            @Field("streams_id") String streamId,
            @Field("userid") String userid);

    /**
     * Same fields, in the same order, as disableUser, posted to a different endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/shut_down.php")
    Single<BaseResponse<SimpleResult>> shutDownLive(
            @Field("streams_id") String streamId,
            @Field("roomid") String roomid,
            @Field("s") String timestamp);

    /**
     * scene is an int here. Of the four freeze and unfreeze calls, only this one sends an s value.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_user.php")
    Single<BaseResponse<SimpleResult>> freezeUser(
            @Field("userid") String userid,
            @Field("scene") int scene,
            @Field("roomid") String roomid,
            @Field("s") String timestamp);

    /**
     * Same userid, scene and roomid as freezeUser but without s. unfreezeAction below sends userid
     * and roomid but no scene.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_action.php")
    Single<BaseResponse<SimpleResult>> freezeAction(
            @Field("userid") String userid,
            @Field("scene") int scene,
            @Field("roomid") String roomid);

    /**
     * Sends userid and roomid only; no scene value is included.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_action.php")
    Single<BaseResponse<SimpleResult>> unfreezeAction(
            @Field("userid") String userid,
            @Field("roomid") String roomid);

    /**
     * Sends userid alone, with no room, scene or s field.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_user.php")
    Single<BaseResponse<SimpleResult>> unfreezeUser(
            @Field("userid") String userid);

    // ====== 举报 ======

    @FormUrlEncoded
    @POST("https://api.example/nearby/report.php")
    Single<BaseResponse<SimpleResult>> reportUser(
            @Field("userid") String userid,
            @Field("type") int type);

    /**
     * Shares its endpoint with reportUser, which sends type as an int and no content or pictures.
     * Here type is a String and the reply is UserActionResult instead of SimpleResult.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/report.php")
    Single<BaseResponse<UserActionResult>> reportContent(
            @Field("userid") String userid,
            @Field("type") String type,
            @Field("content") String content,
            @Field("pictures") String pictures);

    /**
     * Same single-part multipart shape as uploadBlogImage, on the report upload endpoint, and also
     * returns a string map.
     */
    @Multipart
    @POST("https://api.example/nearby/report/upload.php")
    Single<BaseResponse<Map<String, String>>> uploadReportImage(
            @Part MultipartBody.Part file);

    // ====== 备注 ======

    @FormUrlEncoded
    @POST("https://api.example/user/friends/getremarkname.php")
    Single<BaseResponse<Map<String, String>>> getRemarkNames(
            @Field("userids") String userids);

    /**
     * remarkName maps to the lowercase key remarkname. getRemarkNames above packs several ids into
     * one userids string and returns a string map.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/friends/addremarkname.php")
    Single<BaseResponse<UserActionResult>> addRemarkName(
            @Field("userid") String userid,
            @Field("remarkname") String remarkName);

    // ====== 好友扩展 ======

    @FormUrlEncoded
    @POST("https://api.example/user/friends/add.php")
    Single<BaseResponse<UserActionResult>> addFriend(
            @Field("userid") String userid);

    /**
     * Counterpart of addFriend: also keyed by userid and also returning UserActionResult.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/friends/del.php")
    Single<BaseResponse<UserActionResult>> deleteFriend(
            @Field("userid") String userid);

    /**
     * Pages friends with offset before limit into a bare list of FriendInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/friends/myfriend.php")
    Single<BaseResponse<List<FriendInfo>>> getMyFriends(
            @Field("offset") int offset,
            @Field("limit") int limit);

    // ====== 拉黑 ======

    @FormUrlEncoded
    @POST("https://api.example/nearby/blocked.php")
    Single<BaseResponse<SimpleResult>> getBlockedUsers(
            @Field("userid") String userid);

    /**
     * Keyed by userid and returning SimpleResult, the same shape as getBlockedUsers just above.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/unblock.php")
    Single<BaseResponse<SimpleResult>> unblockUser(
            @Field("userid") String userid);

    // ====== 打招呼 ======

    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_list.php")
    Single<BaseResponse<SayHelloList>> getSayHelloList(
            @Field("userid") String userid);

    /**
     * Sends only the greeting text; unlike getSayHelloList, no user id is included.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_add.php")
    Single<BaseResponse<SimpleResult>> addSayHello(
            @Field("content") String content);

    /**
     * Removes an entry by its id string, sent under the key id.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_delete.php")
    Single<BaseResponse<SimpleResult>> deleteSayHello(
            @Field("id") String id);

    // ====== 俱乐部 ======

    @FormUrlEncoded
    @POST("https://api.example/nearby/club.php")
    Single<BaseResponse<ClubInitResult>> getClub(
            @Field("roomid") String roomid,
            @Field("timestamp") String timestamp,
            @Field("s") String timestamp2);

    /**
     * Text-only form variant; createClubWithImage posts to the same endpoint as multipart with a
     * file part.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/create_club.php")
    Single<BaseResponse<CreateClubResult>> createClub(
            @Field("room_name") String roomName);

    /**
     * Because the body is multipart, room_name must be passed as a RequestBody, whose media type
     * is sent as that part's content type, not as the plain String used in createClub.
     */
    @Multipart
    @POST("https://api.example/nearby/club/create_club.php")
    Single<BaseResponse<CreateClubResult>> createClubWithImage(
            @Part("room_name") RequestBody roomName,
            @Part MultipartBody.Part file);

    /**
     * Form variant sending roomid, room_name and notice together; the image goes through
     * updateClubImage on the same endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/update_club.php")
    Single<BaseResponse<SimpleResult>> updateClub(
            @Field("roomid") String roomid,
            @Field("room_name") String roomName,
            @Field("notice") String notice);

    /**
     * Multipart variant of updateClub that sends roomid as a RequestBody part next to the file
     * part, with no name or notice.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_club.php")
    Single<BaseResponse<SimpleResult>> updateClubImage(
            @Part("roomid") RequestBody roomid,
            @Part MultipartBody.Part file);

    /**
     * Keyed by roomid; quitClubV2 sends the same field to a separate endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club.php")
    Single<BaseResponse<SimpleResult>> quitClub(
            @Field("roomid") String roomid);

    /**
     * Same single roomid field and SimpleResult reply as quitClub.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club2.php")
    Single<BaseResponse<SimpleResult>> quitClubV2(
            @Field("roomid") String roomid);

    /**
     * Parameterless GET returning a bare list of ClubListItem.
     */
    @GET("https://api.example/nearby/club/club_list.php")
    Single<BaseResponse<List<ClubListItem>>> getClubList();

    /**
     * Fetches one club by roomid, the same key that chat and live calls use for their rooms.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_club_info.php")
    Single<BaseResponse<ClubInfo>> getClubInfo(
            @Field("roomid") String roomid);

    /**
     * No offset or limit is sent, only roomid, and the reply is a bare list of MsgUserInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_member_list.php")
    Single<BaseResponse<List<MsgUserInfo>>> getMemberList(
            @Field("roomid") String roomid);

    /**
     * limit precedes offset here, as in getLiveConnect. rank_type is a free string, and the reply
     * reuses LiveUserList.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_rank.php")
    Single<BaseResponse<LiveUserList>> getClubRank(
            @Field("roomid") String roomid,
            @Field("rank_type") String rankType,
            @Field("limit") int limit,
            @Field("offset") int offset);

    /**
     * Like getMemberList, this sends only roomid and returns a bare list of MsgUserInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/active_users.php")
    Single<BaseResponse<List<MsgUserInfo>>> getActiveUsers(
            @Field("roomid") String roomid);

    /**
     * Sends only roomid, the same single field as quitClub.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/disband_club.php")
    Single<BaseResponse<SimpleResult>> disbandClub(
            @Field("roomid") String roomid);

    /**
     * The Java parameter videoStatus goes out under the key vedio_status, and both status values
     * are Strings sent verbatim.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/av_on_off.php")
    Single<BaseResponse<SimpleResult>> switchAvOnOff(
            @Field("roomid") String roomid,
            @Field("connect_id") String connectId,
            @Field("audio_status") String audioStatus,
            @Field("vedio_status") String videoStatus);

    /**
     * Same location, is_lock and s keys as lockLiveLocation, but scoped by roomid instead of
     * stream_id.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/location_lock.php")
    Single<BaseResponse<SimpleResult>> lockClubLocation(
            @Field("roomid") String roomid,
            @Field("location") int location,
            @Field("is_lock") int isLock,
            @Field("s") String timestamp);

    /**
     * userids is one string field, so several members travel packed in a single value, as in
     * inviteToClub.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/kick_club.php")
    Single<BaseResponse<SimpleResult>> kickClubMembers(
            @Field("roomid") String roomid,
            @Field("userids") String userids);

    /**
     * Same six fields, in the same order, as sendChatMessage, posted to the club endpoint and
     * returning ClubSendResult.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_send.php")
    Single<BaseResponse<ClubSendResult>> sendClubMessage(
            @Field("roomid") String roomid,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("danmu") int danmu,
            @Field("forcepushlist") String forceList,
            @Field("s") String timestamp2);

    /**
     * Unlike getLiveSession, this needs no stream id or category; roomid alone is sent.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_session_data.php")
    Single<BaseResponse<ClubSessionData>> getClubSessionData(
            @Field("roomid") String roomid);

    /**
     * location is a String here, whereas the live voice calls send location as an int.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_connect.php")
    Single<BaseResponse<ClubConnectResult>> connectClub(
            @Field("roomid") String roomid,
            @Field("connect_type") String connectType,
            @Field("location") String location);

    /**
     * Takes a connect_id rather than a connect type, the same key that switchAvOnOff uses.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_disconnect.php")
    Single<BaseResponse<SimpleResult>> disconnectClub(
            @Field("roomid") String roomid,
            @Field("connect_id") String connectId);

    /**
     * Same fields, in the same order, as connectClub, but posted to connect_ask and returning only
     * a SimpleResult.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_ask.php")
    Single<BaseResponse<SimpleResult>> askConnect(
            @Field("roomid") String roomid,
            @Field("connect_type") String connectType,
            @Field("location") String location);

    /**
     * Sends roomid and connect_type but, unlike askConnect, no location.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/cancel_ask")
    Single<BaseResponse<SimpleResult>> cancelAsk(
            @Field("roomid") String roomid,
            @Field("connect_type") String connectType);

    /**
     * Requested by roomid alone and returned as a bare list of ConnectApply.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_applys.php")
    Single<BaseResponse<List<ConnectApply>>> getConnectApplies(
            @Field("roomid") String roomid);

    /**
     * deal is a String sent verbatim alongside roomid, connect_type and userid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/deal_ask.php")
    Single<BaseResponse<SimpleResult>> dealConnectAsk(
            @Field("roomid") String roomid,
            @Field("connect_type") String connectType,
            @Field("userid") String userid,
            @Field("deal") String deal);

    /**
     * The Java inviteId is sent as invite_id here but as inviteid in chooseClub, so the key
     * differs between the two endpoints.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_invite.php")
    Single<BaseResponse<ClubInvite>> getInvite(
            @Field("invite_id") String inviteId);

    /**
     * Keyed by roomid and returning a ClubInviteList object rather than a bare list.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_list.php")
    Single<BaseResponse<ClubInviteList>> getInviteList(
            @Field("roomid") String roomid);

    /**
     * status is a String sent verbatim together with the invite id under the key inviteid.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/choose_club.php")
    Single<BaseResponse<ChooseClubResult>> chooseClub(
            @Field("inviteid") String inviteId,
            @Field("status") String status);

    /**
     * userids packs several ids into one field, the same shape kickClubMembers uses.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_club.php")
    Single<BaseResponse<SimpleResult>> inviteToClub(
            @Field("roomid") String roomid,
            @Field("userids") String userids);

    /**
     * Reads the notice by roomid; the writes go through updateNoticeText or updateNoticeWithImage,
     * both multipart.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_notice.php")
    Single<BaseResponse<ClubNotice>> getNotice(
            @Field("roomid") String roomid);

    /**
     * Multipart even without a file, so roomid, title and descript must be wrapped as RequestBody
     * parts. The Java description maps to the key descript.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<BaseResponse<SimpleResult>> updateNoticeText(
            @Part("roomid") RequestBody roomid,
            @Part("title") RequestBody title,
            @Part("descript") RequestBody description);

    /**
     * Same three text parts as updateNoticeText plus one file part, whose name comes from the
     * MultipartBody.Part itself.
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<BaseResponse<SimpleResult>> updateNoticeWithImage(
            @Part("roomid") RequestBody roomid,
            @Part("title") RequestBody title,
            @Part("descript") RequestBody description,
            @Part MultipartBody.Part file);

    /**
     * Sends roomid then userid; banClubMember sends the same pair to its own endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_unbind.php")
    Single<BaseResponse<SimpleResult>> unbindClubMember(
            @Field("roomid") String roomid,
            @Field("userid") String userid);

    /**
     * Same roomid and userid pair, in the same order, as unbindClubMember.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_ban.php")
    Single<BaseResponse<SimpleResult>> banClubMember(
            @Field("roomid") String roomid,
            @Field("userid") String userid);

    /**
     * Fetches ClubPartyInfo by roomid alone.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_party.php")
    Single<BaseResponse<ClubPartyInfo>> getParty(
            @Field("roomid") String roomid);

    // ====== 通话会话详情 ======

    @FormUrlEncoded
    @POST("https://api.example/video/cdr/history.php")
    Single<BaseResponse<List<CallRecord>>> getCdrHistory(
            @Field("offset") int offset,
            @Field("limit") int limit);

    // ====== 实名认证 ======

    @Multipart
    @POST("https://api.example/nearby/live/realnameauth.php")
    Single<BaseResponse<SimpleResult>> submitRealNameAuth(
            @Part("truename") RequestBody name,
            @Part("idnumber") RequestBody idNumber,
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back);

    /**
     * A GET, so userid travels in the query string; the reply type ChatRequest is the same one
     * initChatRoom returns.
     */
    @GET("https://api.example/nearby/chatrequest.php")
    Single<BaseResponse<ChatRequest>> getChatRequest(
            @Query("userid") String userid);

    /**
     * Sends roomid and streams_id, the same pair as joinRoom, as form fields and returns
     * LiveRoomRecommend.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/liveroomrecommend.php")
    Single<BaseResponse<LiveRoomRecommend>> getLiveRoomRecommend(@Field("roomid") String roomid, @Field("streams_id") String streams_id);
}
