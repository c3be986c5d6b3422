/*
 * Toggles the activity's originalImage view from raw touch actions, leaving the GPU preview and
 * its filter as they are.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the unfiltered photo over the preview while the compare button is held.
 */
class CompareTouchListener implements View.OnTouchListener {
	final Filter_colgs activity;

	CompareTouchListener(Filter_colgs activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.originalImage.setVisibility(View.VISIBLE);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.originalImage.setVisibility(View.INVISIBLE);
		}
		// Returning true consumes the gesture; a false on ACTION_DOWN would stop the later
		// ACTION_UP from arriving and leave the photo shown.
		return true;
	}
}
