package com.dalretec.modellib.cache;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.UserInfo;

import io.realm.w1;

/**
 * 数据缓存
 */

public class ModelCache {
    /**
     * Lazily created singleton. The second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    private static ModelCache instance;
    private Settings settings;
    private UserInfo userInfo;
    private AppConfig config;
    /**
     * Held in memory only: no method here stores it, and clearAll leaves it set.
     */
    private UserInfo pendingUserInfo;

    public static ModelCache getInstance() {
        if (instance == null) {
            synchronized (ModelCache.class) {
                if (instance == null) {
                    instance = new ModelCache();
                }
            }
        }
        return instance;
    }

    /**
     * Called only from the callbacks in saveSettings and saveUserInfoAndConfig. The field is
     * replaced first, and the stored AppConfig is cascade-deleted before the new one goes to q3. A
     * null config therefore leaves none stored.
     */
    private void applyConfig(AppConfig config) {
        this.config = config;
        w1 realm = w1.d3();
        AppConfig localConfig = realm.x3(AppConfig.class).r0();
        if (localConfig != null) {
            localConfig.deleteCascade();
        }

        if (config != null) {
            config.Qb();
            realm.q3(config);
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
        // Reads storage only while the field is null. Once the field is set, later storage changes
        // are not seen until clearAll or a save replaces it. It stays null if nothing is stored.
        if (config == null) {
            w1 realm = w1.d3();
            AppConfig localConfig = realm.x3(AppConfig.class).r0();
            if (localConfig != null) {
                config = realm.q2(localConfig);
            }
            realm.close();
        }
        return config;
    }

    /**
     * 获取个人配置
     */
    public Settings getSettings() {
        // Same caching rule as getConfig.
        if (settings == null) {
            w1 realm = w1.d3();
            Settings localSettings = realm.x3(Settings.class).r0();
            if (localSettings != null) {
                settings = realm.q2(localSettings);
            }
            realm.close();
        }
        return settings;
    }

    /**
     * 获取个人信息
     */
    public UserInfo getUserInfo() {
        // Same caching rule as getConfig.
        if (userInfo == null) {
            w1 realm = w1.d3();
            UserInfo localInfo = realm.x3(UserInfo.class).r0();
            if (localInfo != null) {
                userInfo = realm.q2(localInfo);
            }
            realm.close();
        }
        return userInfo;
    }

    /**
     * 清除所有的缓存
     */
    public void clearAll() {
        w1 realm = w1.d3();
        // The fields are nulled inside the callback, together with the deletions.
        realm.V2(new w1.d_2() {
            @Override
            public void a(w1 realm) {
                realm.U2(Settings.class);
                realm.U2(UserInfo.class);
                realm.U2(AppConfig.class);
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
        // The field changes before storage is touched.
        this.config = config;
        w1 realm = w1.d3();
        realm.W2(new w1.d_2() {
            @Override
            public void a(w1 realm) {
                AppConfig localConfig = realm.x3(AppConfig.class).r0();
                if (localConfig != null) {
                    localConfig.deleteCascade();
                }

                if (config != null) {
                    config.Qb();
                    realm.q3(config);
                }
            }
        });
        realm.close();
    }

    /**
     * 保存个人配置
     */
    public void saveSettings(Settings setting) {
        this.settings = setting;
        w1 realm = w1.d3();
        realm.W2(new w1.d_2() {
            @Override
            public void a(w1 realm) {
                // A null setting still nulls the field above but leaves storage unchanged.
                if (setting == null) return;
                // The config from f8() goes through applyConfig before the settings are passed to
                // q3.
                applyConfig(setting.f8()); // 顺便保存APPConfig配置
                realm.q3(setting);
            }
        });
        realm.close();
    }

    /**
     * 保存个人信息与配置
     */
    public void saveUserInfoAndConfig(UserInfo userInfo, AppConfig config) {
        this.userInfo = userInfo;
        w1 realm = w1.d3();
        realm.W2(new w1.d_2() {
            @Override
            public void a(w1 realm) {
                // The old UserInfo is cascade-deleted before the new one goes to q3.
                UserInfo localInfo = realm.x3(UserInfo.class).r0();
                if (localInfo != null) {
                    localInfo.deleteCascade();
                }
                realm.q3(userInfo);

                // A null config keeps both the stored config and the cached field as they were.
                if (config != null) {
                    applyConfig(config); // 顺便保存APPConfig配置
                }
            }
        });
        realm.close();
    }
}
