/*
 * Dialog button handler whose kind selects between doing nothing (kinds 0 and 1) and cancelling
 * the dialog (kind 2 and any other value). The four shared instances cover these kinds, so callers
 * can pass one directly instead of constructing a new listener.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public static final DialogDismissListener NOOP_A = new DialogDismissListener(0);
    public static final DialogDismissListener NOOP_B = new DialogDismissListener(1);
    public static final DialogDismissListener CANCEL_A = new DialogDismissListener(2);
    public static final DialogDismissListener CANCEL_B = new DialogDismissListener(3);

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 return at once and leave the dialog as it is.
                return;
            case 1:
                return;
            case 2:
                dialog.cancel();
                return;
            // Matches kind 3 and any unlisted value, which cancel just as kind 2 does.
            default:
                dialog.cancel();
        }
    }
}
