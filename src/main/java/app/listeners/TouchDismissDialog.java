/*
 * Dialog that closes on any touch it receives, returning true to mark the event consumed;
 * FontToolbarClickListener uses it for the font style panel.
 */
package app.listeners;

import android.app.Dialog;
import android.view.MotionEvent;

import com.calrenor.goldMessages.FontActivity;

/*
Simple dialog class implementing onTouchEvent()
 */

public final class TouchDismissDialog extends Dialog {
    public TouchDismissDialog(FontActivity activity) {
        super(activity);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }
}
