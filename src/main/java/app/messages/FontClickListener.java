/*
 * Opens FontActivity for one message, passing its text in the "MESSAGE" extra. kind tells which of
 * three adapters to cast to for the context, and which message class to cast msg to.
 */
package app.messages;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.FontActivity;

import model.LoveMessage;
import model.Message;

// kind: 0 = MessageAdapter, 1 = StoredMessageAdapter, otherwise EnglishMessageAdapter
public final class FontClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * msg is held as Object because its class depends on kind: kind 0 needs a LoveMessage and the
     * others need a Message, otherwise the cast throws ClassCastException.
     */
    public final Object msg;

    public FontClickListener(RecyclerView.Adapter adapter, Object msg, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MessageAdapter messageAdapter = (MessageAdapter) this.adapter;
                // The adapter's context starts the activity, so FontActivity opens on top of
                // whichever screen owns this list.
                messageAdapter.context.startActivity(new Intent(messageAdapter.context, FontActivity.class)
                        .putExtra("MESSAGE", ((LoveMessage) this.msg).text));
                break;
            }

            case 1: {
                StoredMessageAdapter storedAdapter = (StoredMessageAdapter) this.adapter;
                storedAdapter.context.startActivity(new Intent(storedAdapter.context, FontActivity.class)
                        .putExtra("MESSAGE", ((Message) this.msg).text));
                break;
            }

            // Any kind other than 0 or 1 takes the English path.
            default: {
                EnglishMessageAdapter englishAdapter = (EnglishMessageAdapter) this.adapter;
                englishAdapter.context.startActivity(new Intent(englishAdapter.context, FontActivity.class)
                        .putExtra("MESSAGE", ((Message) this.msg).text));
                break;
            }
        }
    }
}
