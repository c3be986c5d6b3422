package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.View;

/**
 * Button listener that applies the sepia filter to the preview.
 */
class SepiaFilterListener implements View.OnClickListener {
	final Filter_colgs activity;

	SepiaFilterListener(Filter_colgs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// Each tap builds a new sepia filter and passes it to the activity, which decides whether
		// to apply it.
		activity.applyFilter(FilterFactory.createFilter(activity, FilterType.SEPIA));
		// Needed for a repeat tap, which applyFilter skips without rendering.
		activity.gpuImageView.requestRender();
	}
}
