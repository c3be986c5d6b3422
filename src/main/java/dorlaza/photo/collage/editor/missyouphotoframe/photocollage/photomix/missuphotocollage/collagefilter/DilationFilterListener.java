/*
 * Each click builds a new dilation filter through FilterFactory, hands it to the activity's
 * applyFilter, then asks the GPU view to redraw.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.View;

/**
 * Button listener that applies the dilation filter to the preview.
 */
class DilationFilterListener implements View.OnClickListener {
	final Filter_colgs activity;

	DilationFilterListener(Filter_colgs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// FilterAdjuster has no dilation branch, so canAdjust is false for this filter.
		activity.applyFilter(FilterFactory.createFilter(activity, FilterType.DILATION));
		activity.gpuImageView.requestRender();
	}
}
