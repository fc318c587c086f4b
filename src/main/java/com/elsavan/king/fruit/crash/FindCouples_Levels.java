/*
 * Builds a memory board of face-down buttons, two per value, from the "cards" extra and lets the
 * player reveal them two at a time. Finding every pair raises a saved level counter by one and
 * returns to the menu.
 */
package com.elsavan.king.fruit.crash;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;

public class FindCouples_Levels extends Activity {
    Button first, second;
    int cards;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        cards = getIntent().getIntExtra("cards", 0);
        GridLayout board = new GridLayout(this);
        board.setColumnCount(3);
        // With cards = 3 this makes six buttons tagged 1,1,2,2,3,3; each is inserted at a random
        // index from 0 to i, the current child count, so the board is shuffled as it is filled.
        for (int i = 0; i < cards * 2; i++) {
            Button card = new Button(this);
            card.setTag(i / 2 + 1);
            card.setOnClickListener(turn);
            board.addView(card, (int) (Math.random() * (i + 1)));
        }
        setContentView(board);
    }

    View.OnClickListener turn = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button card = (Button) view;
            // A card already showing its value is ignored, so clicking the first card again cannot
            // match it with itself.
            if (card.length() > 0) {
                return;
            }
            // A mismatched pair stays visible until the next click, which hides both before
            // revealing the new card.
            if (second != null) {
                first.setText("");
                second.setText("");
                first = second = null;
            }
            card.setText(card.getTag().toString());
            if (first == null) {
                first = card;
            } else if (!first.getTag().equals(card.getTag())) {
                second = card;
            } else if (--cards > 0) {
                first = null;
            } else {
                SharedPreferences sp = getSharedPreferences("levels_findcouples", MODE_PRIVATE);
                sp.edit().putInt("levels_findcoupless", sp.getInt("levels_findcoupless", 0) + 1).commit();
                startActivity(new Intent(FindCouples_Levels.this, FindCouples_menu.class));
                finish();
            }
        }
    };
}
