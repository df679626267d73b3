/*
 * Click handler for EnglishTitleActivity: action 0 closes the screen, and any other action opens
 * MainSearchActivity on top of it, leaving this screen on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.calrenor.goldMessages.EnglishTitleActivity;
import com.calrenor.goldMessages.MainSearchActivity;

public final class EnglishTitleClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so every other value, negatives included, leads to the search screen.
     */
    public final int action;
    public final EnglishTitleActivity activity;



    public EnglishTitleClickListener(EnglishTitleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) activity.finish(); // Exit
        else activity.startActivity(new Intent(activity, MainSearchActivity.class)); // Main Search Activity Opening
    }
}
