// Stand-in for the about-view library (not served by any registry): an item's click action.
package g8;

import android.content.Intent;
import android.view.View;

/**
 * Starts its intent from the helper's context when clicked.
 */
public class a_2 implements View.OnClickListener {
    private final b_2 helper;
    private final Intent intent;

    public a_2(b_2 helper, Intent intent) {
        this.helper = helper;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        helper.a.startActivity(intent);
    }
}
