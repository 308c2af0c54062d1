// Stand-in for Google Mobile Ads' ad request and its builder: the stand-in ads ignore what it holds.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
