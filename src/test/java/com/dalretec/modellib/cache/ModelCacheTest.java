/*
 * Checks that ModelCache keeps settings, config and user in the byl.realm store across a simulated
 * restart, and that values it has read stay in memory until clearAll. restart drops Realm's open
 * stores before it nulls the singleton, so the ModelCache that getInstance then builds has to
 * reopen the file and read everything from storage.
 */
package com.dalretec.modellib.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.Beauty;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModelCacheTest {

    /** A new process: the open stores and the ModelCache are dropped, so byl.realm is read again. */
    private static ModelCache restart() throws Exception {
        Field stores = Realm.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        Field instance = ModelCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting a static field takes null as the target object; with instance null, getInstance
        // below must build a new cache that has read nothing yet.
        instance.set(null, null);
        return ModelCache.getInstance();
    }

    private static AppConfig config(String beautyKey) {
        AppConfig config = new AppConfig();
        config.beauty = new Beauty();
        config.beauty.tisdkKey = beautyKey;
        return config;
    }

    private static UserInfo user(String nickname, int wealth) {
        UserInfo user = new UserInfo();
        user.nickname = nickname;
        user.wealth = new UserInfo.Level();
        user.wealth.level = wealth;
        return user;
    }

    @Test
    public void savedModelsAreReadBackAfterARestart() throws Exception {
        ModelCache cache = ModelCache.getInstance();
        cache.clearAll();
        Settings settings = new Settings();
        settings.userId = "7";
        settings.token = "tk";
        settings.config = config("k1");
        cache.saveSettings(settings);
        // The first user is saved with a null config and is then replaced by a second user with
        // config "k2". After the restart the expected results are nickname "new" and key "k2", not
        // "k1" from the settings save.
        cache.saveUserInfoAndConfig(user("old", 1), null);
        cache.saveUserInfoAndConfig(user("new", 2), config("k2"));

        cache = restart();
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "byl.realm").exists());
        assertEquals("tk", cache.getSettings().getToken());
        // Although settings went in with config "k1", the restored settings must carry no config;
        // the config is read separately through getConfig.
        assertNull(cache.getSettings().getConfig());
        assertEquals("k2", cache.getConfig().getBeautyConfig().getBeautyKey());
        assertEquals("new", cache.getUserInfo().getNickname());
        Realm realm = Realm.getDefaultInstance();
        // the replaced user went with its parts
        assertEquals(2, realm.where(UserInfo.Level.class).findFirst().realmGet$level());
        realm.close();

        // a null settings only drops the read copy; storage keeps the last one
        cache.saveSettings(null);
        assertEquals("7", cache.getSettings().getUserId());
    }

    @Test
    public void readValuesAreKeptUntilClearAll() throws Exception {
        ModelCache cache = ModelCache.getInstance();
        cache.saveConfig(config("k"));
        cache = restart();
        AppConfig read = cache.getConfig();
        Realm realm = Realm.getDefaultInstance();
        // Deletes every stored AppConfig without going through the cache. assertSame then shows
        // that getConfig hands back the object it already holds instead of reading storage again.
        realm.executeTransaction(r -> r.delete(AppConfig.class));
        realm.close();
        assertSame(read, cache.getConfig());

        cache.saveConfig(config("k"));
        cache.clearAll();
        assertNull(cache.getConfig());
        assertNull(cache.getSettings());
        assertNull(cache.getUserInfo());
        // A fresh cache after restart still finds no config, so clearAll removed the stored rows
        // and not just the copies held in memory.
        assertNull(restart().getConfig());
    }
}
