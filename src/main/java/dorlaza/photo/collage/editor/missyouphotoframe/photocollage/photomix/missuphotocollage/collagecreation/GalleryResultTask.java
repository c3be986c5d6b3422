package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.os.AsyncTask;

/**
 * Puts the photo picked for an empty slot into that slot (selectedPhoto, set by onLayoutChosen).
 */
class GalleryResultTask extends AsyncTask<String, Void, Object> {

    GalleryResultTask(Main_unction_collage main_unction_collage) {
        this.owner = main_unction_collage;
    }

    @Override
    protected Object doInBackground(String... params) {
        // params[0] is the picked photo's path. It is added off the UI thread, and the redraw
        // waits for onPostExecute.
        owner.addPresetItem(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        owner.collageView.invalidate();
    }

    final Main_unction_collage owner;
}
