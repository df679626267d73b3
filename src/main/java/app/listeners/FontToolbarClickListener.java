/*
 * Handles FontActivity's toolbar buttons by an action code fixed at construction. Code 0 centers
 * the preview text, and every unlisted code aligns it to the start. Code 1 shares a snapshot of
 * imageContainer with WhatsApp, 2 closes the screen, 3 opens a color picker for the text color,
 * and 4 shows the font style dialog. The header lists only codes 0 and 1, and the switch holds the
 * full mapping.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.calrenor.goldMessages.FontActivity;
import com.calrenor.goldMessages.R;

import factory.RendererFactory;
import picker.ColorChoiceListener;
import picker.ColorPickerBuilder;

/*
- 0 := font alignment
- 1 := share to whatsapp
 */
public final class FontToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final FontActivity activity;



    public FontToolbarClickListener(FontActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.previewText.setGravity(Gravity.CENTER);
                break;
            case 1:
                Uri imageToSaveUri = this.activity.saveBitmapAndGetUri(FontActivity.captureLayout(this.activity.imageContainer));
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // setPackage limits the send to the WhatsApp package, so only its targets can
                // receive the image.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_STREAM, imageToSaveUri);
                sendIntent.setType("image/png");
                this.activity.startActivity(Intent.createChooser(sendIntent, this.activity.getString(R.string.share_to)));
                break;
            case 2:
                this.activity.finish();
                break;
            case 3:
                ColorPickerBuilder picker = new ColorPickerBuilder(activity);
                picker.dialogBuilder.setTitle(activity.getString(R.string.title_color));
                // Opaque red is the picker's starting color.
                picker.initialColors[0] = Color.RED;
                picker.pickerView.setRenderer(RendererFactory.create(1));
                picker.pickerView.setDensity(12);
                picker.pickerView.colorChangeListeners.add(NoOpActionListener.NOOP_A);
                // Action 1 makes ImagePickResultListener apply the picked color to previewText's
                // text color.
                picker.dialogBuilder.setPositiveButton(R.string.choose, new ColorChoiceListener(picker, new ImagePickResultListener(this.activity, 1)));
                // Cancel leaves the dialog as it is through the do-nothing listener.
                picker.dialogBuilder.setNegativeButton(R.string.cancel, DialogDismissListener.NOOP_A);
                picker.build().show();
                break;
            case 4:
                // TouchDismissDialog closes on any touch it receives, so a tap anywhere on the
                // style panel dismisses it.
                Dialog dialog = new TouchDismissDialog(activity);
                dialog.setContentView(R.layout.font_style);
                // Places the style dialog at the start edge.
                dialog.getWindow().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                dialog.show();
                break;
            // Every code not listed, for example 5, aligns the text to the start edge.
            default:
                this.activity.previewText.setGravity(Gravity.START);
                break;
        }
    }
}
