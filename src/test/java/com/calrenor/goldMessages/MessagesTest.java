/*
 * Tests the message screens reached from the home and English title screens. It covers list
 * contents and new badges; the share, copy, targeted send and edit-font row actions; favourite
 * toggling and how it is stored; and the back and heart buttons. Screens are opened as a user
 * would open them: by clicking, then building the activity named in the started intent with that
 * same intent, so its extras pass through. Database state is checked with raw SQL through the
 * category DAO's readable database, and through the love-message DAO.
 */
package com.calrenor.goldMessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import messages.LoveMessageDao;
import messages.MessageCategoryDao;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** Taps the first tile of the category grid and starts the screen it opens. */
    static Activity openFirstCategory(Activity home, int grid) {
        RecyclerView categories = home.findViewById(grid);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        return startNext(home);
    }

    /**
     * Builds the activity that the next queued intent names, passing the same intent so its extras
     * arrive, then idles the main looper; it fails if nothing was started.
     */
    static Activity startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gets the bound row view at a position; the holder is null, and this throws, if that row is
     * not laid out.
     */
    static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reports which drawable resource the heart icon was created from, so tests can compare it
     * with R.drawable ids.
     */
    static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.Love_fan)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs the SQL through a new MessageCategoryDao and returns the first column of the first row
     * as text; the query must return a row, or getString fails on the empty cursor.
     */
    static String column(Context context, String sql) {
        Cursor cursor = new MessageCategoryDao(context, null).getReadableDatabase().rawQuery(sql, null);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }

    @Test
    public void categoryShowsItsMessagesNewFirstOnce() {
        Activity messages = openFirstCategory(MainActivityTest.start(MainActivity.class), R.id.grid_layout1);
        assertTrue(messages instanceof MessagesActivity);
        assertEquals("رسائل حب", ((TextView) messages.findViewById(R.id.text_second)).getText().toString());
        assertEquals(4, ((RecyclerView) messages.findViewById(R.id.recycler_message)).getAdapter().getItemCount());
        // Row 0 is a new message and shows the new badge; row 2 is not new and hides it.
        View first = row(messages, R.id.recycler_message, 0);
        assertEquals("أحبك أكثر من أي شيء في هذا العالم", text(first, R.id.data));
        assertEquals(View.VISIBLE, first.findViewById(R.id.is_new_image).getVisibility());
        assertEquals(View.GONE, row(messages, R.id.recycler_message, 2).findViewById(R.id.is_new_image).getVisibility());
        RecyclerView list = messages.findViewById(R.id.recycler_message);
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(0);
        // Rebinding the holder from row 0 to position 2 must hide the badge, so a recycled view
        // never keeps a stale new flag.
        list.getAdapter().bindViewHolder(recycled, 2);
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.is_new_image).getVisibility());
        // Opening the category has already cleared IS_NEW for category 1 in the database, while
        // the list still shows the flags it loaded.
        assertEquals("0", column(messages, "select count(*) from MESSAGES where MSG_CAT = 1 and IS_NEW = 1"));
        // The banner container has no child views in this setup.
        assertEquals(0, ((FrameLayout) messages.findViewById(R.id.bannerContainer2)).getChildCount());
    }

    @Test
    public void englishCategoriesOpenTheirMessages() {
        MainActivity home = MainActivityTest.start(MainActivity.class);
        home.findViewById(R.id.english_message).performClick();
        Activity titles = startNext(home);
        // Three English categories are expected; the first opens EnglishActivity with its title
        // and first message.
        assertEquals(3, ((RecyclerView) titles.findViewById(R.id.grid_layout1)).getAdapter().getItemCount());
        Activity english = openFirstCategory(titles, R.id.grid_layout1);
        assertTrue(english instanceof EnglishActivity);
        assertEquals("Love Messages", ((TextView) english.findViewById(R.id.text_english)).getText().toString());
        assertEquals("I love you more than words can say", text(row(english, R.id.recycler_message1, 0), R.id.data));
    }

    @Test
    public void rowActions() {
        Activity messages = openFirstCategory(MainActivityTest.start(MainActivity.class), R.id.grid_layout1);
        View first = row(messages, R.id.recycler_message, 0);
        String text = text(first, R.id.data);

        // Share opens a chooser whose wrapped intent carries the row text.
        first.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(messages).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Copy puts the row text on the clipboard and shows the copied toast.
        first.findViewById(R.id.m_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) messages.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(messages.getString(R.string.toast_copied), ShadowToast.getTextOfLatestToast());

        // This send intent is aimed at one app package and carries the same text directly, without
        // a chooser.
        first.findViewById(R.id.m_whatsapp).performClick();
        Intent whatsApp = shadowOf(messages).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(text, whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents
        // nothing can handle, so this button must fall back to a toast. The flag is reset
        // afterwards so later steps launch normally.
        shadowOf(messages.getApplication()).checkActivities(true);
        first.findViewById(R.id.m_facebook).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(messages.getString(R.string.fac_tost)));
        shadowOf(messages.getApplication()).checkActivities(false);

        // Edit font passes the row text on as the MESSAGE extra.
        first.findViewById(R.id.edit_font).performClick();
        assertEquals(text, shadowOf(messages).getNextStartedActivity().getStringExtra("MESSAGE"));
    }

    @Test
    public void loveButtonTogglesTheFavourite() {
        Activity messages = openFirstCategory(MainActivityTest.start(MainActivity.class), R.id.grid_layout1);
        // ic_favorite marks a message that is not favourited, and ic_love one that is.
        assertEquals(R.drawable.ic_favorite, icon(row(messages, R.id.recycler_message, 0)));
        row(messages, R.id.recycler_message, 0).findViewById(R.id.Love_fan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_love, icon(row(messages, R.id.recycler_message, 0)));
        // The first click sets FAV to 1 for ID 1, and the love DAO's Arabic list then starts with
        // that message, labelled with its category title.
        assertEquals("1", column(messages, "select FAV from MESSAGES where ID = 1"));
        assertEquals("رسائل حب", new LoveMessageDao(messages).getArabicLoveMessages().get(0).subtitle);

        row(messages, R.id.recycler_message, 0).findViewById(R.id.Love_fan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_favorite, icon(row(messages, R.id.recycler_message, 0)));
        assertEquals("0", column(messages, "select FAV from MESSAGES where ID = 1"));
        // After the second click the DAO returns null rather than an empty list, because no Arabic
        // favourite remains.
        assertNull(new LoveMessageDao(messages).getArabicLoveMessages());
    }

    @Test
    public void favouritesListAndRemove() {
        Activity english = openFirstCategory(MainActivityTest.start(EnglishTitleActivity.class), R.id.grid_layout1);
        // Row 0, which is ID 1, is favourited after row 1 and is expected at the top of the love
        // list.
        row(english, R.id.recycler_message1, 1).findViewById(R.id.Love_fan).performClick();
        ShadowLooper.idleMainLooper();
        // No idle is needed here: startNext below drains the looper before the love screen is
        // read.
        row(english, R.id.recycler_message1, 0).findViewById(R.id.Love_fan).performClick();
        english.findViewById(R.id.setFavorite_english).performClick();
        Activity loved = startNext(english);
        assertTrue(loved instanceof ENGLoveActivity);
        View newest = row(loved, R.id.recycler2, 0);
        assertEquals("I love you more than words can say", text(newest, R.id.data));
        assertEquals("Love Messages", text(newest, R.id.dataData));

        // Unfavouriting from the love screen drops the row from its adapter at once and clears FAV
        // in MESSAGE_ENG, leaving the other favourite in place.
        newest.findViewById(R.id.Love_fan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) loved.findViewById(R.id.recycler2)).getAdapter().getItemCount());
        assertEquals(1, new LoveMessageDao(loved).getEnglishLoveMessages().size());
        assertEquals("0", column(loved, "select FAV from MESSAGE_ENG where ID = 1"));
    }

    @Test
    public void backButtonsAndHearts() {
        Activity messages = openFirstCategory(MainActivityTest.start(MainActivity.class), R.id.grid_layout1);
        // The heart on the Arabic messages screen opens LoveActivity, and the back arrow finishes
        // the screen.
        messages.findViewById(R.id.fav_for_message).performClick();
        assertEquals(LoveActivity.class.getName(), MainActivityTest.nextScreen(messages));
        messages.findViewById(R.id.back_for_message).performClick();
        assertTrue(messages.isFinishing());

        Activity titles = MainActivityTest.start(EnglishTitleActivity.class);
        titles.findViewById(R.id.setFavorite_english_title).performClick();
        Activity hub = startNext(titles);
        assertTrue(hub instanceof FavoriteActivity);
        titles.findViewById(R.id.setSearch_title).performClick();
        assertEquals(MainSearchActivity.class.getName(), MainActivityTest.nextScreen(titles));
        titles.findViewById(R.id.back_english_title).performClick();
        assertTrue(titles.isFinishing());

        // Opening the Arabic love list from the favourites hub also finishes the hub.
        hub.findViewById(R.id.love_ar_title).performClick();
        Activity arabicLove = startNext(hub);
        assertTrue(arabicLove instanceof LoveActivity && hub.isFinishing());
        arabicLove.findViewById(R.id.image_love_back).performClick();
        assertTrue(arabicLove.isFinishing());

        // The back buttons on the English messages and English love screens each finish their own
        // screen.
        Activity english = openFirstCategory(MainActivityTest.start(EnglishTitleActivity.class), R.id.grid_layout1);
        english.findViewById(R.id.back_english).performClick();
        assertTrue(english.isFinishing());
        Activity englishLove = MainActivityTest.start(ENGLoveActivity.class);
        englishLove.findViewById(R.id.back_love_eng).performClick();
        assertTrue(englishLove.isFinishing());
    }
}
