/*
 * Offers the favourites menu. The back arrow and the English card both use FavoriteClickListener,
 * with codes 0 and 1. The card with id love_ar_title goes through ActivityNavClickListener with
 * code 2. No list is shown here; each tap is handled entirely by its attached listener.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.listeners.ActivityNavClickListener;
import app.listeners.FavoriteClickListener;

import base.BaseActivity;

public class FavoriteActivity extends BaseActivity{


    public final static int DEFAULT_ID = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite);

        ImageView backbutton = findViewById(R.id.image_back_fav);
        backbutton.setOnClickListener(new FavoriteClickListener(this,0));

        CardView arabic = findViewById(R.id.love_ar_title);

        arabic.setOnClickListener(new ActivityNavClickListener(this,2));
        CardView english = findViewById(R.id.english_fav);
        english.setOnClickListener(new FavoriteClickListener(this,1));

    }


}
