/*
 * Forwards a tap on a pattern cell to the adapter's listener, passing the id that PatternAdapter
 * set on the cell's ImageView; the listener is read from the adapter at the moment of each tap.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;
import android.widget.ImageView;

class PatternClickListener implements View.OnClickListener {
    final PatternAdapter adapter;
    private final ImageView imageView;

    PatternClickListener(PatternAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onBackgroundColor(imageView.getId());

    }
}
