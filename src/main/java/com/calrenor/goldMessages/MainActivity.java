/*
 * Home screen: shows the message categories from CategoryDao in a two-column grid, links cards and
 * menu items to other screens, and starts the IronSource and Chartboost SDKs. onCreate also asks
 * the Play Store for review info and delivers the outcome to ReviewCompleteListener on the main
 * thread. The back key branches on reviewInfo. When it is set, a review flow starts, or completes
 * on the spot, and its result goes to ActivityCallbackListener. When it is null, an exit dialog
 * appears.
 */
package com.calrenor.goldMessages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MessageCategoryAdapter;

import base.BaseActivity;

import callbacks.ActivityCallbackListener;
import callbacks.ReviewCompleteListener;

import com.chartboost.sdk.Chartboost;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.ironsource.mediationsdk.IronSource;

import errors.ReviewFailure;

import java.util.ArrayList;

import app.listeners.ActivityNavAdsClickListener;
import app.listeners.ActivityNavClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.MainExitClickListener;

import logging.PlayLogger;

import messages.CategoryDao;

import model.MessageCategory;

import review.ReviewClient;

import reviewservice.RequestReviewTask;
import reviewservice.ReviewResultReceiver;
import reviewservice.ReviewService;

import tasks.ListenerEntry;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.TaskSource;

public class MainActivity extends BaseActivity {

    /**
     * Null until assigned outside onCreate; while it is null, back opens the exit prompt in
     * onKeyDown.
     */
    public ReviewInfo reviewInfo;
    public static final int DEFAULT_VALUE = 0;
    public CategoryDao dataManager;
    public RecyclerView gridRecycler;
    /**
     * Built in onCreate; onKeyDown reads its handler so the review result receiver posts to it.
     */
    public ReviewClient reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CardView englishList = findViewById(R.id.english_message);
        englishList.setOnClickListener(new ActivityNavAdsClickListener(this, 4));
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        getDelegate().setSupportActionBar(toolbar);
        dataManager = new CategoryDao(MainActivity.this);
        gridRecycler = findViewById(R.id.grid_layout1);
        CardView searchList = findViewById(R.id.search_message1);
        searchList.setOnClickListener(new ActivityNavClickListener(this, 3));
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.setAdaptersDebug(true);
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        Chartboost.startWithAppId(this, appId, appSignature);
        // The grid is filled before the review request is made, so a failure there does not delay
        // the categories.
        showData(gridRecycler);

        // Request review info from the Play Store; the result goes to ReviewCompleteListener
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when the application context is null, so ReviewService
        // always gets a context.
        Context context = applicationContext == null ? this : applicationContext;
        this.reviewManager = new ReviewClient(new ReviewService(context));
        ReviewService service = reviewManager.reviewService;
        PlayLogger logger = ReviewService.LOGGER;
        logger.info("requestInAppReview (%s)", service.packageName);
        PendingTask request;
        // With no connection, nothing is sent: the task is created already failed, and the
        // listener below still gets the failure through the same path.
        if (service.connection == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewFailure failure = new ReviewFailure(-1, 1);
            request = new PendingTask<>();
            request.setFailure(failure);
        } else {
            TaskSource source = new TaskSource();
            // The same TaskSource is passed twice to RequestReviewTask and again to execute; its
            // task is what the listener waits on.
            service.connection.execute(new RequestReviewTask(service, source, source), source);
            request = source.task;
        }
        ReviewCompleteListener listener = new ReviewCompleteListener(this);
        request.listeners.add(new ListenerEntry(MainExecutors.MAIN_THREAD, listener));
        // Called only after the listener is in place, so a task that finished earlier, such as the
        // failed one above, still has a listener to report to.
        request.notifyIfComplete();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key reaches the review flow, or the exit prompt without review info; other
        // keys are left alone.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Read once into a local so the null check and every later use see the same value.
            ReviewInfo reviewInfo = this.reviewInfo;
            if (reviewInfo != null) {
                PendingTask flow;
                // When b() returns true, the flow completes here with a null result under the
                // task's lock, and no activity is opened.
                if (reviewInfo.b()) {
                    // Nothing to show: complete the flow at once
                    flow = new PendingTask<>();
                    synchronized (flow.lock) {
                        if (flow.complete) {
                            throw new IllegalStateException("Task is already complete");
                        }
                        flow.complete = true;
                        flow.result = null;
                    }
                    flow.listeners.flush(flow);
                } else {
                    // Opens the Play Core wrapper activity with the confirmation intent, the
                    // current system UI flags and a receiver that completes source's task on
                    // reviewManager's handler.
                    Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskSource source = new TaskSource();
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
                    startActivity(intent);
                    flow = source.task;
                }
                // Both branches end here, so one listener handles the result whether the flow
                // finished locally or through the wrapper activity.
                ActivityCallbackListener listener = new ActivityCallbackListener(this, 1);
                flow.listeners.add(new ListenerEntry(MainExecutors.MAIN_THREAD, listener));
                flow.notifyIfComplete();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                alertDialog.setTitle(R.string.Attention);
                alertDialog.setMessage(R.string.do_exit);
                alertDialog.setPositiveButton(R.string.yes1, new MainExitClickListener(this, 0));
                alertDialog.setNegativeButton(R.string.no, DialogDismissListener.CANCEL_A);
                alertDialog.create().show();
            }
        }
        // Returns false for every key without calling super.onKeyDown.
        return false;
    }



    /**
     * The menu handlers have the public void (MenuItem) shape of an android:onClick handler, and
     * each one opens a single screen; adds opens the font editor, FontActivity.
     */
    public void about(MenuItem item){
        startActivity(new Intent(MainActivity.this, AboutAppActivity.class));
    }

    public void searchMessage(MenuItem item){
        startActivity(new Intent(MainActivity.this, MainSearchActivity.class));
    }

    public void aboutLove(MenuItem item){
        startActivity(new Intent(MainActivity.this, FavoriteActivity.class));
    }

    public void adds(MenuItem item){
        startActivity(new Intent(MainActivity.this, FontActivity.class));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_list,menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    public void showData(View view){
        try
        {
            // A failure in the DAO or the adapter is caught below and shown as a toast, made of
            // the error string plus the message, leaving the grid empty.
            ArrayList<MessageCategory> categories = dataManager.getArabicCategories();
            // Links categories to the RecyclerView using the adapter
            MessageCategoryAdapter adapter = new MessageCategoryAdapter(MainActivity.this, categories);
            // Sets a grid layout manager for the RecyclerView to display items in a grid
            gridRecycler.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));
            gridRecycler.setAdapter(adapter);
        } catch (Exception ex)
        {
            Toast.makeText(MainActivity.this, getString(R.string.toast_error) + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Forwards pause and resume to IronSource, as its SDK expects.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

}
