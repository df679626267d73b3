/*
 * Sends one message's text straight to a single external app by an ACTION_SEND intent that is
 * pinned to one package. The same listener serves three adapters, and kind picks which one to cast
 * to and read from. The text is looked up by position only when the click happens, and any failure
 * inside the try shows a toast instead of crashing.
 */
package app.messages;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.R;

// kind: 0 = MessageAdapter, 1 = StoredMessageAdapter, otherwise EnglishMessageAdapter
public final class FacebookShareListener implements View.OnClickListener {

    /**
     * kind must match the adapter's real class, because the cast in each case sits outside the try
     * and a mismatch throws ClassCastException uncaught.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * pos is fixed at bind time, but items.get(pos) runs at click time, so the text sent is
     * whatever sits at that index when the button is pressed.
     */
    public final int pos;

    public FacebookShareListener(RecyclerView.Adapter adapter, int pos, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MessageAdapter messageAdapter = (MessageAdapter) this.adapter;
                try {

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // Pinning the package skips any chooser; if that app is missing, startActivity
                    // throws ActivityNotFoundException, which the catch below reports.
                    sendIntent.setPackage("com.facebook.katana");
                    String text = messageAdapter.items.get(pos).text;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    messageAdapter.context.startActivity(sendIntent);
                } catch (Exception error) {
                    // The toast joins the fac_tost string with the exception's toString, so an
                    // out-of-range pos or a missing app both end here.
                    Toast.makeText(messageAdapter.context, messageAdapter.context.getString(R.string.fac_tost) + error, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 1: {
                StoredMessageAdapter storedAdapter = (StoredMessageAdapter) this.adapter;
                try {

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.setPackage("com.facebook.katana");
                    // Same lookup as case 0, but items here are Message objects from
                    // StoredMessageAdapter.
                    String text = storedAdapter.items.get(pos).text;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    storedAdapter.context.startActivity(sendIntent);
                } catch (Exception error) {
                    Toast.makeText(storedAdapter.context, storedAdapter.context.getString(R.string.fac_tost) + error, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Every kind other than 0 and 1 falls here and is treated as an EnglishMessageAdapter.
            default: {
                EnglishMessageAdapter englishAdapter = (EnglishMessageAdapter) this.adapter;
                try {

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.setPackage("com.facebook.katana");
                    String text = englishAdapter.items.get(pos).text;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    englishAdapter.context.startActivity(sendIntent);
                } catch (Exception error) {
                    Toast.makeText(englishAdapter.context, englishAdapter.context.getString(R.string.fac_tost) + error, Toast.LENGTH_SHORT).show();
                }
                break;
            }

        }
    }
}
