/*
 * Acts as both an activity-result callback and a task-completion listener, and sends either entry
 * into one handle method. What handle does is chosen by index. For index 0 the value must be an
 * ActivityResult and the activity a FontActivity. Any other index ignores the value.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calrenor.goldMessages.FontActivity;

import tasks.PendingTask;
import tasks.TaskCompleteListener;

/**
 * index 0: camera result of FontActivity, whose thumbnail becomes the image; index 1: MainActivity's
 * review flow has ended, so the activity finishes.
 */
public final class ActivityCallbackListener implements ActivityResultCallback<ActivityResult>, TaskCompleteListener {
    public final Activity activity;
    /**
     * Any value other than 0 takes the finish branch.
     */
    public final int index;

    public ActivityCallbackListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        handle(result);
    }

    @Override
    public final void onComplete(PendingTask task) {
        handle(task);
    }

    private void handle(Object value) {
        switch (index) {
            case 0:
                ActivityResult result = (ActivityResult) value;
                Intent data = result.getData();
                // A cancelled camera returns no data; the image stays.
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    // If the extra is missing, photo is null and setImageBitmap clears the image
                    // view.
                    Bitmap photo = data.getParcelableExtra("data");
                    ((FontActivity) activity).imageView.setImageBitmap(photo);
                }
                return;
            default:
                // Finishes whether the task succeeded or failed, because the value is never
                // inspected.
                activity.finish();
        }
    }
}
