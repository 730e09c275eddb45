/*
 * Sets up the app's Realm databases. getRealm hands out one shared in-memory Realm, created on
 * first call. initRealm initialises Realm and makes byl.realm at schema version 7 the default
 * configuration, with a migration that brings an older file forward. The migration tests its
 * blocks in a fixed order against oldVersion, which the earlier blocks advance so that later
 * blocks see the version already reached.
 */
package com.dalretec.modellib.cache;

import android.content.Context;

import com.dalretec.modellib.util.ApiRequestUtil;

import e.b.a.h_2;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmManager {
    /**
     * Kept in a static field for the process lifetime, because an in-memory Realm keeps its data
     * only while some instance of it stays open.
     */
    private static io.realm.Realm realm; // 内存级别的数据库

    /**
     * 获取内存数据库
     */
    public static io.realm.Realm getRealm() {
        // Created on the first call. allowWritesOnUiThread lets callers run write transactions on
        // the main thread.
        if (realm == null) {
            realm = io.realm.Realm.getInstance(new io.realm.RealmConfiguration.Builder().name("inMem.realm").inMemory().allowWritesOnUiThread(true).build());
        }
        return realm;
    }

    /**
     * 初始化Realm数据库
     */
    public static void initRealm(Context context) {
        // Realm.init must run before any configuration is built or any instance is opened, so it
        // comes first.
        io.realm.Realm.init(context);
        // The blocks up to version 5 each move oldVersion on to the version they reach, so one call
        // chains them; a block from 5 or 6 ends the call.
        RealmMigration migration = new RealmMigration() {
            // Example, non-vivo channel going from 1 to 7: the first block is skipped, the next
            // adds the topgifts lists and reaches 4, the next creates Beauty and reaches 5, then
            // the 5-to-7 block runs and returns.
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                h_2.g("RealmMigration", "oldVersion=====" + oldVersion + "newVersion====" + newVersion);

                // The schema is dynamic, with classes and fields named by strings. get returns
                // null for a class not in the schema, so the chained calls below need each named
                // class to exist already.
                RealmSchema schema = realm.getSchema();

                // Runs only for the vivo channel and only from version 1. equals is called on
                // getChannel's result, so that result must not be null. On other channels
                // oldVersion stays 1, which still meets the next block's test.
                if (ApiRequestUtil.getChannel().equals("vivo") && newVersion >= 2 && oldVersion == 1) {
                    //创建Intmate_Items表
                    RealmObjectSchema Intmate_Items = schema.create("Intmate_Items")
                            .addField("userid", String.class)
                            .addField("username", String.class)
                            .addField("nickname", String.class)
                            .addField("avatar", String.class)
                            .addField("avatar_l", String.class)
                            .addField("gender", int.class)
                            .addField("age", String.class)
                            .addField("birthday", String.class)
                            .addField("love", String.class)
                            .addField("lastmsg", String.class)
                            .addField("unreadmsgnum", String.class)
                            .addField("dateline", String.class)
                            .addRealmListField("tags", schema.get("MsgIconInfo"));
                    //创建Intmate_msg表
                    schema.create("Intmate_msg")
                            .addRealmListField("items", Intmate_Items)
                            .addField("total_unreadmsgnum", String.class);
                    //创建RandomName表
                    schema.create("RandomName")
                            .addField("code", int.class)
                            .addField("info", String.class)
                            .addField("data", String.class);
                    schema.get("Plist")
                            .addField("avatar_video", String.class)
                            .addField("avatar", String.class);
                    RealmObjectSchema dynamicModelRealmProxy = schema.get("DynamicModel");
                    dynamicModelRealmProxy.addField("accept_av", String.class);

                    // Marks version 2 as reached, so the next block goes on from there.
                    oldVersion++;
                }
                // Covers every start at or below 3 in one block, for example 1 to 4 or 3 to 4, and
                // reaches version 4.
                if (newVersion >= 4 && oldVersion <= 3) {
                    // Gift's schema is fetched once and used for both topgifts lists. Guardian is
                    // created holding only that list.
                    RealmObjectSchema chatRequestSchema = schema.get("ChatRequest");
                    RealmObjectSchema giftRealmProxySchema = schema.get("Gift");
                    chatRequestSchema.addRealmListField("topgifts", giftRealmProxySchema);
                    RealmObjectSchema guardianRealmProxy = schema.create("Guardian");
                    guardianRealmProxy.addRealmListField("topgifts", giftRealmProxySchema);
                    // The value is assigned, not incremented. From 1, an increment would give 2,
                    // and the next block, which needs 4, would be skipped.
                    oldVersion = 4;
                }

                // Runs from 4 to 5 or later and reaches version 5.
                if (oldVersion == 4 && newVersion >= 5) {
                    // The result of create is not kept, so Beauty is looked up again by name below
                    // to link it from InitConfig.
                    schema.create("Beauty")
                            .addField("tisdkkey", String.class)
                            .addField("BeautyDefault", int.class);

                    RealmObjectSchema beauty = schema.get("Beauty");
                    schema.get("String");
                    // ChatRequest gets quickreply as a list of primitive strings, matching
                    // ChatRequest.quickReplies. InitConfig gets a single link to Beauty.
                    RealmObjectSchema chatRequest = schema.get("ChatRequest");
                    RealmObjectSchema initConfig = schema.get("InitConfig");

                    //添加字段到已有的表
                    chatRequest.addRealmListField("quickreply", String.class);
                    initConfig.addRealmObjectField("beauty", beauty);
                    // Only reached from 4, so this lands on 5, where both the 5-to-6 and the
                    // 5-to-7 blocks start.
                    oldVersion++;
                }

                // Runs only when the target is exactly 6. With a target of 7, the next block
                // repeats these steps and also adds Friend.hellobt.
                if (oldVersion == 5 && newVersion == 6) {
                    // MsgIconInfo must already exist, since FriendInfo's tags list links to it.
                    RealmObjectSchema msgIconInfoRealmProxySchema = schema.get("MsgIconInfo");

                    RealmObjectSchema friendInfoRealmProxySchema =  schema.create("FriendInfo")
                            .addField("id", String.class)
                            .addField("from_userid", String.class)
                            .addField("to_userid", String.class)
                            .addField("to_name", String.class)
                            .addField("friendly", String.class)
                            .addField("dateline", String.class)
                            .addField("avatar", String.class)
                            .addField("nickname", String.class)
                            .addField("lastmsg", String.class)
                            .addField("unreadmsgnum", String.class)
                            .addRealmListField("tags", msgIconInfoRealmProxySchema)
                            .addField("lastmsgtime", String.class);

                    RealmObjectSchema callLogDataRealmProxySchema =  schema.create("CallLogData")
                            .addField("direction", String.class)
                            .addField("userid", String.class)
                            .addField("type", String.class)
                            .addField("duration", String.class)
                            .addField("date", String.class)
                            .addField("nickname", String.class)
                            .addField("avatar", String.class)
                            .addField("video_rate_text", String.class)
                            .addField("audio_rate_text", String.class);

                    RealmObjectSchema UserInfoRealmProxySchema = schema.get("UserInfo");

                    UserInfoRealmProxySchema.addField("remarkname", String.class)
                            .addField("setbirthday", int.class)
                            .addField("mobile_verified", String.class)
                            .addField("realname_verified", String.class);
                    return;

                }

                // Goes from 5 straight to 7 in one block. Its steps match the 5-to-6 block, plus
                // the hellobt field on Friend.
                if (oldVersion == 5 && newVersion == 7) {
                    RealmObjectSchema msgIconInfoRealmProxySchema = schema.get("MsgIconInfo");

                    RealmObjectSchema friendInfoRealmProxySchema =  schema.create("FriendInfo")
                            .addField("id", String.class)
                            .addField("from_userid", String.class)
                            .addField("to_userid", String.class)
                            .addField("to_name", String.class)
                            .addField("friendly", String.class)
                            .addField("dateline", String.class)
                            .addField("avatar", String.class)
                            .addField("nickname", String.class)
                            .addField("lastmsg", String.class)
                            .addField("unreadmsgnum", String.class)
                            .addRealmListField("tags", msgIconInfoRealmProxySchema)
                            .addField("lastmsgtime", String.class);

                    RealmObjectSchema callLogDataRealmProxySchema =  schema.create("CallLogData")
                            .addField("direction", String.class)
                            .addField("userid", String.class)
                            .addField("type", String.class)
                            .addField("duration", String.class)
                            .addField("date", String.class)
                            .addField("nickname", String.class)
                            .addField("avatar", String.class)
                            .addField("video_rate_text", String.class)
                            .addField("audio_rate_text", String.class);

                    RealmObjectSchema UserInfoRealmProxySchema = schema.get("UserInfo");

                    UserInfoRealmProxySchema.addField("remarkname", String.class)
                            .addField("setbirthday", int.class)
                            .addField("mobile_verified", String.class)
                            .addField("realname_verified", String.class);

                    RealmObjectSchema FriendRealmProxySchema = schema.get("Friend");
                    FriendRealmProxySchema.addField("hellobt", String.class);
                    return;

                }

                // From 6, only Friend.hellobt is needed to reach 7.
                if (oldVersion == 6 && newVersion == 7) {
                    RealmObjectSchema FriendRealmProxySchema = schema.get("Friend");
                    FriendRealmProxySchema.addField("hellobt", String.class);
                    return;
                }

            }
        };

        // Both branches open byl.realm at schema version 7. A file stored at a lower version runs
        // the migration above when it is first opened.
        if (ApiRequestUtil.getChannel().equals("vivo")) {
            io.realm.Realm.setDefaultConfiguration(new io.realm.RealmConfiguration.Builder()
                    .name("byl.realm")
                    .schemaVersion(7)
                    .migration(migration)
                    .allowWritesOnUiThread(true)
                    .build());
        } else {
            io.realm.Realm.setDefaultConfiguration(new io.realm.RealmConfiguration.Builder()
                    .name("byl.realm")
                    .schemaVersion(7)
                    .migration(migration)
                    .allowWritesOnUiThread(true)
                    .build());
        }
    }
}
