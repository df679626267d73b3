// Stand-in for MaterialAbout (com.vansuita.materialabout, not served by any registry): an item's
// click action.
package com.vansuita.materialabout.util;

import android.content.Intent;
import android.view.View;

/**
 * Starts its intent from the helper's context when clicked.
 */
public class ClickIntentListener implements View.OnClickListener {
    private final IntentUtil util;
    private final Intent intent;

    public ClickIntentListener(IntentUtil util, Intent intent) {
        this.util = util;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        util.context.startActivity(intent);
    }
}
