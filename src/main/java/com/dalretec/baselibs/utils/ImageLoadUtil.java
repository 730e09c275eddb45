package com.dalretec.baselibs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from their URL (or file path) off the main thread and puts them into views on it.
 */
public class ImageLoadUtil {
    private static final ImageLoadUtil INSTANCE = new ImageLoadUtil();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-load");
        thread.setDaemon(true);
        return thread;
    });

    interface Target {
        void set(Bitmap bitmap);
    }

    public static ImageLoadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Blocks while it loads: null for an empty URL or one that gives no image.
     */
    public static Bitmap loadBitmap(String url) {
        if (TextUtils.isEmpty(url)) return null;
        try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    void load(String url, Target target) {
        LOADER.execute(() -> {
            Bitmap bitmap = loadBitmap(url);
            if (bitmap != null) MAIN.post(() -> target.set(bitmap));
        });
    }

    /**
     * Corners rounded by radiusDp; a radius over half the view's size makes a circle.
     */
    public void loadRoundImage(String url, ImageView view, int radiusDp) {
        float radius = ScreenUtil.dp2px(radiusDp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), Math.min(radius, Math.min(v.getWidth(), v.getHeight()) / 2f));
            }
        });
        view.setClipToOutline(true);
        load(url, view::setImageBitmap);
    }

    /**
     * The image at the start of the text, heightDp high.
     */
    public void loadTextViewImage(String url, TextView view, int heightDp) {
        load(url, bitmap -> {
            Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            int height = ScreenUtil.dp2px(heightDp);
            drawable.setBounds(0, 0, height * bitmap.getWidth() / Math.max(1, bitmap.getHeight()), height);
            view.setCompoundDrawablesRelative(drawable, null, null, null);
        });
    }
}
