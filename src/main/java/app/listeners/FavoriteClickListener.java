/*
 * Click handler for FavoriteActivity: action 0 closes the screen, and any other action starts
 * ENGLoveActivity and then finishes this screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.calrenor.goldMessages.ENGLoveActivity;
import com.calrenor.goldMessages.FavoriteActivity;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final FavoriteActivity activity;



    public FavoriteClickListener(FavoriteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) activity.finish(); // Exit
        else {
            activity.startActivity(new Intent(activity, ENGLoveActivity.class));
            // Finishing after the start replaces this screen rather than stacking under the new
            // one, so back from ENGLoveActivity skips it.
            activity.finish();
        }
    }
}
