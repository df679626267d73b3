/*
 * Dialog button listener that cancels the dialog it is attached to, whichever button was pressed;
 * one stateless INSTANCE can serve every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();



    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
