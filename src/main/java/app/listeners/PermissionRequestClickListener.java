/*
 * Dialog button listener for FontActivity's storage prompt. Action 0 finishes the activity, and
 * any other action asks the system for read access to external storage with request code 123,
 * whose answer goes to the activity's permission result callback.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.calrenor.goldMessages.FontActivity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Context context;



    /*
    In FontActivity:
    - 0: finish
    - 1: permission request
     */
    public PermissionRequestClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The context must be a FontActivity for action 0 and an Activity otherwise, or the cast
        // throws.
        if (action == 0) ((FontActivity) context).finish();
        else ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
    }
}
