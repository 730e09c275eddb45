package com.dalretec.modellib.cache;

import android.content.Context;

import com.dalretec.modellib.util.ApiRequestUtil;

import e.b.a.h_2;

import io.realm.d0;
import io.realm.k2;
import io.realm.t2;
import io.realm.v2;

/**
 * Holds two stores: a lazily built one named inMem.realm, and the byl.realm setup done in
 * initRealm with the migration below.
 */
public class RealmManager {
    private static io.realm.w1 realm; // 内存级别的数据库

    /**
     * 获取内存数据库
     */
    public static io.realm.w1 getRealm() {
        // Built on the first call and reused after that; nothing in this class resets the field.
        if (realm == null) {
            realm = io.realm.w1.h3(new io.realm.f2.a_2().t("inMem.realm").n().c(true).e());
        }
        return realm;
    }

    /**
     * 初始化Realm数据库
     */
    public static void initRealm(Context context) {
        io.realm.w1.m3(context);
        // The blocks up to version 5 each move oldVersion on to the version they reach, so one call
        // chains them; a block from 5 or 6 ends the call.
        k2 migration = new k2() {
            @Override
            public void a(d0 realm, long oldVersion, long newVersion) {
                h_2.g("RealmMigration", "oldVersion=====" + oldVersion + "newVersion====" + newVersion);

                v2 schema = realm.R0();

                // Only the vivo channel gets this 1-to-2 step; other channels run no block for
                // that pair.
                if (ApiRequestUtil.getChannel().equals("vivo") && newVersion >= 2 && oldVersion == 1) {
                    //创建Intmate_Items表
                    t2 Intmate_Items = schema.e("Intmate_Items")
                            .c("userid", String.class)
                            .c("username", String.class)
                            .c("nickname", String.class)
                            .c("avatar", String.class)
                            .c("avatar_l", String.class)
                            .c("gender", int.class)
                            .c("age", String.class)
                            .c("birthday", String.class)
                            .c("love", String.class)
                            .c("lastmsg", String.class)
                            .c("unreadmsgnum", String.class)
                            .c("dateline", String.class)
                            .h("tags", schema.h("MsgIconInfo"));
                    //创建Intmate_msg表
                    schema.e("Intmate_msg")
                            .h("items", Intmate_Items)
                            .c("total_unreadmsgnum", String.class);
                    //创建RandomName表
                    schema.e("RandomName")
                            .c("code", int.class)
                            .c("info", String.class)
                            .c("data", String.class);
                    schema.h("Plist")
                            .c("avatar_video", String.class)
                            .c("avatar", String.class);
                    t2 dynamicModelRealmProxy = schema.h("DynamicModel");
                    dynamicModelRealmProxy.c("accept_av", String.class);

                    // Marks version 2 as reached, so the next block goes on from there.
                    oldVersion++;
                }
                // Covers every start at or below 3 in one block, for example 1 to 4 or 3 to 4, and
                // reaches version 4.
                if (newVersion >= 4 && oldVersion <= 3) {
                    t2 chatRequestSchema = schema.h("ChatRequest");
                    t2 giftRealmProxySchema = schema.h("Gift");
                    chatRequestSchema.h("topgifts", giftRealmProxySchema);
                    t2 guardianRealmProxy = schema.e("Guardian");
                    guardianRealmProxy.h("topgifts", giftRealmProxySchema);
                    oldVersion = 4;
                }

                // Runs from 4 to 5 or later and reaches version 5.
                if (oldVersion == 4 && newVersion >= 5) {
                    schema.e("Beauty")
                            .c("tisdkkey", String.class)
                            .c("BeautyDefault", int.class);

                    t2 beauty = schema.h("Beauty");
                    schema.h("String");
                    t2 chatRequest = schema.h("ChatRequest");
                    t2 initConfig = schema.h("InitConfig");

                    //添加字段到已有的表
                    chatRequest.i("quickreply", String.class);
                    initConfig.j("beauty", beauty);
                    oldVersion++;
                }

                // Runs for the exact pair 5 to 6 only; a jump from 5 straight to 7 uses the next
                // block instead.
                if (oldVersion == 5 && newVersion == 6) {
                    t2 msgIconInfoRealmProxySchema = schema.h("MsgIconInfo");

                    t2 friendInfoRealmProxySchema =  schema.e("FriendInfo")
                            .c("id", String.class)
                            .c("from_userid", String.class)
                            .c("to_userid", String.class)
                            .c("to_name", String.class)
                            .c("friendly", String.class)
                            .c("dateline", String.class)
                            .c("avatar", String.class)
                            .c("nickname", String.class)
                            .c("lastmsg", String.class)
                            .c("unreadmsgnum", String.class)
                            .h("tags", msgIconInfoRealmProxySchema)
                            .c("lastmsgtime", String.class);

                    t2 callLogDataRealmProxySchema =  schema.e("CallLogData")
                            .c("direction", String.class)
                            .c("userid", String.class)
                            .c("type", String.class)
                            .c("duration", String.class)
                            .c("date", String.class)
                            .c("nickname", String.class)
                            .c("avatar", String.class)
                            .c("video_rate_text", String.class)
                            .c("audio_rate_text", String.class);

                    t2 UserInfoRealmProxySchema = schema.h("UserInfo");

                    UserInfoRealmProxySchema.c("remarkname", String.class)
                            .c("setbirthday", int.class)
                            .c("mobile_verified", String.class)
                            .c("realname_verified", String.class);
                    return;

                }

                // Because each block returns, a 5-to-7 upgrade cannot chain the 5-to-6 and 6-to-7
                // blocks, so it repeats both of them. Any change to either block must be copied
                // here as well.
                if (oldVersion == 5 && newVersion == 7) {
                    t2 msgIconInfoRealmProxySchema = schema.h("MsgIconInfo");

                    t2 friendInfoRealmProxySchema =  schema.e("FriendInfo")
                            .c("id", String.class)
                            .c("from_userid", String.class)
                            .c("to_userid", String.class)
                            .c("to_name", String.class)
                            .c("friendly", String.class)
                            .c("dateline", String.class)
                            .c("avatar", String.class)
                            .c("nickname", String.class)
                            .c("lastmsg", String.class)
                            .c("unreadmsgnum", String.class)
                            .h("tags", msgIconInfoRealmProxySchema)
                            .c("lastmsgtime", String.class);

                    t2 callLogDataRealmProxySchema =  schema.e("CallLogData")
                            .c("direction", String.class)
                            .c("userid", String.class)
                            .c("type", String.class)
                            .c("duration", String.class)
                            .c("date", String.class)
                            .c("nickname", String.class)
                            .c("avatar", String.class)
                            .c("video_rate_text", String.class)
                            .c("audio_rate_text", String.class);

                    t2 UserInfoRealmProxySchema = schema.h("UserInfo");

                    UserInfoRealmProxySchema.c("remarkname", String.class)
                            .c("setbirthday", int.class)
                            .c("mobile_verified", String.class)
                            .c("realname_verified", String.class);

                    t2 FriendRealmProxySchema = schema.h("Friend");
                    FriendRealmProxySchema.c("hellobt", String.class);
                    return;

                }

                // Runs for the exact pair 6 to 7; its single change is also part of the 5-to-7
                // block.
                if (oldVersion == 6 && newVersion == 7) {
                    t2 FriendRealmProxySchema = schema.h("Friend");
                    FriendRealmProxySchema.c("hellobt", String.class);
                    return;
                }

            }
        };

        // Both branches pass the same file name, numbers and migration object. The vivo-only step
        // is decided by the channel check inside the migration.
        if (ApiRequestUtil.getChannel().equals("vivo")) {
            io.realm.w1.w3(new io.realm.f2.a_2()
                    .t("byl.realm")
                    .x(7)
                    .r(migration)
                    .c(true)
                    .e());
        } else {
            io.realm.w1.w3(new io.realm.f2.a_2()
                    .t("byl.realm")
                    .x(7)
                    .r(migration)
                    .c(true)
                    .e());
        }
    }
}
