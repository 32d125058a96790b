/*
 * Text view that turns a millisecond timestamp into relative text through DateUtils, at minute
 * resolution.
 */
package com.chat.hongkongdating.java;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view showing a time relative to now, such as "5 minutes ago"; no time shows nothing.
 */
public final class RelativeTime extends TextView {

    public RelativeTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Milliseconds since the epoch, or 0 for no time. */
    public void setTime(long time) {
        // Now is read once per call, so the text is fixed when set and does not change by itself
        // as time passes. Only exactly 0 means no time; any other value, negative included, is
        // formatted.
        setText(time == 0 ? "" : DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS));
    }
}
