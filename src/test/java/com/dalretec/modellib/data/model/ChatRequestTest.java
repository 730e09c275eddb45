/*
 * Checks that Gson fills ChatRequest from its snake_case JSON names, including each nested object.
 * It also checks that deleteCascade removes the request together with its ChatRequest_* parts,
 * while the Gift and MsgBody rows it brought in stay stored.
 */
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

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ChatRequestTest {
    /**
     * Every nested object has a value, so each name mapping is exercised; the empty body still
     * yields a MsgBody row to look for after the delete.
     */
    private static final String JSON = "{\"key\":\"c1\",\"video_verified\":1,\"chat_top\":\"top\","
            + "\"send_msg\":{\"limit\":3,\"content\":\"hi\",\"button\":{\"tag\":\"pay\",\"text\":\"go\"}},"
            + "\"guardian\":{\"is_angel\":1,\"guardscore\":9},"
            + "\"chatcell\":{\"cell_from\":{\"key\":11},\"cell_to\":{\"key\":12}},"
            + "\"topgifts\":[{\"id\":\"g1\",\"price\":52}],\"quickreply\":[\"hello\"],\"body\":{}}";

    @Test
    public void readsItsJsonNamesAndDeletesItsPartsOnly() {
        ChatRequest request = new Gson().fromJson(JSON, ChatRequest.class);
        assertEquals("c1", request.realmGet$key());
        assertEquals(1, request.realmGet$videoVerified());
        assertEquals("top", request.realmGet$chatTop());
        assertEquals(3, request.realmGet$sendMsg().realmGet$limit());
        assertEquals("pay", request.realmGet$sendMsg().realmGet$button().realmGet$tag());
        assertEquals(9, request.realmGet$guardian().realmGet$guardscore());
        assertEquals(12, request.realmGet$chatcell().realmGet$cell_to().realmGet$key());
        assertEquals(52, ((Gift) request.realmGet$topGifts().get(0)).price);
        assertEquals("hello", request.realmGet$quickReplies().get(0));

        Realm realm = RealmManager.getRealm();
        // copyToRealmOrUpdate returns the managed copy, so deleteCascade acts on the stored rows
        // inside the same transaction. The realm here is RealmManager's in-memory one.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(request).deleteCascade());
        assertNull(realm.where(ChatRequest.class).findFirst());
        assertNull(realm.where(ChatRequest_SendMsg.class).findFirst());
        assertNull(realm.where(ChatRequest_SendMsg_Button.class).findFirst());
        assertNull(realm.where(ChatRequest_Guardian.class).findFirst());
        assertNull(realm.where(ChatRequest_Chatcell.class).findFirst());
        assertNull(realm.where(ChatRequest_Chatcell_CellFrom.class).findFirst());
        assertNull(realm.where(ChatRequest_Chatcell_CellTo.class).findFirst());
        // The cascade covers the seven ChatRequest types checked above; the gift from topgifts and
        // the body are left in place.
        assertNotNull(realm.where(Gift.class).findFirst());
        assertNotNull(realm.where(MsgBody.class).findFirst());
    }
}
