/*
 * Turns seek bar moves into the alpha of the text editor's background. It keeps the red, green and
 * blue of owner.textBackgroundColor, and touch start and stop do nothing.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    AlphaSeekBarListener(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    final Main_unction_collage owner;

    /**
     * Example: progress 128 with textBackgroundColor 0xFF336699 gives 0x80336699. The stored
     * colour's own alpha is dropped, and textBackgroundColor itself is left unchanged.
     */
    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // progress is used as the alpha of the text background colour
        owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
