/*
 * Builds the full-screen start menu. It computes a scale ratio from the screen size and makes sure
 * the saved counter in the levels_findcouples preferences starts at 1. It then adds an animated
 * Play button sized and placed as fractions of the screen height. Pressing Play opens
 * FindCouples_Levels with a cards extra of 9 and finishes the menu.
 */
package com.elsavan.king.fruit.crash;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

public class FindCouples_menu extends Activity {
    float ratio;
    Animation ani;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,//quita barra superior
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.findcouples_menu);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double h = dm.heightPixels;
        double w = dm.widthPixels;
        // Scales against a 1080x1920 reference and keeps the smaller factor. For a 1080x2340
        // screen, ratio1 is 1.0 and ratio2 is about 1.22, so ratio becomes 1.0.
        float ratio1 = (float) (w/1080);
        float ratio2 = (float) (h/1920);
        if(ratio1>ratio2){
            ratio =ratio2;
        }
        else{
            ratio =ratio1;
        }
        RelativeLayout rl = findViewById(R.id.Relative1);
//shared preference para mantener datos de niveles completados
        final SharedPreferences sp;
        sp=getSharedPreferences("levels_findcouples",MODE_PRIVATE);
        final SharedPreferences.Editor edSP = sp.edit();
        // A missing key reads as 0, so only the first run writes 1, and any higher saved value is
        // left alone.
        if (sp.getInt("levels_findcoupless",0)==0){
            Log.w("prueba", "entro");
            edSP.putInt("levels_findcoupless",1);
            edSP.commit();
        }
        ani= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim);
        Button play = new Button(this); // primero instanciar el boton
        // The height is 12% of the screen height and the width is 1.46 times that. On a
        // 1920-pixel-tall screen, that gives about 336x230 pixels.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams((int)((h*0.12)*1.46),(int)(h*0.12));//tamaño
        // Centres the button horizontally. With w=1080, the left margin is (1080-336.4)/2, about
        // 371.
        params.leftMargin = (int) ((w-(h*0.12*1.46))/2); //posicion
        params.topMargin = (int) (h*0.41);
         // color o ruta de imagen
        play.setBackgroundResource(R.drawable.button_flat_c);
        play.setText("Play");
        rl.addView(play, params);
        play.startAnimation(ani);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(FindCouples_menu.this, FindCouples_Levels.class);
                myIntent.putExtra("cards", 9);
                startActivity(myIntent);
                finish();
            }
        });
    }
}
