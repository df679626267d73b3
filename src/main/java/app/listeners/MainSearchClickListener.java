/*
 * Click handler for MainSearchActivity: action 0 closes the screen, and any other value opens
 * ENGSearchActivity on top of it while this screen stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.calrenor.goldMessages.ENGSearchActivity;
import com.calrenor.goldMessages.MainSearchActivity;

public final class MainSearchClickListener implements View.OnClickListener {
    public final int action;
    public final MainSearchActivity activity;



    public MainSearchClickListener(MainSearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) activity.finish(); // Exit
        else activity.startActivity(new Intent(activity, ENGSearchActivity.class)); // "ENG Search Activity" Opening
    }
}
