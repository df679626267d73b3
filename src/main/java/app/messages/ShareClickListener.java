/*
 * Opens the system share chooser with one message's text as a plain-text ACTION_SEND. The same
 * listener serves three adapters: kind picks the adapter class to cast to, which supplies the
 * context, and it also picks the class to cast msg to.
 */
package app.messages;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.R;

import model.LoveMessage;
import model.Message;

// kind: 0 = MessageAdapter, 1 = StoredMessageAdapter, otherwise EnglishMessageAdapter
public final class ShareClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * kind 0 requires msg to be a LoveMessage; other kinds require a Message, or the cast throws
     * ClassCastException.
     */
    public final Object msg;

    public ShareClickListener(RecyclerView.Adapter adapter, Object msg, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        // Unlike the single-package send, no package is set, so the user picks the target app in
        // the chooser.
        Intent sendIntent;
        switch (this.kind) {
            case 0: {
                MessageAdapter messageAdapter = (MessageAdapter) this.adapter;
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String text = ((LoveMessage) msg).text;
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                Context context = messageAdapter.context;
                // createChooser wraps the intent so the chooser is shown on every share, titled
                // with the share_to string.
                context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_to)));
                break;
            }

            case 1: {
                StoredMessageAdapter storedAdapter = (StoredMessageAdapter) this.adapter;
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The text comes from the item captured at bind time rather than by position, so
                // the click cannot index past the list.
                String text = ((Message) this.msg).text;
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                Context context = storedAdapter.context;
                context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_to)));
                break;
            }

            // case 2 shares the default block, so 2 and any unknown kind both take the English
            // adapter path.
            case 2:
            default: {
                EnglishMessageAdapter englishAdapter = (EnglishMessageAdapter) this.adapter;
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String text = ((Message) this.msg).text;
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                Context context = englishAdapter.context;
                context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_to)));
                break;
            }
        }
    }
}
