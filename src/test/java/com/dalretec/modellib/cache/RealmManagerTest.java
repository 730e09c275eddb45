/*
 * Checks that RealmManager.initRealm opens byl.realm at schema version 7 and migrates a file
 * stored at an older version, and that getRealm gives one shared in-memory realm that writes no
 * file. It also checks that the migration's steps chain across versions. The migrate helper runs
 * the migration against a schema that records each call as a string, so whole step sequences can
 * be compared as lists.
 */
package com.dalretec.modellib.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.dalretec.modellib.data.model.Beauty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs initRealm's migration for one version pair and gives the schema calls it made. */
    private static List<String> migrate(long from, long to) {
        RealmSchema schema = new RealmSchema();
        Realm.defaultConfig.migration.migrate(new DynamicRealm(schema), from, to);
        return schema.calls;
    }

    @Test
    public void opensByl7AndMigratesAStoredOlderVersion() {
        File file = new File(app.getFilesDir(), "byl.realm");
        // Recreating byl.realm at version 6 forces initRealm to migrate from 6 to 7, whose only
        // recorded step is Friend.hellobt.
        file.delete();
        Realm.getInstance(new RealmConfiguration.Builder().name("byl.realm").schemaVersion(6).build()).close();

        RealmManager.initRealm(app);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(Arrays.asList("Friend.hellobt"), realm.getSchema().calls);
        realm.close();
        assertEquals(7, Realm.defaultConfig.version);

        Realm memory = RealmManager.getRealm();
        // The same instance must come back on each call. Finding the Beauty with key "m" while no
        // inMem.realm file exists shows that its data is kept only in memory.
        assertSame(memory, RealmManager.getRealm());
        Beauty beauty = new Beauty();
        beauty.tisdkKey = "m";
        memory.copyToRealmOrUpdate(beauty);
        assertEquals("m", memory.where(Beauty.class).findFirst().getBeautyKey());
        assertFalse(new File(app.getFilesDir(), "inMem.realm").exists());
    }

    @Test
    public void eachCallRunsTheStepsFromItsOldVersionToTheNewOne() {
        // initRealm must run first, since migrate takes the migration from the default
        // configuration that initRealm sets.
        RealmManager.initRealm(app);
        assertEquals(Arrays.asList("ChatRequest.topgifts", "+Guardian", "Guardian.topgifts"), migrate(1, 4));
        assertEquals(Arrays.asList("+Beauty", "Beauty.tisdkkey", "Beauty.BeautyDefault",
                "ChatRequest.quickreply", "InitConfig.beauty"), migrate(4, 5));
        List<String> fiveToSix = migrate(5, 6);
        assertTrue(fiveToSix.containsAll(Arrays.asList("+FriendInfo", "+CallLogData", "UserInfo.realname_verified")));
        assertFalse(fiveToSix.contains("Friend.hellobt"));
        List<String> fiveToSeven = new ArrayList<>(fiveToSix);
        fiveToSeven.add("Friend.hellobt");
        assertEquals(fiveToSeven, migrate(5, 7));
        assertEquals(Arrays.asList("Friend.hellobt"), migrate(6, 7));
        List<String> fourToSeven = migrate(4, 5);
        fourToSeven.addAll(fiveToSeven);
        // Ranges compose: 1 to 7 must equal 1 to 4, then 4 to 5, then 5 to 7. Because 5 to 6 lacks
        // Friend.hellobt and 6 to 7 has only that step, each step runs only for old versions below
        // it.
        assertEquals(fourToSeven, migrate(4, 7));
        List<String> oneToSeven = migrate(1, 4);
        oneToSeven.addAll(fourToSeven);
        assertEquals(oneToSeven, migrate(1, 7));
        // Without the channel meta-data, the 1 to 2 step records nothing.
        assertTrue(migrate(1, 2).isEmpty());
    }

    @Test
    public void vivoAloneCreatesTheTablesOfVersion2() {
        Bundle metaData = new Bundle();
        metaData.putString("UMENG_CHANNEL", "vivo");
        // Puts the channel into the application meta-data through the package manager shadow
        // before initRealm reads it; with that value the 1 to 2 step creates its tables.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        RealmManager.initRealm(app);
        assertTrue(migrate(1, 2).containsAll(Arrays.asList("+Intmate_Items", "Intmate_Items.tags", "+Intmate_msg",
                "+RandomName", "Plist.avatar_video", "DynamicModel.accept_av")));
    }
}
