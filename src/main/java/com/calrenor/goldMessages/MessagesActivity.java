/*
 * Lists the messages of one category under a banner ad. The intent supplies the category key
 * ("TitleID"), image bytes ("ImageID") and a title ("Title"). The key selects what
 * MessageCategoryDao loads, and the bytes and title go to StoredMessageAdapter with the messages.
 * The banner is removed if it fails to load, and an interstitial is preloaded. onPause and
 * onResume forward to IronSource.
 */
package com.calrenor.goldMessages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.StoredMessageAdapter;

import base.BaseActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import java.util.ArrayList;

import app.listeners.ActivityNavAdsClickListener;
import app.listeners.ActivityNavClickListener;

import messages.MessageCategoryDao;

import model.Message;

public class MessagesActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public MessageCategoryDao messageLoader;
    public RecyclerView messageRecycler;
    public String titleText;
    public byte[] imageBytes;
    public ImageView favoriteButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_messages);
        favoriteButton = findViewById(R.id.fav_for_message);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.setAdaptersDebug(true);
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer2);
        IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.SMART);
        // Inserted at index 0, full width and as tall as the banner needs, so it sits before any
        // other child of the container.
        bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        banner.setBannerListener(new BannerListener() {
            @Override
            public final void onBannerAdLoaded() {

            }

            @Override
            public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                // SDK callbacks may arrive off the UI thread, and views may only be changed on it,
                // so the container is cleared through runOnUiThread.
                MessagesActivity.this.runOnUiThread(bannerContainer::removeAllViews);
            }

            @Override
            public final void onBannerAdClicked() {

            }

            @Override
            public final void onBannerAdScreenPresented() {

            }

            @Override
            public final void onBannerAdScreenDismissed() {

            }

            @Override
            public final void onBannerAdLeftApplication() {

            }
        });
        IronSource.loadBanner(banner, "DefaultBanner");
        IronSource.loadInterstitial();
        favoriteButton.setOnClickListener(new ActivityNavAdsClickListener(this, 6));
        ImageView back = findViewById(R.id.back_for_message);
        back.setOnClickListener(new ActivityNavClickListener(this, 4));
        Intent mIntent = getIntent();
        String intentData = mIntent.getStringExtra("TitleID");
        // A missing extra leaves null here; for the title, TextView shows null as empty.
        imageBytes = getIntent().getByteArrayExtra("ImageID");
        titleText = getIntent().getStringExtra("Title");
        TextView titleView = findViewById(R.id.text_second);
        titleView.setText(titleText);
        // Built before showMessage, which reads it; the category key is fixed for the life of this
        // loader.
        messageLoader = new MessageCategoryDao(MessagesActivity.this, intentData);
        messageRecycler = findViewById(R.id.recycler_message);
        showMessage(messageRecycler);
    }

    /**
     * Reloads the category's messages and binds a new vertical list on each call; any exception
     * shows a short toast, made of the error string plus the message, and the list stays as it
     * was.
     */
    public void showMessage(View view){
        try
        {
            ArrayList<Message> message = messageLoader.getArabicMessagesByCategory();
            StoredMessageAdapter adapter = new StoredMessageAdapter(MessagesActivity.this, message, imageBytes, titleText);
            messageRecycler.setLayoutManager(new LinearLayoutManager(MessagesActivity.this, LinearLayoutManager.VERTICAL, false));
            messageRecycler.setAdapter(adapter);
        } catch (Exception ex)
        {
            Toast.makeText(MessagesActivity.this, getString(R.string.toast_error) + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }
}
