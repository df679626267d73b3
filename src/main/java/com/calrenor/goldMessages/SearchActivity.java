/*
 * Live search screen. Each change to the query text reruns MessageSearchDao.searchArabicMessages
 * and rebinds the results with a new EnglishMessageAdapter in a vertical list; errors become a
 * toast. The back image uses ActivityNavClickListener with integer 5.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.EnglishMessageAdapter;

import base.BaseActivity;

import java.util.ArrayList;

import app.listeners.ActivityNavClickListener;

import messages.MessageSearchDao;

import model.Message;

public class SearchActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public MessageSearchDao searchLoader;
    public RecyclerView searchRecycler;
    public ArrayList<Message> results;
    public SearchActivity activity;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        ImageView actionBarBack = findViewById(R.id.back_for_search);
        actionBarBack.setOnClickListener(new ActivityNavClickListener(this, 5));
        searchRecycler = findViewById(R.id.recycler_search);
        searchLoader = new MessageSearchDao(this);
        results = new ArrayList<Message>();
        SearchView searchView = findViewById(R.id.search_message);
        // Inside the anonymous listener, this means the listener, so the activity is kept in a
        // field for the adapter, layout manager and toast.
        activity = this;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; results already
                // follow each keystroke.
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String newText) {
                try
                {
                    // Runs on every keystroke, replacing results and the adapter each time, with a
                    // fixed label string passed to the adapter; returning false leaves the change
                    // to SearchView's default handling.
                    results = searchLoader.searchArabicMessages(newText);
                    EnglishMessageAdapter adapter = new EnglishMessageAdapter(activity, results, "\u0627\u0644\u0628\u062d\u062b");
                    searchRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    searchRecycler.setAdapter(adapter);
                } catch (Exception ex)
                {
                    Toast.makeText(activity, activity.getString(R.string.toast_error) + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
    }
}
