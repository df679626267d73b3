/*
 * Shows a list of English love messages. onCreate inflates the layout, creates a LoveMessageDao
 * bound to this activity and wires the back arrow to an ActivityNavClickListener with code 0. It
 * then calls showMessage, which loads the messages from the DAO and hands them to a MessageAdapter
 * in a vertically laid out RecyclerView. A failure while loading is reported in a short toast
 * instead of propagating.
 */
package com.calrenor.goldMessages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.MessageAdapter;
import app.listeners.ActivityNavClickListener;
import messages.LoveMessageDao;

import base.BaseActivity;

import java.util.ArrayList;

import model.LoveMessage;

public class ENGLoveActivity extends BaseActivity{
    public final static int DEFAULT_ID = 0;
    public LoveMessageDao englishLoveRepository;
    public RecyclerView messageList;

    /**
     * Initialize the activity state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englove);

        englishLoveRepository = new LoveMessageDao(this);
        messageList = findViewById(R.id.recycler2);
        ImageView backButton = findViewById(R.id.back_love_eng);
        backButton.setOnClickListener(new ActivityNavClickListener(this,0));

// showMessage never reads its View argument; it relies on messageList having been looked up a few
// lines above.
showMessage(messageList);

    }






    public void showMessage(View view)
    {
        try{
            ArrayList<LoveMessage> items = englishLoveRepository.getEnglishLoveMessages();

            MessageAdapter adapter = new MessageAdapter(this,items);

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
