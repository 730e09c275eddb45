/*
 * Builds request metadata and signatures: headers with a user agent and the stored user's id and
 * token, a user agent string from device and app details, the distribution channel, and
 * digest-based signatures. libCode is created once when the class loads and serves as both the
 * CryptoUtil key and the suffix mixed into every signature. All three signing helpers therefore
 * share the scheme digest(digest(payload) + libCode).
 */
package com.dalretec.modellib.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.dalretec.baselibs.BaseLib;
import com.dalretec.baselibs.utils.AppUtil;
import com.dalretec.baselibs.utils.CryptoUtil;
import com.dalretec.baselibs.utils.DigestUtil;
import com.dalretec.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.data.model.DeviceInfo;
import com.dalretec.modellib.data.model.Settings;

import ext.channel.reader.api.ChannelReader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class ApiRequestUtil {

    public static final String libCode = CodeUtil.initLibCode();

    /**
     * UA is always set. UID and TOKEN are added only when settings are stored, and Referer only
     * for a non-empty argument, so calls without a logged-in user carry fewer headers.
     */
    public static Map<String, String> buildHeaders(String referer) {
        Map<String, String> headers = new HashMap<>();
        headers.put("UA", getUserAgent());
        Settings settings = UserApi.getSettings();
        if (settings != null) {
            headers.put("UID", settings.getUserId());
            headers.put("TOKEN", settings.getToken());
        }
        if (!TextUtils.isEmpty(referer)) {
            headers.put("Referer", referer);
        }
        return headers;
    }

    private static String getFixedVersion() {
        String tag = "1932";
        return TextUtils.isEmpty(tag) ? "1802" : tag;
    }

    public static String getUserAgent() {
        Point point = ScreenUtil.getScreenSize(BaseLib.getContext());
        // Screen width and height become, for example, 1080x1920 on a 1080 by 1920 screen.
        String screenSize = String.format("%sx%s", point.x, point.y);
        return String.format("%s (Android; OS/%s; %s; Branchs %s;) Version/%s/%s Device/%s Ca/%s",
                BaseLib.getContext().getPackageName(),
                Build.VERSION.RELEASE,
                Locale.getDefault().getLanguage(),
                Build.MODEL,
                AppUtil.getVersionName(BaseLib.getContext()),
                getFixedVersion(),
                screenSize,
                getChannel());
    }


    public static String decryptString(String str){
        byte[] bytes = CryptoUtil.cryptString(str, libCode);
        return new String(bytes);
    }
    public static String decryptBytes(byte[] bytes) {
        return new String(CryptoUtil.cryptBytes(bytes, libCode));
    }

    /**
     * Any exception from encryption yields an empty string instead of propagating. Base64.DEFAULT
     * output contains line breaks, and these remain in the returned value.
     */
    public static String encryptToBase64(String s) {
        try {
            return Base64.encodeToString(CryptoUtil.cryptString(s, libCode), Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
    }

    public static String encryptDeviceInfo() {
        String json = new Gson().toJson(DeviceInfo.collect());
        return encryptToBase64(json);
    }

    /**
     * 读取签名值,拼接客户端串
     */
    public static String signConcatenated(@androidx.annotation.NonNull Object... args) {
        // String.valueOf turns null into "null" and numbers into digits, so ("u1", 5) is signed as
        // the payload "u15". Argument order changes the result.
        StringBuilder concatenated = new StringBuilder();
        for (Object arg : args) {
            concatenated.append(String.valueOf(arg));
        }
        return DigestUtil.digest(
                String.format("%s%s",
                DigestUtil.digest(concatenated.toString()),
                libCode)
        );
    }

    /**
     * 输入的为一个对象数组，数组元素的顺序为k1,v1,k2,v2
     */
    public static String signSortedParams(@androidx.annotation.NonNull Object... args){
        // Arguments are read as key, value pairs, with cursor even for keys and odd for values.
        // For ("b", "2", "a", "1") the TreeMap holds a=1 and b=2, so the payload is "12". Keys
        // themselves are not signed, a repeated key keeps its last value, and an unpaired trailing
        // key is dropped.
        TreeMap<String, Object> params = new TreeMap<>();
        int cursor = 1;

        String key = "";
        String value = "";
        for (Object arg : args) {
            value = String.valueOf(arg);
            cursor++;

            if((cursor % 2) == 0){
                key = value;
            }else{
                params.put(key, value);
            }
        }

        StringBuilder builder = new StringBuilder();
        Iterator<Object> iterator = params.values().iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
        }

        return DigestUtil.digest(
                String.format("%s%s",
                        DigestUtil.digest(builder.toString()),
                        libCode)
        );
    }

    /**
     * 读取签名值,计算body值
     */
    public static String signBody(byte[] body, String path) {
        // The body is digested first and joined with the path, so the same bytes sent to another
        // path produce a different signature.
        String digest = DigestUtil.digestBytes(body);
        return DigestUtil.digest(
                String.format("%s%s",
                DigestUtil.digest(String.format("%s%s", digest, path)),
                libCode)
        );
    }

    /**
     * Tries the channel reader first, then the manifest meta-data entry, and finally a fixed
     * default, so the result is never empty.
     */
    public static String getChannel() {
        String channel = ChannelReader.getChannel(BaseLib.getContext());
        if(TextUtils.isEmpty(channel)){
            channel = readMetaData("UMENG_CHANNEL");
        }

        if(TextUtils.isEmpty(channel)){
            channel = "byl";
        }
        return channel;
    }

    /**
     * Returns null when the package manager, the application info or its meta-data bundle is
     * missing, or when the key is absent.
     */
    private static String readMetaData(String name) {
        String result = null;
        try {
            final PackageManager packageManager = BaseLib.getContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(BaseLib.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    result = applicationInfo.metaData.getString(name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String nullToEmpty(String str){
        return str == null ? "" : str;
    }
}
