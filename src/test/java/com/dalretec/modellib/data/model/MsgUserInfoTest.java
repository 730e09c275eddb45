/*
 * Checks MsgUserInfo's two copy methods. fromUserInfo takes id, nickname, avatar, gender, vip and
 * the wealth level, leaves charmLevel null, and gives null for a null user; fromLiveUserInfo takes
 * id, nickname and avatar.
 */
package com.dalretec.modellib.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.data.model.live.LiveUserInfo;
import com.google.gson.Gson;

import org.junit.Test;

public class MsgUserInfoTest {

    @Test
    public void copiesTheSenderFromAUserOrALiveRoomUser() {
        UserInfo user = new Gson().fromJson("{\"userid\":\"1\",\"nickname\":\"n\",\"avatar\":\"a\",\"gender\":2,"
                + "\"vip\":3,\"wealth\":{\"level\":4}}", UserInfo.class);
        MsgUserInfo info = MsgUserInfo.fromUserInfo(user);
        assertEquals("1", info.userId);
        assertEquals("n", info.nickname);
        assertEquals("a", info.avatar);
        assertEquals(2, info.gender);
        assertEquals(3, info.vip);
        // The int wealth level 4 is stored as the string "4".
        assertEquals("4", info.wealth);
        assertNull(info.charmLevel);
        assertNull(MsgUserInfo.fromUserInfo(null));

        LiveUserInfo roomUser = new Gson().fromJson("{\"userid\":\"5\",\"nickname\":\"r\",\"avatar\":\"b\"}", LiveUserInfo.class);
        info = MsgUserInfo.fromLiveUserInfo(roomUser);
        assertEquals("5", info.userId);
        assertEquals("r", info.nickname);
        assertEquals("b", info.avatar);
        // The room user JSON has no vip, and the copy's vip stays 0.
        assertEquals(0, info.vip);
    }
}
