package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for the ad SDK's media view: it holds the media content it is given. */
public class MediaView extends FrameLayout {
    public MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the content; the SDK's view also shows it.
     */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
