/*
 * Puts the text of one LoveMessage row from MessageAdapter on the system clipboard on click and
 * confirms with a short toast. The adapter's context is the only thing taken from the adapter, for
 * the clipboard service and the toast.
 */
package app.messages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calrenor.goldMessages.R;

import model.LoveMessage;

public final class CopyMessageListener implements View.OnClickListener {

    public final MessageAdapter adapter;
    public final String text;

    public CopyMessageListener(MessageAdapter adapter, LoveMessage item) {
        this.adapter = adapter;
        // The string is captured when the row is bound, and onClick copies that captured value
        // rather than reading the item again.
        this.text = item.text;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label "text" is metadata only; the clipboard content is the message string.
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(adapter.context, R.string.toast_copied, Toast.LENGTH_SHORT).show();
    }
}
