/*
 * Stand-in for ImageLoader of the youth banner library, 1.4.x API (not served here):
 * makes the ImageView of a banner page and loads one image into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
