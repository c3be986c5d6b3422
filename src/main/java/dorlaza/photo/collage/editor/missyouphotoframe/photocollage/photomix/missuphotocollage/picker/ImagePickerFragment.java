/*
 * Hosts the gallery grid that GalleryPicker builds and keeps a toggle list of file paths it
 * reports through onPhotoSelected. Cancel and back close through the delegate; Done looks each
 * path up in MediaStore for its id and orientation and passes both arrays, in pick order, to the
 * delegate. setDelegate must run before any button press or back, since the delegate is used
 * without a null check.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.GalleryPicker;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.PhotoSelectionListener;

/**
 * The multi-photo picker: the gallery's album list and photo grid with Cancel and Done. A tap
 * picks a photo, a second tap drops it; Done hands the picked photos' ids and orientations on.
 */
public class ImagePickerFragment extends Fragment implements PhotoSelectionListener, View.OnClickListener {
    public boolean isOpen;
    private ImagePickerListener delegate;
    /**
     * Untyped list of String paths; its order is the order of the arrays Done sends.
     */
    private ArrayList pickedPaths = new ArrayList();
    private Button doneButton;

    public void setDelegate(ImagePickerListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.pickerfragments, container, false);
        // The picker gets this fragment as its PhotoSelectionListener and is not stored here.
        new GalleryPicker(getActivity(), view, this);
        this.doneButton = (Button) view.findViewById(R.id.pickerdone);
        this.doneButton.setOnClickListener(this);
        view.findViewById(R.id.pickercancel).setOnClickListener(this);
        return view;
    }

    /**
     * The host adds the fragment hidden and closed; it opens itself once attached.
     */
    @Override
    public void onStart() {
        super.onStart();
        setVisible(true);
        this.isOpen = true;
    }

    /**
     * Before the view exists there is nothing to show or hide.
     */
    public void setVisible(boolean visible) {
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void handleBackPress() {
        this.isOpen = false;
        this.delegate.onClose();
    }

    @Override
    public void onPhotoSelected(String path) {
        // remove doubles as the membership test: true means the path was present and is now
        // dropped, false means it is appended at the end.
        if (!this.pickedPaths.remove(path)) {
            this.pickedPaths.add(path);
        }
        // For example, three picks then one undo shows the picker_done text followed by (2).
        this.doneButton.setText(getString(R.string.picker_done) + " (" + this.pickedPaths.size() + ")");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pickercancel) {
            handleBackPress();
            return;
        }
        // With nothing picked both arrays are empty and are still delivered.
        long[] photoIds = new long[this.pickedPaths.size()];
        int[] orientations = new int[this.pickedPaths.size()];
        for (int i = 0; i < photoIds.length; i++) {
            // Selects the row whose _data equals the path; _id and orientation are then read at
            // indexes 0 and 1, the projection's order.
            Cursor cursor = getActivity().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "orientation"}, "_data=?",
                    new String[]{(String) this.pickedPaths.get(i)}, null);
            cursor.moveToFirst();
            photoIds[i] = cursor.getLong(0);
            orientations[i] = cursor.getInt(1);
            cursor.close();
        }
        // This fragment always passes false for isScrapBook.
        this.delegate.onPhotosSelected(photoIds, orientations, false);
    }
}
