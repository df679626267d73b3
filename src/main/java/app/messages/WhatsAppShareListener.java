/*
 * Handles a tap on a row's WhatsApp button for three adapter types. They all expose context and
 * items fields but share no type for them, so kind selects the cast. The text is read at click
 * time from the adapter's current list. It is then sent as a plain-text ACTION_SEND intent limited
 * to one package.
 */
package app.messages;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.R;

/**
 * Sends the text of the row at pos to WhatsApp; kind tells the adapter apart as in
 * FacebookShareListener (0 MessageAdapter, 1 StoredMessageAdapter, any other EnglishMessageAdapter).
 * When WhatsApp is not installed, a toast says so.
 */
public final class WhatsAppShareListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int pos;

    public WhatsAppShareListener(RecyclerView.Adapter adapter, int pos, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        Context context;
        String text;
        // A kind that does not match the adapter's real class fails with ClassCastException here,
        // outside the try below.
        if (this.kind == 0) {
            context = ((MessageAdapter) this.adapter).context;
            // items.get(pos) runs at click time, so pos must still be within the list's range
            // then.
            text = ((MessageAdapter) this.adapter).items.get(pos).text;
        } else if (this.kind == 1) {
            context = ((StoredMessageAdapter) this.adapter).context;
            text = ((StoredMessageAdapter) this.adapter).items.get(pos).text;
        } else {
            context = ((EnglishMessageAdapter) this.adapter).context;
            text = ((EnglishMessageAdapter) this.adapter).items.get(pos).text;
        }
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // setPackage limits the intent to that one app. If it is absent, startActivity throws
            // ActivityNotFoundException, which the catch below handles.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(sendIntent);
        } catch (Exception error) {
            // The toast text is the fac_tost string followed by the exception's toString.
            Toast.makeText(context, context.getString(R.string.fac_tost) + error, Toast.LENGTH_SHORT).show();
        }
    }
}
