/*
 * Receives two kinds of result for FontActivity. An activity result carrying an image Uri becomes
 * imageView's bitmap, and a color from the picker goes, according to the action, to the text color
 * (1) or the container background (2). One class serves as both an ActivityResultCallback and the
 * color picker's callback, and each instance has its action fixed at construction.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calrenor.goldMessages.FontActivity;

import java.io.IOException;

import picker.ColorPickListener;

public final class ImagePickResultListener implements ActivityResultCallback<ActivityResult>, ColorPickListener {
    public final int action;
    public final FontActivity activity;



    public ImagePickResultListener(FontActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only RESULT_OK is handled, so a cancelled pick leaves every view unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Bitmap b = null;
            Intent data = result.getData();
            if (data != null) {
                try {
                    // data.getData() is the picked image's Uri, which the bitmap is read from
                    // through the application's content resolver.
                    b = MediaStore.Images.Media.getBitmap(activity.getApplicationContext().getContentResolver(), data.getData());
                } catch (IOException e) {
                    // The failure is only logged, and the code carries on with a null bitmap.
                    e.printStackTrace();
                }
            }

            // If data is null or loading fails, b stays null and the background image is kept.
            if (b != null) activity.imageView.setImageBitmap(b);
        }
    }

    /**
     * Action 1 colours the preview text, action 2 the background of the image container.
     */
    @Override
    public final void onColorPicked(int color) {
        // Any other action ignores the color; for example, action 0 has no effect.
        if (action == 1) activity.previewText.setTextColor(color);
        else if (action == 2) activity.imageContainer.setBackgroundColor(color);
    }
}
