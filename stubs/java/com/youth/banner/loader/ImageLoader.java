// Stand-in for the Banner library's ImageLoader (com.youth.banner), written from this project's callers only.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one of the banner's images (whatever object was given to Banner.setImages) into an ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
