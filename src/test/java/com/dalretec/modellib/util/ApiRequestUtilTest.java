/*
 * Checks the request helpers of ApiRequestUtil: the three MD5 signature rules, the headers built
 * from the stored settings, the device-info encryption round trip and the way the channel name is
 * found. Each expected signature is rebuilt here with a local MD5 and the library code, so a
 * change to any rule breaks the matching assert.
 */
package com.dalretec.modellib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.DeviceInfo;
import com.dalretec.modellib.data.model.Settings;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestUtilTest {

    private static String md5(byte[] data) throws Exception {
        // Formats the digest as a positive number in hex, padded to 32 digits so that leading zero
        // bytes keep their place.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    private static String md5(String text) throws Exception {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void signaturesFollowTheirRules() throws Exception {
        String code = ApiRequestUtil.libCode;
        // The arguments are joined as text, with null becoming null, then hashed twice, with the
        // library code appended before the second hash; for ab, 1 and null the first hash is over
        // ab1null.
        assertEquals(md5(md5("ab1null") + code), ApiRequestUtil.signConcatenated("ab", 1, null));
        // No separator is added between arguments, so where one argument ends and the next begins
        // does not change the signature.
        assertEquals(ApiRequestUtil.signConcatenated("a", "bc"), ApiRequestUtil.signConcatenated("ab", "c"));
        // values in key order, keys left out, a last key without value dropped
        assertEquals(md5(md5("12") + code), ApiRequestUtil.signSortedParams("b", "2", "a", "1", "c"));
        byte[] body = "x=1".getBytes(StandardCharsets.UTF_8);
        // The body rule hashes three times: first the raw bytes, then that hex plus the path, then
        // that hex plus the library code.
        assertEquals(md5(md5(md5(body) + "/p") + code), ApiRequestUtil.signBody(body, "/p"));
    }

    @Test
    public void headersCarryTheUserAgentAndTheStoredLogin() {
        ModelCache.getInstance().clearAll();
        Map<String, String> headers = ApiRequestUtil.buildHeaders("");
        // With no stored login and an empty referer, only the user-agent header is built.
        assertEquals(1, headers.size());
        String agent = headers.get("UA");
        // The agent starts with the package and the OS release, carries the version and the
        // device, and ends with the channel.
        assertTrue(agent, agent.startsWith("com.galrozo.sqy (Android; OS/" + Build.VERSION.RELEASE + ";"));
        assertTrue(agent, agent.contains(" Version/1.0/1932 Device/"));
        assertTrue(agent, agent.endsWith(" Ca/byl"));

        Settings settings = new Settings();
        settings.userId = "9";
        settings.token = "tk";
        ModelCache.getInstance().saveSettings(settings);
        headers = ApiRequestUtil.buildHeaders("https://app.example/r");
        // Once a login is stored, its user id and token are added, and a non-empty argument
        // becomes the Referer.
        assertEquals("9", headers.get("UID"));
        assertEquals("tk", headers.get("TOKEN"));
        assertEquals("https://app.example/r", headers.get("Referer"));
        // Cleared again so that the stored login does not reach other tests.
        ModelCache.getInstance().clearAll();
    }

    @Test
    public void encryptedDeviceInfoDecryptsBack() {
        String encrypted = ApiRequestUtil.encryptDeviceInfo();
        String json = ApiRequestUtil.decryptBytes(Base64.decode(encrypted, Base64.DEFAULT));
        assertEquals(Build.MODEL, new Gson().fromJson(json, DeviceInfo.class).model);
        // The ciphertext must not hold the model in plain text, so a result that only encoded the
        // JSON would fail here.
        assertFalse(new String(Base64.decode(encrypted, Base64.DEFAULT)).contains(Build.MODEL));
        // A non-ASCII string also survives the encrypt and decrypt round trip.
        assertEquals("设备", ApiRequestUtil.decryptBytes(Base64.decode(ApiRequestUtil.encryptToBase64("设备"), Base64.DEFAULT)));
    }

    @Test
    public void channelComesFromTheMetaDataWithoutAChannelBlock() {
        // Without channel meta-data, the built-in channel byl is used.
        assertEquals("byl", ApiRequestUtil.getChannel());
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("UMENG_CHANNEL", "huawei");
        // Puts the channel key into the application meta-data of the shadowed package info; after
        // that, its value wins over the built-in one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("huawei", ApiRequestUtil.getChannel());
    }
}
