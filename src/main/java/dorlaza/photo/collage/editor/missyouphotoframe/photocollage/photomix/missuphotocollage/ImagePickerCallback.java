/*
 * Receives results from the image picker and starts the collage editor, Main_unction_collage.
 * onClose removes the picker fragment from its host. onPhotosSelected chooses a frame preset by
 * photo count, sets AdConfig.layoutType to the count minus one for counts from 1 to 9, and starts
 * the editor with the type, the preset's first frame, the ids, the orientations and the scrapbook
 * flag as extras. Every branch puts LayoutPresetA.TYPE as the type, whichever preset supplies the
 * frame.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerFragment;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerListener;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.Constants;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetA;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetC;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetD;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetE;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetF;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetG;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetH;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetI;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.Main_unction_collage;

class ImagePickerCallback implements ImagePickerListener {
    /**
     * The host whose support fragment manager removes the picker and which starts the editor
     * activity.
     */
    final FragmentActivity activity;
    /**
     * The fragment instance that onClose removes; it must be the one added to this host.
     */
    final ImagePickerFragment fragment;

    ImagePickerCallback(FragmentActivity hostActivity, ImagePickerFragment imagePickerFragment) {
        this.activity = hostActivity;
        this.fragment = imagePickerFragment;
    }

    @Override
    public void onClose() {
        // Removes the picker fragment through the host's fragment manager and commits that
        // transaction.
        this.activity.getSupportFragmentManager().beginTransaction().remove(this.fragment).commit();
    }

    /**
     * Selecting with zero photos only shows a toast. Counts from 1 to 9 each map to their own
     * preset, and anything above 9 falls back to the one-photo setup.
     */
    @Override
    public void onPhotosSelected(long[] photoIds, int[] orientations, boolean isScrapBook) {
        // The intent is built before the count is checked, so the empty-selection branch creates
        // it but never starts it.
        Intent intent = new Intent(this.activity, Main_unction_collage.class);
        int[] frames;
        // An empty selection neither removes the picker nor starts anything, so the user can keep
        // choosing.
        if (photoIds.length == 0) {
            Toast.makeText(this.activity, "Please select some photos!!!", Toast.LENGTH_LONG).show();
        } else if (photoIds.length == 1) {
            // AdConfig.layoutType is static shared state written before the activity starts, so
            // the collage screen can read it alongside the intent extras.
            AdConfig.layoutType = 0;
            // The one-photo case uses LayoutPresetA both for the frame list and for the type
            // extra.
            frames = LayoutPresetA.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            // Only the first frame of the chosen preset is sent, so every preset array must have
            // at least one entry.
            intent.putExtra("frame", frames[0]);
            // The ids and orientations go in as parallel arrays under fixed keys that the editor
            // reads back.
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 2) {
            AdConfig.layoutType = 1;
            // The two-photo frames come from Constants.FRAMES, not from a LayoutPreset class.
            frames = Constants.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 3) {
            AdConfig.layoutType = 2;
            // From three photos upward, each count uses its own LayoutPreset class, C through I,
            // in order.
            frames = LayoutPresetC.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 4) {
            AdConfig.layoutType = 3;
            frames = LayoutPresetD.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 5) {
            // Five photos set layoutType 4, following the count-minus-one pattern.
            AdConfig.layoutType = 4;
            frames = LayoutPresetE.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 6) {
            AdConfig.layoutType = 5;
            frames = LayoutPresetF.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 7) {
            AdConfig.layoutType = 6;
            frames = LayoutPresetG.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 8) {
            AdConfig.layoutType = 7;
            frames = LayoutPresetH.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else if (photoIds.length == 9) {
            // Nine photos is the largest count with a dedicated preset, LayoutPresetI, with
            // layoutType 8.
            AdConfig.layoutType = 8;
            frames = LayoutPresetI.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            intent.putExtra("photo_id_list", photoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        } else {
            // More than nine photos fall back to the single-photo preset with layout index 0,
            // with only the first photo, which is all that preset holds.
            AdConfig.layoutType = 0;
            frames = LayoutPresetA.FRAMES;
            intent.putExtra("type", LayoutPresetA.TYPE);
            intent.putExtra("frame", frames[0]);
            // Arrays.copyOf with length 1 keeps only index 0, so twelve ids become just ids[0]. If
            // orientations were empty, the copy would be padded to a single 0.
            intent.putExtra("photo_id_list", java.util.Arrays.copyOf(photoIds, 1));
            intent.putExtra("photo_orientation_list", java.util.Arrays.copyOf(orientations, 1));
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        }
    }
}
