/*
 * Runs FontActivity's editing actions by an action code fixed at construction: sharing or saving a
 * snapshot of imageContainer, aligning the preview text, choosing a photo source, picking a
 * background color, or toggling bold. Snapshots come from FontActivity.captureLayout, so they show
 * the container as it looks at click time. The photo and color branches only build dialogs. Their
 * results arrive later through PhotoSourceDialogListener and ImagePickResultListener, which write
 * back into this same activity's views.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.calrenor.goldMessages.FontActivity;
import com.calrenor.goldMessages.R;

import factory.RendererFactory;
import picker.ColorChoiceListener;
import picker.ColorPickerBuilder;

/*
- 0 := share
- 1 := align right
- 2 := save image
- 3 := add photo
- 4 := pick color
- other := toggle bold
 */
public final class FontActionClickListener implements View.OnClickListener {
    public final int action;
    public final FontActivity activity;



    public FontActionClickListener(FontActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The snapshot is stored through the activity to get a content Uri that the
                // receiving app can read.
                Uri imageToSaveUri = activity.saveBitmapAndGetUri(FontActivity.captureLayout(this.activity.imageContainer));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageToSaveUri);
                // Putting the Uri in ClipData as well as EXTRA_STREAM lets
                // FLAG_GRANT_READ_URI_PERMISSION apply to it, because the grant flag covers Uris
                // in the intent's data and clip data.
                shareIntent.setClipData(ClipData.newRawUri("", imageToSaveUri));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("image/png");
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_to)));
                break;
            case 1:
                activity.previewText.setGravity(Gravity.END);
                break;
            case 2:
                // Current milliseconds plus a fixed suffix gives each save its own title, for
                // example 1234567890123gold.
                String filename = System.currentTimeMillis() + "gold";
                Bitmap bm = FontActivity.captureLayout(activity.imageContainer);

                // insertImage returns null when the insert does not succeed; the toast then says so.
                String saved = MediaStore.Images.Media.insertImage(


                        		activity.getContentResolver(), bm, filename,
                        		"that my first photo");

                        Toast.makeText(activity, saved == null ? R.string.error : R.string.image_save, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // The labels double as identifiers: PhotoSourceDialogListener compares the tapped
                // item against these exact strings, so any text change here must be matched there.
                CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Add Photo!");

                builder.setItems(items, new PhotoSourceDialogListener(activity, items));
                builder.create().show();
                break;
            case 4:
                ColorPickerBuilder picker = new ColorPickerBuilder(this.activity);
                picker.dialogBuilder.setTitle(this.activity.getString(R.string.title_color));
                // Opaque red is the color the picker opens with.
                picker.initialColors[0] = Color.RED;
                picker.pickerView.setRenderer(RendererFactory.create(1));
                picker.pickerView.setDensity(12);
                // The registered change listener reacts to nothing, so only the positive button
                // applies a color.
                picker.pickerView.colorChangeListeners.add(NoOpActionListener.NOOP_B);
                // Action 2 routes the chosen color to imageContainer's background, not to the
                // text.
                picker.dialogBuilder.setPositiveButton(R.string.choose, new ColorChoiceListener(picker, new ImagePickResultListener(this.activity, 2)));
                picker.dialogBuilder.setNegativeButton(R.string.cancel, DialogDismissListener.NOOP_B);
                picker.build().show();
                break;
            // Any code other than 0 to 4, for example 5, toggles bold.
            default:
                // Keeps the current family, chosen font included, in the opposite style; no
                // typeface counts as not bold.
                Typeface typeface = this.activity.previewText.getTypeface();
                this.activity.previewText.setTypeface(Typeface.create(typeface, typeface != null && typeface.isBold() ? Typeface.NORMAL : Typeface.BOLD));
                break;
        }
    }
}
