// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not served here: no network and
// nothing drawn; loadAd reports onAdLoaded and show reports onAdOpened to the listener that is set.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
