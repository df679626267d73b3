/*
 * Handles a click on one of several screens, with the branch picked by the action code given at
 * construction. Codes 0, 1 and 3 close the host, and codes 2, 4 and 5 start another screen over
 * it. Every other code starts LoveActivity from MessagesActivity, followed by an interstitial ad
 * when IronSource has one ready. Each branch casts the shared host to the one screen class that
 * code is meant for, so a code paired with a different host class throws ClassCastException on
 * click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import com.calrenor.goldMessages.ENGSearchActivity;
import com.calrenor.goldMessages.EnglishActivity;
import com.calrenor.goldMessages.EnglishTitleActivity;
import com.calrenor.goldMessages.FavoriteActivity;
import com.calrenor.goldMessages.LoveActivity;
import com.calrenor.goldMessages.MainActivity;
import com.calrenor.goldMessages.MainSearchActivity;
import com.calrenor.goldMessages.MessagesActivity;
import com.calrenor.goldMessages.SearchActivity;
import com.ironsource.mediationsdk.IronSource;

public final class ActivityNavAdsClickListener implements View.OnClickListener {
    /**
     * Example: action 5 on a MainSearchActivity host opens SearchActivity and leaves the search
     * screen on the back stack.
     */
    public final int action;
    public final BaseActivity host;



    public ActivityNavAdsClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((ENGSearchActivity) host).finish();
                break;
            case 1:
                ((EnglishActivity) host).finish();
                break;
            case 2:
                ((EnglishTitleActivity) host).startActivity(new Intent((EnglishTitleActivity) host, FavoriteActivity.class));
                break;
            case 3:
                ((LoveActivity) host).finish();
                break;
            case 4:
                ((MainActivity) host).startActivity(new Intent((MainActivity) host, EnglishTitleActivity.class));
                break;
            case 5:
                ((MainSearchActivity) host).startActivity(new Intent((MainSearchActivity) host, SearchActivity.class));
                break;
            // Both branches start the same screen; readiness only decides whether showInterstitial
            // follows the start.
            default:
                // Show an interstitial ad on top of the opened screen when one is loaded
                if (IronSource.isInterstitialReady()) {
                    ((MessagesActivity) host).startActivity(new Intent((MessagesActivity) host, LoveActivity.class));
                    IronSource.showInterstitial("DefaultInterstitial");
                } else
                    ((MessagesActivity) host).startActivity(new Intent((MessagesActivity) host, LoveActivity.class));
                break;
        }
    }
}
