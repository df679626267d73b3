/*
 * Screen that lists love messages. onCreate attaches ActivityNavAdsClickListener (integer 3) to
 * the back image, builds a LoveMessageDao over this activity and fills the recycler once through
 * showMessage.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.MessageAdapter;

import base.BaseActivity;

import java.util.ArrayList;

import app.listeners.ActivityNavAdsClickListener;

import messages.LoveMessageDao;

import model.LoveMessage;

public class LoveActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public LoveMessageDao loveRepository;

    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love);
        ImageView back = findViewById(R.id.image_love_back);
        back.setOnClickListener(new ActivityNavAdsClickListener(this, 3));

        loveRepository = new LoveMessageDao(LoveActivity.this);
        recyclerView = findViewById(R.id.recycler);
        showMessage(recyclerView);
    }


    /**
     * Reads the full list from loveRepository on each call and binds a fresh adapter with a
     * vertical LinearLayoutManager. Any exception from loading or binding shows a short toast,
     * made of the error string plus the exception message, and leaves the list as it was.
     */
    public void showMessage(View view){
        try
        {
            ArrayList<LoveMessage> messages = loveRepository.getArabicLoveMessages();
            MessageAdapter adapter = new MessageAdapter(LoveActivity.this, messages);
            recyclerView.setLayoutManager(new LinearLayoutManager(LoveActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } catch (Exception ex)
        {
            Toast.makeText(LoveActivity.this, getString(R.string.toast_error) + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
