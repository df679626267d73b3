/*
 * Drives the font editor screen under Robolectric with native graphics, so bitmaps are really
 * drawn and compressed. Each test starts a fresh activity launched with the message "hi", then
 * works through the text preview, colour pickers, style dialog, photo flow, save and share
 * buttons, and back prompt. Dialog steps go through helpers that click and then drain the main
 * looper, so anything a click posted to the main thread has run before the test reads the latest
 * dialog.
 */
package com.calrenor.goldMessages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontActivityTest {
    /**
     * Permission the photo flow asks for; the rationale flag is set for it by name.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    /**
     * Built and taken through setup for every test method, since JUnit makes a new instance per
     * test; the MESSAGE extra seeds the edit field.
     */
    private final FontActivity a = Robolectric.buildActivity(FontActivity.class,
            new Intent().putExtra("MESSAGE", "hi")).setup().get();

    /**
     * Returns the most recent dialog, which must be an AppCompat AlertDialog or the cast fails.
     */
    private AlertDialog click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageFillsFieldAndPreviewTypingMirrorsSeekBarSizes() {
        assertEquals("hi", a.editText.getText().toString());
        assertEquals("hi", a.previewText.getText().toString());
        a.editText.setText("typed");
        assertEquals("typed", a.previewText.getText().toString());
        a.seekBarSize.setProgress(40);
        assertEquals("40", a.sizeText.getText().toString());
        // Progress is read as sp, so the expected pixel size is progress times scaledDensity; for
        // example, 40 × 1.5 = 60 px at a scaled density of 1.5.
        assertEquals(40 * a.getResources().getDisplayMetrics().scaledDensity, a.previewText.getTextSize(), 0.01);
    }

    @Test
    public void colourPickerChoiceColoursTextAndBackground() {
        // Confirming without touching the picker applies its starting colour, which the test
        // expects to be red.
        press(click(a.textColorButton), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, a.previewText.getCurrentTextColor());
        AlertDialog d = click(a.backgroundColorButton);
        // The picker is the first child of the dialog's custom panel and must already be laid out
        // with a non-zero width for the touch below to land.
        View picker = ((ViewGroup) d.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertTrue(picker.getWidth() > 0);
        // A down event at the right edge of the top row picks the colour the next assertion
        // checks: hue 330 at full saturation and value.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() - 1, 0, 0));
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.HSVToColor(new float[]{330, 1, 1}), ((ColorDrawable) a.imageContainer.getBackground()).getColor());
    }

    @Test
    public void styleDialogFontsBoldAndAlignment() {
        a.boldButton.performClick();
        assertTrue(a.previewText.getTypeface().isBold());
        a.boldButton.performClick();
        assertFalse(a.previewText.getTypeface().isBold());
        a.fontStyleButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Each listed id is looked up by name at run time, and each button must swap the preview
        // to a different Typeface object.
        for (String id : "2 3 4 5 6 9 10 11 12 13".split(" ")) {
            Typeface before = a.previewText.getTypeface();
            d.findViewById(a.getResources().getIdentifier("font" + id, "id", a.getPackageName())).performClick();
            assertNotSame(before, a.previewText.getTypeface());
        }
        // A down event at (1, 1) on the style dialog must close it.
        d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(d.isShowing());
        View[] buttons = {a.gravityLeftButton, a.gravityCenterButton, a.gravityRightButton};
        int[] gravities = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            // Masking with the relative horizontal mask drops the vertical bits while keeping
            // START and END distinct from LEFT and RIGHT.
            assertEquals(gravities[i], a.previewText.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        }
    }

    /**
     * Checks that the permission request used code 123, answers it as granted for READ, and
     * returns the intent the activity then started for a result.
     */
    private Intent grantAndLaunch() {
        ShadowActivity s = shadowOf(a);
        assertEquals(123, s.getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(123, new String[]{READ}, new int[]{PackageManager.PERMISSION_GRANTED});
        return s.getNextStartedActivityForResult().intent;
    }

    @Test
    public void addPhotoAsksPermissionThenCameraOrGallerySetsImage() {
        View select = a.findViewById(R.id.select_image);
        // List item 0 is the camera choice; no rationale flag is set yet, so its permission is
        // requested at once.
        click(select).getListView().performItemClick(null, 0, 0);
        Intent camera = grantAndLaunch();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The camera result carries a 4×4 bitmap in the data extra, which the activity must show.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertNotNull(a.imageView.getDrawable());

        a.imageView.setImageDrawable(null);
        // With the rationale flag on, picking the gallery first shows an explanation dialog, and
        // only its positive button leads on to the permission request.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        click(select).getListView().performItemClick(null, 1, 1);
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent gallery = grantAndLaunch();
        // The started intent wraps the ACTION_GET_CONTENT request in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        Uri picked = Uri.parse("content://media/picked");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The picked URI is backed by real PNG bytes so the activity can decode an image from the
        // content resolver.
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertNotNull(a.imageView.getDrawable());
    }

    @Test
    public void saveInsertsImageAndShareSendsPng() {
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Output stream for the row URI the insert is expected to return; the test later checks
        // that bytes were written to it.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), gallery);
        a.findViewById(R.id.saveImage).performClick();
        assertEquals(a.getString(R.string.image_save), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
        assertTrue(gallery.size() > 0);
        // null means a plain chooser with no target package; the second entry limits sharing to
        // one named app package.
        String[] packages = {null, "com.whatsapp"};
        int[] ids = {R.id.shareTo, R.id.whatsShare};
        for (int i = 0; i < 2; i++) {
            a.findViewById(ids[i]).performClick();
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(packages[i], send.getPackage());
            assertEquals("image/png", send.getType());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // Both share paths send the same cached PNG through the app's content authority.
            assertEquals("content://com.calrenor.goldMessages/images/shared_image.png", uri.toString());
        }
        assertTrue(new File(a.getCacheDir(), "images/shared_image.png").length() > 0);
    }

    @Test
    public void backConfirmYesClosesNoDismisses() {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the prompt; the positive one finishes the activity.
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }
}
