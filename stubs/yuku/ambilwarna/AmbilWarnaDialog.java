/*
 * Builds one bar per channel from the passed colour in the constructor, and getColor turns the bar
 * positions back into a colour on every bar move and on OK.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the AmbilWarna colour picker library (yuku.ambilwarna), which no reachable
 * repository serves. Only the members the app calls: the constructor, show() and the listener.
 * A plain dialog with a preview swatch and hue / saturation / value (and alpha) bars; OK hands
 * the chosen colour to onOk, Cancel or Back calls onCancel.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final View preview;
    private final SeekBar[] bars;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        int[] max = { 360, 100, 100, 255 };
        // Hue, saturation and value are cut to whole steps here, so OK without moving a bar can
        // return a slightly different colour, unlike the library, which keeps them as floats.
        int[] start = { (int) hsv[0], (int) (hsv[1] * 100), (int) (hsv[2] * 100), supportsAlpha ? Color.alpha(color) : 255 };
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        bars = new SeekBar[supportsAlpha ? 4 : 3];
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(max[i]);
            bars[i].setProgress(start[i]);
            bars[i].setOnSeekBarChangeListener(update);
            layout.addView(bars[i]);
        }
        preview.setBackgroundColor(getColor());
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                }).create();
    }

    private int getColor() {
        int alpha = bars.length > 3 ? bars[3].getProgress() : 255;
        return Color.HSVToColor(alpha, new float[] { bars[0].getProgress(), bars[1].getProgress() / 100f, bars[2].getProgress() / 100f });
    }

    public void show() {
        dialog.show();
    }
}
