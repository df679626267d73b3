/*
 * Hub screen with three tap targets. The back image and the English card share
 * MainSearchClickListener, with integers 0 and 1, and the love card uses
 * ActivityNavAdsClickListener with 5. onCreate only inflates the layout and attaches these
 * listeners.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import base.BaseActivity;

import app.listeners.ActivityNavAdsClickListener;
import app.listeners.MainSearchClickListener;

public class MainSearchActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);

        ImageView back = findViewById(R.id.main_search_back);
        back.setOnClickListener(new MainSearchClickListener(this, 0));

        CardView love_block = findViewById(R.id.love_main_title);
        love_block.setOnClickListener(new ActivityNavAdsClickListener(this, 5));

        CardView eng_block = findViewById(R.id.eng_main_search);
        eng_block.setOnClickListener(new MainSearchClickListener(this, 1));
    }
}
