/*
 * Runs the network layer against NetTestBase's mock server. It checks that the host setting
 * redirects every request to the current host and adds the app headers, and that ModelRegistry
 * groups models by exact class. It also checks that the biz and API helpers send the expected
 * requests and keep the results they fetch. Replies are queued before each call and read back with
 * takeRequest in the same order, and await idles the main looper until a call that ends on the
 * main thread is done.
 */
package com.dalretec.modellib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.AccountApi;
import com.dalretec.modellib.biz.AccountBiz;
import com.dalretec.modellib.biz.ConfigApi;
import com.dalretec.modellib.biz.SettingsBiz;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.ProfileInfo;
import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.net.api.SystemApi;
import com.dalretec.modellib.net.response.ModelRegistry;
import com.dalretec.modellib.user.UserUpdatePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends NetTestBase {

    @Test
    public void hostSettingSendsEveryRequestToCurrentHostWithTheHeaders() throws Exception {
        MockWebServer own = new MockWebServer();
        own.enqueue(new MockResponse().setBody("own"));
        // Two servers tell the routes apart: own would answer "own" and server answers "moved".
        // The first body therefore proves the call went to the current host with its path and
        // query /f?x=1 kept.
        server.enqueue(new MockResponse().setBody("moved"));
        SystemApi api = ApiClient.create(SystemApi.class);
        assertEquals("moved", api.downloadFile(own.url("/f?x=1").toString()).blockingLast().string());
        RecordedRequest request = server.takeRequest();
        assertEquals("/f?x=1", request.getPath());
        assertTrue(request.getHeader("UA").startsWith("com.galrozo.sqy (Android;"));
        ServerUrls.setEnabled(false);
        // With the setting off, the same call reaches own and gets its body.
        assertEquals("own", api.downloadFile(own.url("/f").toString()).blockingLast().string());
        own.shutdown();
    }

    @Test
    public void modelRegistryGroupsByExactClass() {
        assertTrue(ModelRegistry.isPrimaryModel(ProfileInfo.class));
        assertTrue(ModelRegistry.isPrimaryModel(MsgUserInfo.class));
        assertFalse(ModelRegistry.isSecondaryModel(ProfileInfo.class));
        assertTrue(ModelRegistry.isSecondaryModel(Account.class));
        assertFalse(ModelRegistry.isPrimaryModel(Account.class));
        // An anonymous subclass of ProfileInfo is rejected, so membership is by exact class and
        // not by instanceof; UserSettings is in neither group.
        assertFalse(ModelRegistry.isPrimaryModel(new ProfileInfo() {
        }.getClass()));
        assertFalse(ModelRegistry.isSecondaryModel(UserSettings.class));
    }

    @Test
    public void updateProfileSendsTheUpdate() throws Exception {
        reply(0, "{}");
        new UserUpdatePresenter().updateProfile("{\"nickname\":\"Ann\",\"gender\":2}");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/update.php", request.getPath());
        // The JSON object given to updateProfile goes out in the body as form fields, nickname
        // then gender.
        assertEquals("nickname=Ann&gender=2", request.getBody().readUtf8());
    }

    @Test
    public void bizCallsStoreWhatTheyFetch() throws Exception {
        ModelCache.getInstance().clearAll();
        reply(0, "{\"userid\":\"u1\",\"token\":\"t1\",\"password\":\"p1\"}");
        // The login reply is stored: its token becomes the settings token, and the next request
        // carries it in the TOKEN header.
        await(UserApi.login("u1", "p1").test());
        assertEquals("t1", UserApi.getSettings().getToken());
        assertTrue(server.takeRequest().getBody().readUtf8().contains("userid=u1&password=p1"));

        reply(0, "{\"userid\":\"u1\",\"nickname\":\"Ann\"}");
        await(UserApi.requestUserInfo("u1").test());
        assertEquals("t1", server.takeRequest().getHeader("TOKEN"));
        assertEquals("Ann", UserApi.getCurrentUser().getNickname());

        reply(0, "{\"gold\":50}");
        await(AccountBiz.getAccount().test());
        // setGold writes back to the stored account: 50 fetched minus 20 gives 30.
        AccountApi.setGold(AccountApi.getAccount().gold - 20);
        assertEquals(30, AccountApi.getAccount().getGold());

        reply(0, "{\"vip\":{\"status\":1}}");
        await(ConfigApi.requestConfig().test());
        assertEquals(1, ModelCache.getInstance().getConfig().getVipConfig().getStatus());

        reply(0, "{\"msgaccept\":1}");
        await(SettingsBiz.getSettings(false).test());
        reply(0, "{\"msgaccept\":2}");
        // getSettings(true) emits two values: first 1, kept from the previous call's reply, then 2
        // from its own reply.
        List<UserSettings> settings = await(SettingsBiz.getSettings(true).test()).values();
        assertEquals(1, settings.get(0).getDndMode());
        assertEquals(2, settings.get(1).getDndMode());
        reply(0, "{}");
        // A code 0 reply passes as a value with code 0, while code 9 ends the call with an
        // ApiError holding 9.
        assertEquals(0, await(SettingsBiz.updateSettings(2, 2, null).test()).values().get(0).code);
        reply(9, "null");
        assertEquals(9, ((ApiError) await(SettingsBiz.updateSettings(1, 1, null).test()).errors().get(0)).code);

        reply(0, "{\"banners\":[{}]}");
        assertEquals(1, await(UserApi.getBanners(102, true).test()).values().get(0).getBanners().size());
        reply(0, "{\"fans\":{\"num\":\"3\"}}");
        assertEquals("3", await(UserApi.getMineCount().test()).values().get(0).fans.num);
        // The six skipped requests run from getAccount through the second updateSettings. After
        // them, the banner position goes in the query and getMineCount posts userid=u1 in its
        // body.
        for (int i = 0; i < 6; i++) server.takeRequest();
        assertEquals("/user/banner.php?pos=102", server.takeRequest().getPath());
        assertEquals("userid=u1", server.takeRequest().getBody().readUtf8());
    }
}
