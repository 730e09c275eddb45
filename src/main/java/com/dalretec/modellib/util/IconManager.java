package com.dalretec.modellib.util;

import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.IconInfo;

/**
 * 图标管理：finds an icon of the stored app config by name.
 */
public class IconManager {
    private static final IconManager instance = new IconManager();

    public static IconManager getInstance() {
        return instance;
    }

    /**
     * Null when there is no config or no icon of that name.
     */
    public IconInfo getIcon(String name) {
        AppConfig config = ModelCache.getInstance().getConfig();
        if (config == null || config.getIcons() == null) return null;
        for (IconInfo icon : config.getIcons()) {
            if (name.equals(icon.getName())) return icon;
        }
        return null;
    }
}
