/*
 * Keeps one in-memory copy each of Settings, UserInfo and AppConfig in front of the default Realm,
 * behind a lazily built singleton. On first use each getter copies the first stored row out of
 * Realm into its field, and later calls return that field without a query. The save methods set
 * the field first and then write inside a transaction; saveConfig and saveUserInfoAndConfig
 * cascade-delete the stored AppConfig or UserInfo before writing the new one. Every method that
 * touches Realm opens its own instance and closes it before returning. pendingUserInfo lives only
 * in memory.
 */
package com.dalretec.modellib.cache;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.UserInfo;

import io.realm.Realm;

/**
 * 数据缓存
 */

public class ModelCache {
    private static ModelCache instance;
    /**
     * Cached copies detached from Realm. Null means nothing is loaded yet, so the matching getter
     * goes back to Realm on its next call.
     */
    private Settings settings;
    private UserInfo userInfo;
    private AppConfig config;
    /**
     * No method here writes this to Realm, and clearAll leaves it as it is.
     */
    private UserInfo pendingUserInfo;

    public static ModelCache getInstance() {
        if (instance == null) {
            synchronized (ModelCache.class) {
                // The second null check runs under the lock, so two threads that both saw null on
                // the first check cannot each build an instance.
                if (instance == null) {
                    instance = new ModelCache();
                }
            }
        }
        return instance;
    }

    /**
     * Called only from the callbacks in saveSettings and saveUserInfoAndConfig. The field is
     * replaced first, and the stored AppConfig is cascade-deleted before the new one is stored. A
     * null config therefore leaves none stored.
     */
    private void applyConfig(AppConfig config) {
        this.config = config;
        Realm realm = Realm.getDefaultInstance();
        AppConfig localConfig = realm.where(AppConfig.class).findFirst();
        if (localConfig != null) {
            localConfig.deleteCascade();
        }

        if (config != null) {
            realm.copyToRealmOrUpdate(config);
        }
        realm.close();
    }

    public UserInfo getPendingUserInfo() {
        return pendingUserInfo;
    }

    /**
     * 获取App配置
     */
    public AppConfig getConfig() {
        // Once a copy is found, it is returned on every later call without touching Realm. If no
        // row is stored, the field stays null and each call queries again.
        if (config == null) {
            Realm realm = Realm.getDefaultInstance();
            AppConfig localConfig = realm.where(AppConfig.class).findFirst();
            if (localConfig != null) {
                // copyFromRealm returns an unmanaged copy, so the cached object stays readable
                // after realm.close below.
                config = realm.copyFromRealm(localConfig);
            }
            realm.close();
        }
        return config;
    }

    /**
     * 获取个人配置
     */
    public Settings getSettings() {
        if (settings == null) {
            Realm realm = Realm.getDefaultInstance();
            Settings localSettings = realm.where(Settings.class).findFirst();
            if (localSettings != null) {
                settings = realm.copyFromRealm(localSettings);
            }
            realm.close();
        }
        return settings;
    }

    /**
     * 获取个人信息
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo localInfo = realm.where(UserInfo.class).findFirst();
            if (localInfo != null) {
                userInfo = realm.copyFromRealm(localInfo);
            }
            realm.close();
        }
        return userInfo;
    }

    /**
     * 清除所有的缓存
     */
    public void clearAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Settings.class);
                realm.delete(UserInfo.class);
                realm.delete(AppConfig.class);
                // The fields are nulled together with the table deletes, so the next getter call
                // queries Realm, finds no row and returns null.
                settings = null;
                userInfo = null;
                config = null;
            }
        });

        realm.close();
    }

    public void setPendingUserInfo(UserInfo pendingUserInfo) {
        this.pendingUserInfo = pendingUserInfo;
    }

    /**
     * 保存App配置
     */
    public void saveConfig(AppConfig config) {
        // The field is set before the transaction, so getConfig returns the new value even if the
        // write throws. A null config only deletes the stored one.
        this.config = config;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AppConfig localConfig = realm.where(AppConfig.class).findFirst();
                if (localConfig != null) {
                    localConfig.deleteCascade();
                }

                if (config != null) {
                    realm.copyToRealmOrUpdate(config);
                }
            }
        });
        realm.close();
    }

    /**
     * 保存个人配置
     */
    public void saveSettings(Settings setting) {
        // The field is set even when setting is null. In that case the callback returns at once
        // and the stored Settings and AppConfig stay as they were.
        this.settings = setting;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (setting == null) return;
                // The config goes through applyConfig before the settings are stored.
                applyConfig(setting.getConfig()); // 顺便保存APPConfig配置
                realm.copyToRealmOrUpdate(setting);
            }
        });
        realm.close();
    }

    /**
     * 保存个人信息与配置
     */
    public void saveUserInfoAndConfig(UserInfo userInfo, AppConfig config) {
        // Only userInfo is cached directly. The config reaches its field through applyConfig, and
        // a null config leaves both the field and the stored AppConfig unchanged.
        this.userInfo = userInfo;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The old UserInfo is cascade-deleted before the new one is stored.
                UserInfo localInfo = realm.where(UserInfo.class).findFirst();
                if (localInfo != null) {
                    localInfo.deleteCascade();
                }
                realm.copyToRealmOrUpdate(userInfo);

                if (config != null) {
                    applyConfig(config); // 顺便保存APPConfig配置
                }
            }
        });
        realm.close();
    }
}
