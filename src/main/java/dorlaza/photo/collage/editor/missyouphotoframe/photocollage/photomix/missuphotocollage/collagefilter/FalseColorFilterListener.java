package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.View;

/**
 * Button listener that applies the false colour filter to the preview.
 */
class FalseColorFilterListener implements View.OnClickListener {
	final Filter_colgs activity;

	FalseColorFilterListener(Filter_colgs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// A new filter instance on each tap; nothing from the previous filter carries over.
		activity.applyFilter(FilterFactory.createFilter(activity, FilterType.FALSE_COLOR));
		// Needed for a repeat tap, which applyFilter skips without rendering.
		activity.gpuImageView.requestRender();
	}
}
