package com.dalretec.modellib.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.cache.RealmManager;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.MsgBody;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.w1;

@RunWith(RobolectricTestRunner.class)
public class ChatRequestTest {
    private static final String JSON = "{\"key\":\"c1\",\"video_verified\":1,\"chat_top\":\"top\","
            + "\"send_msg\":{\"limit\":3,\"content\":\"hi\",\"button\":{\"tag\":\"pay\",\"text\":\"go\"}},"
            + "\"guardian\":{\"is_angel\":1,\"guardscore\":9},"
            + "\"chatcell\":{\"cell_from\":{\"key\":11},\"cell_to\":{\"key\":12}},"
            + "\"topgifts\":[{\"id\":\"g1\",\"price\":52}],\"quickreply\":[\"hello\"],\"body\":{}}";

    @Test
    public void readsItsJsonNamesAndDeletesItsPartsOnly() {
        ChatRequest request = new Gson().fromJson(JSON, ChatRequest.class);
        assertEquals("c1", request.a());
        assertEquals(1, request.n1());
        assertEquals("top", request.P9());
        assertEquals(3, request.g2().o0());
        assertEquals("pay", request.g2().U().M());
        assertEquals(9, request.S1().m1());
        assertEquals(12, request.K9().g3().r());
        assertEquals(52, ((Gift) request.d4().get(0)).price);
        assertEquals("hello", request.i3().get(0));

        w1 realm = RealmManager.getRealm();
        realm.V2(r -> r.q3(request).deleteCascade());
        assertNull(realm.x3(ChatRequest.class).r0());
        assertNull(realm.x3(ChatRequest_SendMsg.class).r0());
        assertNull(realm.x3(ChatRequest_SendMsg_Button.class).r0());
        assertNull(realm.x3(ChatRequest_Guardian.class).r0());
        assertNull(realm.x3(ChatRequest_Chatcell.class).r0());
        assertNull(realm.x3(ChatRequest_Chatcell_CellFrom.class).r0());
        assertNull(realm.x3(ChatRequest_Chatcell_CellTo.class).r0());
        assertNotNull(realm.x3(Gift.class).r0());
        assertNotNull(realm.x3(MsgBody.class).r0());
    }
}
