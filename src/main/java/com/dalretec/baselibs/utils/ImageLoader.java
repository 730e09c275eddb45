package com.dalretec.baselibs.utils;

import android.widget.ImageView;

/**
 * Image loading as the dialogs ask for it; ImageLoadUtil does the work.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView view, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        ImageLoadUtil.getInstance().load(url, view::setImageBitmap);
    }

    /**
     * A round avatar.
     */
    public void loadAvatar(String url, ImageView view) {
        ImageLoadUtil.getInstance().loadRoundImage(url, view, 1000);
    }
}
