/*
 * Handles a flip button for one photo item. It closes the dialog, reloads the item's image at the
 * size from getScreenPoint and flips it with flipBitmap. SaveImageTask then writes the flipped
 * image to a new file in AppPaths.tempFolder.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class FlipPhotoClickListener implements View.OnClickListener {
    FlipPhotoClickListener(Main_unction_collage main_unction_collage, Dialog dialog, Object obj) {
        this.owner = main_unction_collage;
        this.dialog = dialog;
        this.item = obj;
    }

    final Main_unction_collage owner;
    private final Dialog dialog;
    private final Object item;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Point point = owner.getScreenPoint();
        // item must be an ImageItem or this cast throws; the decoded bitmap is kept in
        // owner.loadedBitmap.
        owner.loadedBitmap = ImageLoader.loadBitmap(owner, point.x, point.y, true, null, ((ImageItem) item).getImagePath().toString());
        // Each flip gets a temp file of its own, so an earlier flipped photo keeps its file.
        owner.outputPath = new java.io.File(AppPaths.tempFolder, "flip_" + System.currentTimeMillis() + ".png").getPath();
        try {
            // If the bitmap is null, nothing is flipped or saved, even though outputPath already
            // names the new file.
            if (owner.loadedBitmap != null)
                new SaveImageTask(owner, Main_unction_collage.flipBitmap(owner.loadedBitmap, ImageType.Aaadis)).execute(new String[]{
                        owner.outputPath
                });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
