/*
 * Shows a full-screen splash layout, then after a three-second CountDownTimer opens the
 * FindCouples_menu activity and finishes itself. onDestroy cancels the timer, and the empty back
 * handler keeps the user on the splash until the timer ends.
 */
package com.elsavan.king.fruit.crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

public class FindCouples_Splash extends Activity {
    CountDownTimer countdown = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,//quita barra superior
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.findcouples_splash);
        countdown = new CountDownTimer(3000, 500) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Intent inte = new Intent(FindCouples_Splash.this, FindCouples_menu.class);
                startActivity(inte);
                countdown.cancel();
                finish();

            }
        };
        countdown.start();


    }

    @Override
    protected void onDestroy() {
        // Stops a pending onFinish from launching the menu once this activity is gone.
        countdown.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }
}
