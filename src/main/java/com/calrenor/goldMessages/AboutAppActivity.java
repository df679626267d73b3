package com.calrenor.goldMessages;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import base.BaseActivity;

/**
 * This screen shows an interstitial ad and builds the about view from string and drawable
 * resources.
 */
public class AboutAppActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);


        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        // This enables verbose logging from the mediation adapters.
        IronSource.setAdaptersDebug(true);

        IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");

        IronSource.loadInterstitial();

        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                // The ad is shown as soon as it is ready, so a successful load interrupts the
                // about screen immediately.
                IronSource.showInterstitial("DefaultInterstitial");
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             *
             * @param ironSourceError -  if Interstitial Ad failed to load, and the AdapterError thrown by each network adapter
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {


            }

            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {


            }

            /**
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {


            }

            /**
             * Invoked when Interstitial ad failed to show.
             *
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {


            }

            /**
             * Invoked when the end user has clicked on the Interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {

            }

            /**
             * Invoked when the Interstitial ad was shown
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }
        });


        f8.a_2 aboutApp = new f8.a_2(AboutAppActivity.this);
        aboutApp.h = BitmapFactory.decodeResource(aboutApp.a.getResources(), R.drawable.app_image);
        aboutApp.c = aboutApp.a.getString(R.string.app_name);
        aboutApp.d = aboutApp.a.getString(R.string.subTitle);
        aboutApp.e = aboutApp.a.getString(R.string.brief1);
        aboutApp.i = BitmapFactory.decodeResource(aboutApp.a.getResources(), R.drawable.app_logo);
        aboutApp.f = aboutApp.a.getString(R.string.app_name);

        //Action

        Intent intentPlayStore = null;
        // Intent of Playstore App
        try{
            intentPlayStore = aboutApp.b.a(R.string.url_google_play_store_developer_page,"0000000000000000000");
        } catch (Exception e){
            intentPlayStore = aboutApp.b.a(R.string.url_google_play_store_developer_page,"0000000000000000000");
        }
        aboutApp.b(R.mipmap.google_play_store, R.string.google_play_store, intentPlayStore);

        // Intent of Facebook App
        Intent intentFacebook = null;
        try
        {
            // getPackageInfo throws when the package named by id_facebook_app is not installed.
            // The catch then falls back to the website URL.
            aboutApp.b.a.getPackageManager().getPackageInfo(aboutApp.b.a.getString(R.string.id_facebook_app), 0);
            intentFacebook = aboutApp.b.a(R.string.uri_facebook_app, "examplepage");
        } catch (Exception e) {
            intentFacebook = aboutApp.b.a(R.string.url_facebook_website, "examplepage");
        }
        aboutApp.b(R.mipmap.facebook, R.string.facebook, intentFacebook);

        // Intent of Email
        Intent intentEmail = null;
        intentEmail = g8.b_2.b();
        aboutApp.b(R.mipmap.email, R.string.email, intentEmail);

        // Intent of Website
        Intent intentWebSite = null;
        // This entry is built by hand rather than through aboutApp.b(...), and is appended
        // directly to aboutApp.m.
        Uri webpage = Uri.parse("https://blog.example");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        intentWebSite = intent;
        g8.a_2 websiteAction = new g8.a_2(aboutApp.b, intentWebSite);
        Bitmap websiteIcon = BitmapFactory.decodeResource(aboutApp.a.getResources(), R.mipmap.website);
        String websiteLabel = aboutApp.a.getString(R.string.website);
        aboutApp.m.add(new f8.b_2(websiteIcon, websiteLabel, websiteAction));

        // Intent of Instagram App
        Intent intentInstagram = null;
        try
        {
            // As with Facebook above, a missing Instagram package throws, and the profile opens on
            // the website instead.
            aboutApp.b.a.getPackageManager().getPackageInfo(aboutApp.b.a.getString(R.string.id_instagram_app), 0);
            intentInstagram = aboutApp.b.a(R.string.uri_instagram_app, "example_profile");
        } catch (Exception e) {
            intentInstagram = aboutApp.b.a(R.string.url_instagram_website, "example_profile");
        }
        aboutApp.b(R.mipmap.instagram, R.string.instagram, intentInstagram);

        // Intent of PlayStore App
        final String APP_ID                       = aboutApp.a.getPackageName();
        Intent intentRate = aboutApp.b.a(R.string.uri_play_store_app, APP_ID);
        // resolveActivity returns null when no installed app can handle the store URI, so the web
        // store URL is used instead.
        if (intentRate.resolveActivity(aboutApp.b.a.getPackageManager()) == null)
            intentRate = aboutApp.b.a(R.string.uri_play_store_app_website, APP_ID);
        aboutApp.a(R.mipmap.star, R.string.rate_five_stars, intentRate);

        // Version text
        try {
            Context context = aboutApp.a;
            // If the package lookup fails, the version line shows the error string instead of
            // crashing.
            aboutApp.g = context.getString(R.string.version,
                    context.getPackageManager().getPackageInfo(aboutApp.a.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            aboutApp.g = aboutApp.a.getString(R.string.error);
        }

        final String APP_NAME                     = aboutApp.a.getString(R.string.app_name);
        Context shareContext = aboutApp.a;
        // The shared text is the web store URI formatted with this app's package name.
        String shareText = shareContext.getString(R.string.uri_play_store_app_website, shareContext.getPackageName());
// Intent of Share App
        Intent intentShare = null;
        intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        intentShare.putExtra(Intent.EXTRA_SUBJECT, APP_NAME);
        intentShare.putExtra(Intent.EXTRA_TEXT, shareText);
        aboutApp.a(R.mipmap.share, R.string.share_app, intentShare);

        // Display flags of the about view
        aboutApp.k = true;
        aboutApp.j = true;
        aboutApp.l = true;

    // Intent of Update App
        final String APP_UPDATE_ID = aboutApp.a.getPackageName();
        Intent intentUpdate = aboutApp.b.a(R.string.uri_play_store_app, APP_UPDATE_ID);
        // Same fallback as the rating entry: the web store URL is used when no app resolves the
        // store URI.
        if (intentUpdate.resolveActivity(aboutApp.b.a.getPackageManager()) == null)
            intentUpdate = aboutApp.b.a(R.string.uri_play_store_app_website, APP_UPDATE_ID);
        aboutApp.a(R.mipmap.update, R.string.update_app, intentUpdate);

// Adding Feedback
        aboutApp.a(R.mipmap.feedback, R.string.feedback_app, g8.b_2.b());

        h8.b_2  miniApp;
        miniApp = new h8.b_2(aboutApp.a);
        miniApp.b(aboutApp);
        // addContentView layers this view over activity_about_app rather than replacing that
        // layout.
        addContentView(miniApp, miniApp.getLayoutParams());



    }

}
