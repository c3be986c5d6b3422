package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialog (fontetxview).
 */
public class MyEditText extends EditText {

    /**
     * This two-argument constructor is the one used when the view is inflated from a layout.
     */
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
