package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.calrenor.goldMessages.FontActivity;

import permissioncheck.PermissionChecks;
import permissions.PermissionRequester;
import rationale.RationaleCheck;

/**
 * Handles the photo source dialog; items must be the same array shown in the dialog, since which
 * indexes into it.
 */
public final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final FontActivity activity;
    public final CharSequence[] items;

    public PhotoSourceDialogListener(FontActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The camera or gallery is only opened once storage access is granted
        boolean result = false;
        int sdk = Build.VERSION.SDK_INT;
        // Below API 23 permissions are granted at install, so the check is skipped and result
        // stays true.
        if (sdk >= 23 && PermissionChecks.checkSelf(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            // When a rationale is due, a dialog explains the need first; its OK button triggers
            // the actual request.
            if (sdk >= 23 ? RationaleCheck.shouldShow(activity) : false) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                AlertController.AlertParams params = alertBuilder.a;
                // Makes the rationale dialog cancelable.
                params.k = true;
                params.d = "Permission necessary";
                params.f = "External storage permission is necessary";
                alertBuilder.c(android.R.string.ok, new PermissionRequestClickListener(activity, 1));
                alertBuilder.a().show();
            } else {
                PermissionRequester.request(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 123);
            }
        } else {
            result = true;
        }
        // The chosen task is recorded even when permission is still pending, so the activity knows
        // the intent once access is granted; the launch itself only happens when result is true.
        if (items[which].equals("Take Photo")) {
            activity.selectedTask = "Take Photo";
            if (result) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                activity.cameraLauncher.launch(intent);
            }
        } else if (items[which].equals("Choose from Library")) {
            activity.selectedTask = "Choose from Library";
            if (result) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                activity.galleryLauncher.launch(Intent.createChooser(intent, "Select File"));
            }
        } else if (items[which].equals("Cancel")) {
            // Cancel dismisses without touching selectedTask.
            dialog.dismiss();
        }
    }
}
