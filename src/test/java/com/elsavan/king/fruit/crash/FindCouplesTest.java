/*
 * Robolectric tests drive the splash, menu and level screens, using a shared helper to check that
 * each screen starts the expected next screen and finishes itself.
 */
package com.elsavan.king.fruit.crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FindCouplesTest {
    Activity shown;

    /**
     * Takes the next intent started by the current activity; it must target the given class, and
     * the activity must be finishing.
     */
    Intent opened(Class<?> next) {
        Intent intent = shadowOf(shown).getNextStartedActivity();
        assertTrue(intent.filterEquals(new Intent(shown, next)));
        assertTrue(shown.isFinishing());
        return intent;
    }

    @Test
    public void splashOpensMenuOnceAfterThreeSecondsIgnoringBack() {
        // Even after recreating the splash and pressing back, it must launch the menu exactly
        // once, at 3000 ms.
        shown = Robolectric.buildActivity(FindCouples_Splash.class).setup().recreate().get();
        shown.onBackPressed();
        idleMainLooper(2900);
        assertFalse(shown.isFinishing());
        idleMainLooper(100);
        opened(FindCouples_menu.class);
        assertNull(shadowOf(shown).getNextStartedActivity());
    }

    @Test
    public void playFollowsTheRulesAndFindingAllCouplesStoresOneMoreLevel() {
        shown = Robolectric.setupActivity(FindCouples_menu.class);
        shown.<ViewGroup>findViewById(R.id.Relative1).getChildAt(0).performClick();
        shown = Robolectric.buildActivity(FindCouples_Levels.class, opened(FindCouples_Levels.class)).setup().get();
        ViewGroup board = (ViewGroup) shown.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        // Tags 2 and 3 differ, so a and b form a mismatch; a's second click is ignored because a
        // already shows text.
        Button a = board.findViewWithTag(2), b = board.findViewWithTag(3);
        a.performClick();
        a.performClick();
        b.performClick();
        assertTrue(b.length() > 0);
        // Clicking a third card hides the mismatched pair.
        board.<Button>findViewWithTag(1).performClick();
        assertEquals(0, a.length() + b.length());
        // Walks the 18 buttons once for each value from 1 to 9 and clicks every card with that
        // tag; the tag 1 card already shown is ignored, and the activity must not finish before
        // the last pair.
        for (int i = 0; i < 9 * 18; i++) {
            if (board.getChildAt(i % 18).getTag().equals(i / 18 + 1)) {
                assertFalse(shown.isFinishing());
                board.getChildAt(i % 18).performClick();
            }
        }
        opened(FindCouples_menu.class);
        Robolectric.setupActivity(FindCouples_menu.class);
        assertEquals(2, shown.getSharedPreferences("levels_findcouples", Activity.MODE_PRIVATE).getInt("levels_findcoupless", 0));
    }
}
