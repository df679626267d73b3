/*
 * Robolectric tests of the two search screens and the hub that opens them. They check which
 * activity each hub button starts, how the result list refilters as the query changes, the toast
 * shown when nothing matches, what each result row's buttons start or write, and how the love
 * button updates the Arabic MESSAGES table or the English MESSAGE_ENG table. Activities come from
 * MainActivityTest.start or MessagesTest.startNext, and rows, texts, icons and database columns
 * are read through MessagesTest helpers; type is the shared step that enters a query and returns
 * the row count.
 */
package com.calrenor.goldMessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import messages.LoveMessageDao;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Puts word into the SearchView without submitting it (false), so only the text-change path
     * runs. The main looper is then idled so that work posted by the change runs before the
     * adapter's count is read, e.g. 2 for "صباح" in the Arabic list.
     */
    static int type(Activity activity, int search, int list, String word) {
        ((SearchView) activity.findViewById(search)).setQuery(word, false);
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void hubOpensBothSearchesAndBackCloses() {
        Activity hub = MainActivityTest.start(MainSearchActivity.class);
        hub.findViewById(R.id.love_main_title).performClick();
        // The instanceof checks prove that the love title opens the Arabic search and
        // eng_main_search opens the English one.
        Activity arabic = MessagesTest.startNext(hub);
        assertTrue(arabic instanceof SearchActivity);
        hub.findViewById(R.id.eng_main_search).performClick();
        Activity english = MessagesTest.startNext(hub);
        assertTrue(english instanceof ENGSearchActivity);
        arabic.findViewById(R.id.back_for_search).performClick();
        english.findViewById(R.id.back_engSearch).performClick();
        hub.findViewById(R.id.main_search_back).performClick();
        // Checked only after all three clicks: each back button finishes its own screen, the hub
        // included.
        assertTrue(arabic.isFinishing() && english.isFinishing() && hub.isFinishing());
    }

    @Test
    public void eachKeystrokeRefreshesTheResults() {
        Activity arabic = MainActivityTest.start(SearchActivity.class);
        // Adding one letter narrows 2 matches to 1, so the list follows every keystroke, not only
        // a submitted query.
        assertEquals(2, type(arabic, R.id.search_message, R.id.recycler_search, "صباح"));
        assertEquals(1, type(arabic, R.id.search_message, R.id.recycler_search, "صباحك"));
        // The one row left is the message that contains the longer word.
        assertEquals("صباحك سعادة وفرح", MessagesTest.text(MessagesTest.row(arabic, R.id.recycler_search, 0), R.id.data));
        Activity english = MainActivityTest.start(ENGSearchActivity.class);
        // The English screen filters its own list, where "love" matches two rows.
        assertEquals(2, type(english, R.id.eng_search_message, R.id.recycler_eng_search, "love"));
    }

    @Test
    public void noMatchToastsAndShowsNothing() {
        Activity english = MainActivityTest.start(ENGSearchActivity.class);
        // A query with no match empties the list and shows toast_no_data.
        assertEquals(0, type(english, R.id.eng_search_message, R.id.recycler_eng_search, "zebra"));
        assertEquals(english.getString(R.string.toast_no_data), ShadowToast.getTextOfLatestToast());
        // A later matching query fills the list again, so the empty state does not stick.
        assertEquals(1, type(english, R.id.eng_search_message, R.id.recycler_eng_search, "sunshine"));
    }

    @Test
    public void resultRowActions() {
        Activity english = MainActivityTest.start(ENGSearchActivity.class);
        type(english, R.id.eng_search_message, R.id.recycler_eng_search, "sunshine");
        View row = MessagesTest.row(english, R.id.recycler_eng_search, 0);
        String text = "You are my sunshine on a cloudy day";
        // Share starts a wrapping intent; the message is in EXTRA_TEXT of the intent held in its
        // EXTRA_INTENT extra.
        row.findViewById(R.id.share).performClick();
        assertEquals(text, ((Intent) shadowOf(english).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Copy puts the message as the first item of the primary clip.
        row.findViewById(R.id.m_copy).performClick();
        assertEquals(text, ((ClipboardManager) english.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.m_facebook).performClick();
        assertEquals("com.facebook.katana", shadowOf(english).getNextStartedActivity().getPackage());
        row.findViewById(R.id.m_whatsapp).performClick();
        assertEquals("com.whatsapp", shadowOf(english).getNextStartedActivity().getPackage());
        // The font editor receives the message under the "MESSAGE" extra.
        row.findViewById(R.id.edit_font).performClick();
        assertEquals(text, shadowOf(english).getNextStartedActivity().getStringExtra("MESSAGE"));
    }

    @Test
    public void loveToggleUsesTheRightLanguage() {
        Activity arabic = MainActivityTest.start(SearchActivity.class);
        type(arabic, R.id.search_message, R.id.recycler_search, "صباحك");
        MessagesTest.row(arabic, R.id.recycler_search, 0).findViewById(R.id.Love_fan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_love, MessagesTest.icon(MessagesTest.row(arabic, R.id.recycler_search, 0)));
        // The love click sets FAV to 1 on the Arabic row in MESSAGES, matched by its text, and the
        // DAO's Arabic list then starts with that message.
        assertEquals("1", MessagesTest.column(arabic, "select FAV from MESSAGES where MESSAGE = 'صباحك سعادة وفرح'"));
        assertEquals("صباحك سعادة وفرح", new LoveMessageDao(arabic).getArabicLoveMessages().get(0).text);

        Activity english = MainActivityTest.start(ENGSearchActivity.class);
        type(english, R.id.eng_search_message, R.id.recycler_eng_search, "sunshine");
        MessagesTest.row(english, R.id.recycler_eng_search, 0).findViewById(R.id.Love_fan).performClick();
        ShadowLooper.idleMainLooper();
        // On the English screen the flag lands in MESSAGE_ENG; ID 2 is the row that "sunshine"
        // found.
        assertEquals("1", MessagesTest.column(english, "select FAV from MESSAGE_ENG where ID = 2"));
        assertEquals(1, new LoveMessageDao(english).getEnglishLoveMessages().size());
        MessagesTest.row(english, R.id.recycler_eng_search, 0).findViewById(R.id.Love_fan).performClick();
        // A second click clears the flag again, and no looper idle is needed before this read.
        assertEquals("0", MessagesTest.column(english, "select FAV from MESSAGE_ENG where ID = 2"));
    }
}
