/*
 * Tests the home screen: its category grid, shortcuts and toolbar menu, where each control leads,
 * and the back-key exit prompt. MessagesTest reuses the start and nextScreen helpers. start drains
 * the main looper after setup, so work posted during creation has finished before any assertion.
 */
package com.calrenor.goldMessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Takes the activity through create, start and resume, then idles the main looper so posted
     * work has run.
     */
    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Pops the next started intent off the shadow's queue, so each call sees a later launch, and
     * returns its target class name; it throws if nothing was started.
     */
    static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeScreenShowsCardsMenuAndArabicCategories() {
        MainActivity activity = start(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.grid_layout1);
        // Three categories are expected; the first card shows a message count of 4 and a new count
        // of 2.
        assertEquals(3, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("رسائل حب", ((TextView) first.itemView.findViewById(R.id.category_title)).getText().toString());
        assertEquals("4", ((TextView) first.itemView.findViewById(R.id.category_count)).getText().toString());
        assertEquals("2", ((TextView) first.itemView.findViewById(R.id.category_new)).getText().toString());
        assertTrue(activity.findViewById(R.id.english_message).isShown());
        assertTrue(activity.findViewById(R.id.search_message1).isShown());
        // Four toolbar items, the same four that the navigation test fires: about, search,
        // favourites and font.
        assertEquals(4, ((Toolbar) activity.findViewById(R.id.toolbar_main)).getMenu().size());
    }

    @Test
    public void homeScreenNavigation() {
        MainActivity activity = start(MainActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar_main);
        int[] items = {R.id.menu_about, R.id.menu_search, R.id.menu_favorites, R.id.menu_font};
        Class<?>[] screens = {AboutAppActivity.class, MainSearchActivity.class, FavoriteActivity.class, FontActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Items are fired through the menu itself, and each must launch the matching screen in
            // array order.
            toolbar.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), nextScreen(activity));
        }
        activity.findViewById(R.id.english_message).performClick();
        assertEquals(EnglishTitleActivity.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.search_message1).performClick();
        assertEquals(MainSearchActivity.class.getName(), nextScreen(activity));

        // A key other than back must not open the exit prompt; the null check relies on
        // Robolectric clearing the latest dialog between tests.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(ShadowDialog.getLatestDialog());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative dismisses the prompt and keeps the activity open; a second back followed by
        // positive finishes it.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
