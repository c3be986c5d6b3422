package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements android.view.View.OnClickListener {
    ImageClickListener(ImageListAdapter imagelistadapter, ImageView imageview) {
        owner = imagelistadapter;
        image = imageview;
    }

    final ImageListAdapter owner;
    private final ImageView image;

    @Override
    public void onClick(View view) {
        // The image view's id is passed on as the selected index.
        owner.selectionListener.onImageSelected(image.getId());
    }
}
