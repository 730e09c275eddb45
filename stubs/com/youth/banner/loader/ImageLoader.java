// Stand-in for the youth banner's ImageLoader (short name Y4 = displayImage): the caller's way of putting one
// banner image into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void Y4(Context context, Object path, ImageView imageView);
}
