// Stand-in for the Banner library's Banner view (com.youth.banner), written from this project's callers only.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its images one at a time through the ImageLoader; with auto-play on it moves to the next
 * one after the delay.
 */
public class Banner extends FrameLayout {

    private ImageLoader imageLoader;
    private final List<Object> images = new ArrayList<>();
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int current;
    private final ImageView imageView;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The setters and start() here return nothing, while the library's return the Banner so calls
     * can be chained. This stub also swaps pictures in one ImageView, where the library pages
     * through a ViewPager the user can swipe.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
    }

    public void isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void start() {
        removeCallbacks(next);
        current = 0;
        if (!images.isEmpty()) {
            show();
        }
    }

    private void show() {
        imageLoader.displayImage(getContext(), images.get(current), imageView);
        if (autoPlay && images.size() > 1) {
            postDelayed(next, delayTime);
        }
    }
}
