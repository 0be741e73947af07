/*
 * Stand-in for Google's ads SDK (an ad service that is not rebuilt here): a banner size.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /** Full screen width; -1 stands for the width and -2 for the height the screen gives. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
