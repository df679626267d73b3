/*
 * Shows the stored English messages of one category together with a banner ad. onCreate reads the
 * category id, title and image bytes from the launching intent's "TitleID", "Title" and "ImageID"
 * extras and shows the title. It wires the favourite and back icons to navigation listeners with
 * code 1 and passes the category id to a MessageCategoryDao. showMessage then fills the
 * RecyclerView through a StoredMessageAdapter that also receives the image bytes and title. After
 * the list is set up, IronSource is initialised, and a smart banner is created, added to the
 * banner container and loaded.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.StoredMessageAdapter;
import app.listeners.ActivityNavAdsClickListener;
import app.listeners.ActivityNavClickListener;
import messages.MessageCategoryDao;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import base.BaseActivity;

import java.util.ArrayList;

import model.Message;

public class EnglishActivity extends BaseActivity {
    public final static int DEFAULT_ID = 0;
    public ImageView backButton;
    public MessageCategoryDao englishRepository;
    public RecyclerView messageList;
    public String title;
    /**
     * Raw bytes from the "ImageID" extra, passed unchanged to each StoredMessageAdapter; null if
     * the extra is absent.
     */
    public byte[] imageBytes;

    /**
     * Initialize the activity state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);

        AudienceNetworkAds.initialize(this);

        IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");

        String titleID = getIntent().getStringExtra("TitleID");

        imageBytes = getIntent().getByteArrayExtra("ImageID");

        title = getIntent().getStringExtra("Title");

        TextView titleView = findViewById(R.id.text_english);
        titleView.setText(title);

        backButton = findViewById(R.id.back_english);
        ImageView favoriteIcon =  findViewById(R.id.setFavorite_english);
        favoriteIcon.setOnClickListener(new ActivityNavClickListener(this,1));
        backButton.setOnClickListener(new ActivityNavAdsClickListener(this,1));


        // titleID is null when the intent has no "TitleID" extra, and it is handed to the DAO as
        // is.
        englishRepository = new MessageCategoryDao(this, titleID);

        messageList = findViewById(R.id.recycler_message1);
        showMessage(messageList);

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");

        final FrameLayout bannerContainer = findViewById(R.id.bannerContainer1);
        final IronSourceBannerLayout bannerLayout = IronSource.createBanner(this, ISBannerSize.SMART);
        // Index 0 places the banner first in the container, spanning its full width and taking
        // only the height it needs.
        bannerContainer.addView(bannerLayout,0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        bannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // remove the banner from its parent
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });

            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });


        // Loading starts only after the listener is attached, so a load failure reaches the
        // handler above.
        IronSource.loadBanner(bannerLayout, "DefaultBanner");
        
    }


    public void showMessage(View view)
    {
        try{
            ArrayList<Message> items = englishRepository.getEnglishMessagesByCategory();

            StoredMessageAdapter adapter = new StoredMessageAdapter(this,items, imageBytes, title);

            messageList.setLayoutManager(new LinearLayoutManager(this));
            messageList.setAdapter(adapter);
        }
        catch (Exception ex)
        {
            Toast.makeText(this,
                    getString(R.string.toast_error) + ex.getMessage(),Toast.LENGTH_SHORT).show();

        }
    }



}
