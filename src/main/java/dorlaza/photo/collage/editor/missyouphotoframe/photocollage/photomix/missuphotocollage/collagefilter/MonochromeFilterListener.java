/*
 * Click handler for the monochrome button; applyFilter skips the change if a monochrome filter is
 * already shown, but the render request after it always runs.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.View;

class MonochromeFilterListener implements View.OnClickListener {

	 final Filter_colgs activity;

	MonochromeFilterListener(Filter_colgs activity) {
		this.activity = activity;	}

	@Override
	public void onClick(View arg0) {
		activity.applyFilter(FilterFactory.createFilter(
				activity, FilterType.MONOCHROME));
		activity.gpuImageView.requestRender();
	
	}

}
