package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The collage screen's single-photo gallery: a tap on a photo returns its path as the extra "path".
 */
public class Collage_D_Gallery extends Activity implements PhotoSelectionListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallerypickers);
		// The picker reports a tapped photo back through onPhotoSelected, since this activity is
		// passed as its listener.
		new GalleryPicker(this, (LinearLayout) findViewById(R.id.galleryroot), this);
	}

	@Override
	public void onPhotoSelected(String path) {
		// The caller reads the chosen file from the "path" extra. Finishing at once means each
		// opening returns at most one photo.
		setResult(RESULT_OK, new Intent().putExtra("path", path));
		finish();
	}
}
