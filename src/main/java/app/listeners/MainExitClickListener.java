/*
 * Dialog button listener that finishes the held MainActivity on any click, whatever button index
 * arrives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calrenor.goldMessages.MainActivity;

public final class MainExitClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;



    public MainExitClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish(); // Exit
    }
}
