/*
 * Handles a tap on the add-photo dialog. It first checks read access to external storage and, when
 * access is missing, asks for it through an explanation dialog or a direct request. It then
 * records the chosen source in FontActivity.chooseOption and, only when access was already
 * granted, launches the camera or the gallery chooser through the activity's launchers. When
 * permission is missing, chooseOption is still set, but nothing is launched on that tap.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calrenor.goldMessages.FontActivity;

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
        // becomes true.
        if (sdk >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Returns true when the user has denied the permission before without blocking further
            // prompts; the dialog's OK button then sends the same request through
            // PermissionRequestClickListener action 1.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setMessage("External storage permission is necessary");
                alertBuilder.setPositiveButton(android.R.string.ok, new PermissionRequestClickListener(activity, 1));
                alertBuilder.create().show();
            } else {
                // Request code 123 is the same one PermissionRequestClickListener uses, so both
                // paths reach the same result handling.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            }
        } else {
            result = true;
        }
        // Items are matched by text, so these strings must equal the labels built in
        // FontActionClickListener; for example, which 1 gives "Choose from Library".
        if (items[which].equals("Take Photo")) {
            activity.chooseOption = "Take Photo";
            if (result) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The captured image comes back through takePhotoLauncher's callback, not this
                // method.
                activity.takePhotoLauncher.launch(intent);
            }
        } else if (items[which].equals("Choose from Library")) {
            activity.chooseOption = "Choose from Library";
            if (result) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                activity.pickImageLauncher.launch(Intent.createChooser(intent, "Select File"));
            }
        } else if (items[which].equals("Cancel")) {
            // Cancel dismisses without touching chooseOption.
            dialog.dismiss();
        }
    }
}
