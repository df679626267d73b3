/*
 * Editor screen where the user types a message and styles a preview of it. The "MESSAGE" extra
 * fills both the edit field and the preview, a TextWatcher keeps the preview in step with the
 * field, the seek bar sets its size, and the font methods swap its typeface. Buttons hand this
 * activity to two shared listener classes. captureLayout draws a container into a bitmap, and
 * saveBitmapAndGetUri writes a bitmap to the cache and returns a content URI. After permission
 * result 123, chooseOption picks the camera or the image picker, and each result comes back
 * through its registered launcher.
 */
package com.calrenor.goldMessages;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import base.BaseActivity;

import callbacks.ActivityCallbackListener;

import com.ironsource.mediationsdk.IronSource;

import app.listeners.CancelDialogListener;
import app.listeners.FontActionClickListener;
import app.listeners.FontToolbarClickListener;
import app.listeners.ImagePickResultListener;
import app.listeners.PermissionRequestClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FontActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * previewText is the styled copy of the message that the controls change; sizeText shows the
     * current size as a number.
     */
    public TextView previewText, sizeText;
    public RelativeLayout imageContainer;
    public ImageView textColorButton, backgroundColorButton, fontStyleButton, boldButton, gravityLeftButton, gravityCenterButton, gravityRightButton;
    /**
     * Preview size in sp, starting at 25; the seek bar updates it so onStopTrackingTouch can
     * reapply the last value.
     */
    public int textSize = 25;
    public EditText editText;
    public SeekBar seekBarSize;

    /**
     * Both launchers are registered as field initializers, during construction, because the
     * Activity Result API needs registration before the activity is started; camera results go to
     * ActivityCallbackListener and picker results to ImagePickResultListener.
     */
    public ActivityResultLauncher<Intent> takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCallbackListener(this, 0));
    public ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickResultListener(this, 0));
    public ImageView imageView;
    /**
     * Must be set to "Take Photo" or "Choose from Library" before result 123 arrives;
     * onRequestPermissionsResult calls equals on it, so it must be non-null there.
     */
    public String chooseOption;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        gravityLeftButton = findViewById(R.id.gravityLeft);
        gravityCenterButton = findViewById(R.id.gravityCanter);
        gravityRightButton = findViewById(R.id.gravityRight);
        ImageView share = findViewById(R.id.shareTo);
        // The two listener classes serve many buttons here; each instance gets this activity and
        // an integer, distinct within its class, from 0 to 5.
        share.setOnClickListener(new FontActionClickListener(this, 0));
        ImageView whatsShare = findViewById(R.id.whatsShare);
        whatsShare.setOnClickListener(new FontToolbarClickListener(this, 1));
        ImageView save = findViewById(R.id.saveImage);
        save.setOnClickListener(new FontActionClickListener(this, 2));
        editText = findViewById(R.id.edit_font);
        previewText = findViewById(R.id.image_font);
        textColorButton = findViewById(R.id.text_color);
        imageContainer = findViewById(R.id.linear_send_image);
        backgroundColorButton = findViewById(R.id.background_color);
        fontStyleButton = findViewById(R.id.font_style_k);
        seekBarSize = findViewById(R.id.seekBar_size1);
        boldButton = findViewById(R.id.font_bold_k);
        sizeText = findViewById(R.id.text_size);
        imageView = findViewById(R.id.ivImage);
        ImageView selectImage = findViewById(R.id.select_image);
        selectImage.setOnClickListener(new FontActionClickListener(this, 3));
        ImageView findBack = findViewById(R.id.back_font);
        findBack.setOnClickListener(new FontToolbarClickListener(this, 2));
        Intent mIntent = getIntent();
        String intentData = mIntent.getStringExtra("MESSAGE");
        // This setText runs before the TextWatcher is added below, so the preview is set directly
        // on the next line; a missing extra gives null, which TextView shows as empty.
        editText.setText(intentData);
        previewText.setText(intentData);
        previewText.setTextSize(textSize);
        sizeText.setText(String.valueOf(textSize));
        // Starts loading an interstitial; the listener set after it shows the ad as soon as one is
        // ready.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.setAdaptersDebug(true);
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialAdListener());
        // All three callbacks copy the text into the preview; beforeTextChanged sees the old text,
        // but afterTextChanged runs last, so after each edit the preview equals the field.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previewText.setText(s.toString());
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                previewText.setText(s.toString());
            }

            @Override
            public final void afterTextChanged(Editable s) {
                previewText.setText(s.toString());
            }
        });

        textColorButton.setOnClickListener(new FontToolbarClickListener(this, 3));
        backgroundColorButton.setOnClickListener(new FontActionClickListener(this, 4));
        fontStyleButton.setOnClickListener(new FontToolbarClickListener(this, 4));
        seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                previewText.setTextSize(progress);
                textSize = progress;
                sizeText.setText(String.valueOf(progress));
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                previewText.setTextSize(textSize);
                sizeText.setText(String.valueOf(textSize));
            }
        });
        boldButton.setOnClickListener(new FontActionClickListener(this, 5));
        gravityLeftButton.setOnClickListener(new FontToolbarClickListener(this, 5));
        gravityCenterButton.setOnClickListener(new FontToolbarClickListener(this, 0));
        gravityRightButton.setOnClickListener(new FontActionClickListener(this, 1));

    }

    /**
     * Each font method has the public void (View) shape of an android:onClick handler and builds a
     * new Typeface from an asset on every call. The file number is one less than the method's:
     * font2 loads bass1.ttf and font13 loads bass12.ttf. A missing asset makes createFromAsset
     * throw.
     */
    public void font2(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass1.ttf");
        previewText.setTypeface(custom_font);

    }

    public void font3(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass2.ttf");
        previewText.setTypeface(custom_font);

    }

    public void font4(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass3.ttf");
        previewText.setTypeface(custom_font);
    }

    public void font5(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass4.ttf");
        previewText.setTypeface(custom_font);

    }

    public void font6(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass5.ttf");
        previewText.setTypeface(custom_font);

    }

    public void font9(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass8.ttf");
        previewText.setTypeface(custom_font);

    }

    public void font13(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass12.ttf");
        previewText.setTypeface(custom_font);

    }

    public void font12(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass11.otf");
        previewText.setTypeface(custom_font);

    }

    public void font11(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass10.ttf");
        previewText.setTypeface(custom_font);

    }

    public void font10(View view) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bass9.otf");
        previewText.setTypeface(custom_font);

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 123 with a granted first result goes on; any other code, an empty result array
        // or a denial does nothing.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (chooseOption.equals("Take Photo")) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePhotoLauncher.launch(takePictureIntent);
                } else if (chooseOption.equals("Choose from Library")) {
                    Intent pickPhoto = new Intent();
                    pickPhoto.setType("image/*");
                    pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
                    pickImageLauncher.launch(Intent.createChooser(pickPhoto, "Select File"));
                }
            }
        }
    }

    /**
     * Writes the bitmap to the fixed cache file images/shared_image.png, replacing any earlier
     * one, and returns a FileProvider URI for it, or null after an IOException.
     */
    public final Uri saveBitmapAndGetUri(Bitmap bitmap) {
        File imagesFolder = new File(getCacheDir(), "images");
        Uri uri = null;

        try {
            // mkdirs returns false both when the folder already exists and when it cannot be made;
            // either way only a message is printed and the write is still tried.
            boolean success = imagesFolder.mkdirs();
            if (!success) {
                System.out.println("was not successful.");
            }

            File file = new File(imagesFolder, "shared_image.png");

            // The stream is closed even when writing fails.
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }

            // The authority must match a FileProvider declared for the app; if the file lies
            // outside that provider's paths, getUriForFile throws IllegalArgumentException, which
            // the IOException catch does not handle.
            uri = FileProvider.getUriForFile(this, "com.calrenor.goldMessages", file);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap of its current size; the layout must already be
     * measured, because createBitmap throws for a zero width or height.
     */
    public static Bitmap captureLayout(RelativeLayout layout) {
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key opens a confirm dialog; its negative button uses the shared
        // CancelDialogListener instance.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(FontActivity.this);
            alertDialog.setTitle(R.string.Attention);
            alertDialog.setMessage(R.string.out_font_message);
            alertDialog.setPositiveButton(R.string.yes1, new PermissionRequestClickListener(this, 0));
            alertDialog.setNegativeButton(R.string.no, CancelDialogListener.INSTANCE);
            alertDialog.create().show();

        }
        // Returns false for every key and never calls super.onKeyDown, so this method neither
        // consumes the event nor runs the base class's key handling.
        return false;

    }
}
