/*
 * Opens the about screen and finds its clickable rows by walking the view tree. It checks that
 * there is one row per label, in order, that each row is visible and shows its label, and that
 * tapping each one starts an activity. Spot checks cover the website row's fixed data string, the
 * rating row's store URI built from the package name, and the feedback row's SENDTO action.
 */
package com.calrenor.goldMessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    @Test
    public void showsEveryItemAndTapStartsItsIntent() {
        AboutAppActivity activity = Robolectric.setupActivity(AboutAppActivity.class);
        List<View> rows = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), rows);
        int[] labels = {R.string.google_play_store, R.string.facebook, R.string.email, R.string.website,
                R.string.instagram, R.string.rate_five_stars, R.string.share_app, R.string.update_app,
                R.string.feedback_app};
        assertEquals(labels.length, rows.size());
        ShadowActivity shadow = shadowOf(activity);
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            ViewGroup row = (ViewGroup) rows.get(i);
            assertTrue(row.isShown());
            // Child 1 of each row is its label text view; the order of rows in the tree must match
            // the labels array.
            assertEquals(activity.getString(labels[i]), ((TextView) row.getChildAt(1)).getText().toString());
            row.performClick();
            started.add(shadow.getNextStartedActivity());
            assertNotNull(started.get(i));
        }
        assertEquals("https://blog.example", started.get(3).getDataString());
        assertEquals(activity.getString(R.string.uri_play_store_app_website, activity.getPackageName()),
                started.get(5).getDataString());
        assertEquals(Intent.ACTION_SENDTO, started.get(8).getAction());
    }

    /**
     * Depth-first walk that keeps any view with a click listener and does not look inside it, so
     * each row counts once even if its children are clickable too.
     */
    private static void collect(View view, List<View> rows) {
        if (view.hasOnClickListeners()) {
            rows.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
