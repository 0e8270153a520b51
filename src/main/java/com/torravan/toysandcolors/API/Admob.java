/*
 * Keeps one shared interstitial ad and a counter that decides when it may appear. init resets the
 * counter, starts the ads SDK, creates and loads the ad, and attaches a listener that loads a
 * fresh ad after a failure or a close. Reset adds one to the counter and show displays the ad only
 * once the counter is at least 1. init must run before show, because only init assigns the ad.
 */
package com.torravan.toysandcolors.API;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Admob {

    /**
     * Number of Reset calls since the last displayed ad; for example, one Reset makes it 1, show
     * displays and sets it to 0, and a second show with no Reset in between does nothing.
     */
    public static int AdsCounter;
    private static InterstitialAd mInterstitialAd;


    /**
     * Each call builds a new ad object and listener, replacing the earlier ones, and sets the
     * counter back to 0.
     */
    public static void init(Context context) {
        AdsCounter = 0;
        MobileAds.initialize(context,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("ADMOB", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Asks again at once, so a failed load keeps retrying until one succeeds.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Log.e("ADMOB", "onAdFailedToLoad");
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                Log.e("ADMOB", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.e("ADMOB", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Loads the next ad as soon as this one closes, so the following show has one
                // ready.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // Code to be executed when the interstitial ad is closed.
                Log.e("ADMOB", "onAdClosed");
            }
        });
    }

    public static void show() {

        if(AdsCounter>=1) {
            mInterstitialAd.show();
            Log.e("ADMOB", "SHOW");
            AdsCounter=0;
        }
    }
    public static void  Reset(){
        AdsCounter++;
    }

}
