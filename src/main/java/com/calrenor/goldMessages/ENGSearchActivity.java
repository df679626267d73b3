/*
 * Runs a live search over English messages. onCreate sets up the result list, a back arrow using
 * ActivityNavAdsClickListener with code 0, a MessageSearchDao and a SearchView whose listener
 * reruns the search on every text change. Each change queries the DAO with the current text,
 * replaces searchResults and installs a fresh EnglishMessageAdapter labelled "Search" on the
 * RecyclerView. Errors surface as a toast.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.EnglishMessageAdapter;
import app.listeners.ActivityNavAdsClickListener;
import messages.MessageSearchDao;

import base.BaseActivity;

import java.util.ArrayList;

import model.Message;

public class ENGSearchActivity extends BaseActivity{

    public final static int DEFAULT_ID = 0;
    public MessageSearchDao searchRepository;
    public ArrayList<Message> searchResults;
    public RecyclerView searchResultList;
    /**
     * Holds this activity so the anonymous listener can pass it wherever a Context is needed,
     * since this inside the listener refers to the listener itself.
     */
    public ENGSearchActivity activityContext;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_engsearch);




        searchResultList = findViewById(R.id.recycler_eng_search);
        ImageView backButton = findViewById(R.id.back_engSearch);
        backButton.setOnClickListener(new ActivityNavAdsClickListener(this,0));

        searchRepository = new MessageSearchDao(this);
        searchResults = new ArrayList<Message>();

        SearchView sv = findViewById(R.id.eng_search_message);
        activityContext = this;

        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // results are already updated while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try{
                    searchResults = searchRepository.searchEnglishMessages(newText);
                    EnglishMessageAdapter adapter = new EnglishMessageAdapter(activityContext, searchResults,"Search");
                    searchResultList.setLayoutManager(new LinearLayoutManager(activityContext));
                    searchResultList.setAdapter(adapter);
                }
                catch (Exception ex)
                {
                    Toast.makeText(activityContext, activityContext.getString(R.string.toast_error) + ex.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
    }


}
