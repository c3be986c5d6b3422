/*
 * Click handler for the highlight-and-shadow button: it builds a fresh filter through
 * FilterFactory, passes it to the activity's applyFilter, then asks the GPU view to render again.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.View;

class HighlightShadowFilterListener implements View.OnClickListener {
	 final Filter_colgs activity;

	HighlightShadowFilterListener(Filter_colgs activity) {
		this.activity = activity;	}

	@Override
	public void onClick(View arg0) {
				activity.applyFilter(FilterFactory.createFilter(
				activity,FilterType.HIGHLIGHT_SHADOW));
				activity.gpuImageView.requestRender();
	}

}
