/*
 * Handles navigation clicks for several screens, with the branch picked by the action code fixed
 * at construction. Codes 0, 4 and any unlisted code close the host, codes 1 and 3 open a screen on
 * top of it, and code 2 replaces FavoriteActivity with LoveActivity. Each branch casts the shared
 * host to one specific screen class, so the code must match the host's real class or the cast
 * throws on click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import com.calrenor.goldMessages.ENGLoveActivity;
import com.calrenor.goldMessages.EnglishActivity;
import com.calrenor.goldMessages.FavoriteActivity;
import com.calrenor.goldMessages.LoveActivity;
import com.calrenor.goldMessages.MainActivity;
import com.calrenor.goldMessages.MainSearchActivity;
import com.calrenor.goldMessages.MessagesActivity;
import com.calrenor.goldMessages.SearchActivity;

public final class ActivityNavClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;



    public ActivityNavClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((ENGLoveActivity) host).finish();
                break;
            case 1:
                ((EnglishActivity) host).startActivity(new Intent((EnglishActivity) host, ENGLoveActivity.class));
                break;
            case 2:
                ((FavoriteActivity) host).startActivity(new Intent((FavoriteActivity) host, LoveActivity.class));
                ((FavoriteActivity) host).finish();
                break;
            case 3:
                ((MainActivity) host).startActivity(new Intent((MainActivity) host, MainSearchActivity.class));
                break;
            case 4:
                ((MessagesActivity) host).finish();
                break;
            // Catches every code other than 0 to 4, including negatives, and expects a
            // SearchActivity host.
            default:
                ((SearchActivity) host).finish();
                break;
        }
    }
}
