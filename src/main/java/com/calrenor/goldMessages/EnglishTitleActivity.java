/*
 * Lists the English message categories in a two-column grid. onCreate wires three icons: back and
 * search go to EnglishTitleClickListener with codes 0 and 1, and favourites goes to
 * ActivityNavAdsClickListener with code 2. It then creates a CategoryDao and calls showData, which
 * loads the categories and wraps them in a MessageCategoryAdapter. That adapter is attached with a
 * GridLayoutManager of span 2, and load errors are shown in a toast with the exception message
 * appended.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MessageCategoryAdapter;
import app.listeners.ActivityNavAdsClickListener;
import app.listeners.EnglishTitleClickListener;
import messages.CategoryDao;

import base.BaseActivity;

import java.util.ArrayList;

import model.MessageCategory;

public class EnglishTitleActivity extends BaseActivity{
    public CategoryDao titleRepository;
    public RecyclerView titleGrid;

    public final static int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_title);

        ImageView backButton = findViewById(R.id.back_english_title);
        backButton.setOnClickListener(new EnglishTitleClickListener(this,0));

        ImageView favoriteButton = findViewById(R.id.setFavorite_english_title);
        favoriteButton.setOnClickListener(new ActivityNavAdsClickListener(this,2));


        ImageView searchButton = findViewById(R.id.setSearch_title);
        searchButton.setOnClickListener(new EnglishTitleClickListener(this,1));



        titleRepository = new CategoryDao(this);

        titleGrid = findViewById(R.id.grid_layout1);

        // showData ignores its View argument and uses titleGrid, so that field must be assigned
        // before this call.
        showData(titleGrid);
    }



    public void showData(View view)
    {
        try{
            ArrayList<MessageCategory> items = titleRepository.getEnglishCategories();
            MessageCategoryAdapter adapter = new MessageCategoryAdapter(this,items);
            titleGrid.setLayoutManager(new GridLayoutManager(this, 2));
            titleGrid.setAdapter(adapter);
        }
        catch (Exception ex)
        {
            // ex.getMessage() may be null, in which case string concatenation appends the text
            // "null".
            Toast.makeText(this, getString(R.string.toast_error) + ex.getMessage
                    (),Toast.LENGTH_SHORT).show();

        }
    }



}
