// Stand-in for Google Mobile Ads' banner size: only the size the code uses.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
