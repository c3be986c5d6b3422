/*
 * Turns a tap on a frame thumbnail into a shape id: the view's id is its index into
 * FrameSelector.shapeIds, and that array is read at tap time, so whatever array is current then
 * decides the result.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;
import android.widget.ImageView;

class PresetClickListener implements View.OnClickListener {
    private final SelectionListener listener;
    private final ImageView imageView;

    PresetClickListener(SelectionListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        listener.onFrameSelected(FrameSelector.shapeIds[imageView.getId()]);
    }
}
