package com.torravan.toysandcolors;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torravan.toysandcolors.API.Admob;
import com.torravan.toysandcolors.API.DataBase;
import com.torravan.toysandcolors.Device.HardWare;
import com.torravan.toysandcolors.Device.ShareData;

/**
 * Launch screen that waits 2.5 s and then opens MainActivity or InternetActivity, unless the
 * parent image was tapped first.
 */
public class SplashActivity extends AppCompatActivity {

    public AnimationDrawable animationDrawable;
    public Context context;
    /**
     * Stays true unless the parent image is tapped; while false, the delayed launch and the finish
     * in onStop are both skipped.
     */
    public boolean launchAllowed;
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;

        ImageView animatedImage = findViewById(R.id.animationImageView);
        animationDrawable = (AnimationDrawable) animatedImage.getBackground();


        final ImageView imageView = findViewById(R.id.parentimageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing this keeps the splash alive behind ParentActivity, so a failed gate
                // falls back here and onResume re-arms the timer.
                launchAllowed = false;

                Intent i = new Intent(getApplicationContext(), ParentActivity.class);


                startActivity(i);


            }
        });
    }


    /**
     * Every resume posts a new delayed launch, dropped again on pause, and reruns the ad setup; the
     * database is seeded only once.
     */
    @Override
    public void onResume() {
        super.onResume();


        animationDrawable.start();
        // Parent access is cleared on every return here, so the gate has to be passed again.
        ShareData.parent = false;
        launchAllowed = true;
        DataBase.initCartoon(this);
        // This also sets Admob.AdsCounter back to 0.
        Admob.init(this);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                  //if you have internet
                if (HardWare.isConnectedToInternet(context)) {

                    // launchAllowed is checked when the timer fires, not when it is posted, so a
                    // tap during the 2.5 s wait cancels the launch.
                    if (launchAllowed) {
                        Intent i = new Intent(context, MainActivity.class);
                        startActivity(i);
                    }

                }
                else {

                    if (launchAllowed) {
                        Intent i = new Intent(context, InternetActivity.class);
                        startActivity(i);
                    }


                }

            }
        }, 2500);


    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
            // Only finished when leaving toward Main or Internet; when launchAllowed is false the
            // splash is kept as the return point.
            if (launchAllowed) {
                finish();

            }

    }

}
