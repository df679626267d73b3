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
import com.vansuita.materialabout.builder.AboutBuilder;
import com.vansuita.materialabout.builder.Item;
import com.vansuita.materialabout.util.ClickIntentListener;
import com.vansuita.materialabout.util.IntentUtil;
import com.vansuita.materialabout.views.AboutView;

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


        AboutBuilder aboutApp = new AboutBuilder(AboutAppActivity.this);
        aboutApp.photo = BitmapFactory.decodeResource(aboutApp.context.getResources(), R.drawable.app_image);
        aboutApp.name = aboutApp.context.getString(R.string.app_name);
        aboutApp.subTitle = aboutApp.context.getString(R.string.subTitle);
        aboutApp.brief = aboutApp.context.getString(R.string.brief1);
        aboutApp.appIcon = BitmapFactory.decodeResource(aboutApp.context.getResources(), R.drawable.app_logo);
        aboutApp.appName = aboutApp.context.getString(R.string.app_name);

        //Action

        Intent intentPlayStore = null;
        // Intent of Playstore App
        try{
            intentPlayStore = aboutApp.util.intent(R.string.url_google_play_store_developer_page,"0000000000000000000");
        } catch (Exception e){
            intentPlayStore = aboutApp.util.intent(R.string.url_google_play_store_developer_page,"0000000000000000000");
        }
        aboutApp.addLink(R.mipmap.google_play_store, R.string.google_play_store, intentPlayStore);

        // Intent of Facebook App
        Intent intentFacebook = null;
        try
        {
            // getPackageInfo throws when the package named by id_facebook_app is not installed.
            // The catch then falls back to the website URL.
            aboutApp.util.context.getPackageManager().getPackageInfo(aboutApp.util.context.getString(R.string.id_facebook_app), 0);
            intentFacebook = aboutApp.util.intent(R.string.uri_facebook_app, "examplepage");
        } catch (Exception e) {
            intentFacebook = aboutApp.util.intent(R.string.url_facebook_website, "examplepage");
        }
        aboutApp.addLink(R.mipmap.facebook, R.string.facebook, intentFacebook);

        // Intent of Email
        Intent intentEmail = IntentUtil.sendEmail();
        aboutApp.addLink(R.mipmap.email, R.string.email, intentEmail);

        // Intent of Website
        // This entry is built by hand rather than through aboutApp.addLink(...), and is
        // appended directly to aboutApp.links.
        Uri webpage = Uri.parse("https://blog.example");
        Intent intentWebSite = new Intent(Intent.ACTION_VIEW, webpage);
        ClickIntentListener websiteAction = new ClickIntentListener(aboutApp.util, intentWebSite);
        Bitmap websiteIcon = BitmapFactory.decodeResource(aboutApp.context.getResources(), R.mipmap.website);
        String websiteLabel = aboutApp.context.getString(R.string.website);
        aboutApp.links.add(new Item(websiteIcon, websiteLabel, websiteAction));

        // Intent of Instagram App
        Intent intentInstagram = null;
        try
        {
            // As with Facebook above, a missing Instagram package throws, and the profile opens on
            // the website instead.
            aboutApp.util.context.getPackageManager().getPackageInfo(aboutApp.util.context.getString(R.string.id_instagram_app), 0);
            intentInstagram = aboutApp.util.intent(R.string.uri_instagram_app, "example_profile");
        } catch (Exception e) {
            intentInstagram = aboutApp.util.intent(R.string.url_instagram_website, "example_profile");
        }
        aboutApp.addLink(R.mipmap.instagram, R.string.instagram, intentInstagram);

        // Intent of PlayStore App
        final String APP_ID                       = aboutApp.context.getPackageName();
        Intent intentRate = aboutApp.util.intent(R.string.uri_play_store_app, APP_ID);
        // resolveActivity returns null when no installed app can handle the store URI, so the web
        // store URL is used instead.
        if (intentRate.resolveActivity(aboutApp.util.context.getPackageManager()) == null)
            intentRate = aboutApp.util.intent(R.string.uri_play_store_app_website, APP_ID);
        aboutApp.addAction(R.mipmap.star, R.string.rate_five_stars, intentRate);

        // Version text
        try {
            Context context = aboutApp.context;
            // If the package lookup fails, the version line shows the error string instead of
            // crashing.
            aboutApp.appTitle = context.getString(R.string.version,
                    context.getPackageManager().getPackageInfo(aboutApp.context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            aboutApp.appTitle = aboutApp.context.getString(R.string.error);
        }

        final String APP_NAME                     = aboutApp.context.getString(R.string.app_name);
        Context shareContext = aboutApp.context;
        // The shared text is the web store URI formatted with this app's package name.
        String shareText = shareContext.getString(R.string.uri_play_store_app_website, shareContext.getPackageName());
// Intent of Share App
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        intentShare.putExtra(Intent.EXTRA_SUBJECT, APP_NAME);
        intentShare.putExtra(Intent.EXTRA_TEXT, shareText);
        aboutApp.addAction(R.mipmap.share, R.string.share_app, intentShare);

        // Display flags of the about view
        aboutApp.wrapScrollView = true;
        aboutApp.linksAnimated = true;
        aboutApp.showAsCard = true;

    // Intent of Update App
        final String APP_UPDATE_ID = aboutApp.context.getPackageName();
        Intent intentUpdate = aboutApp.util.intent(R.string.uri_play_store_app, APP_UPDATE_ID);
        // Same fallback as the rating entry: the web store URL is used when no app resolves the
        // store URI.
        if (intentUpdate.resolveActivity(aboutApp.util.context.getPackageManager()) == null)
            intentUpdate = aboutApp.util.intent(R.string.uri_play_store_app_website, APP_UPDATE_ID);
        aboutApp.addAction(R.mipmap.update, R.string.update_app, intentUpdate);

// Adding Feedback
        aboutApp.addAction(R.mipmap.feedback, R.string.feedback_app, IntentUtil.sendEmail());

        AboutView aboutView = new AboutView(aboutApp.context);
        aboutView.build(aboutApp);
        // addContentView layers this view over activity_about_app rather than replacing that
        // layout.
        addContentView(aboutView, aboutView.getLayoutParams());



    }

}
