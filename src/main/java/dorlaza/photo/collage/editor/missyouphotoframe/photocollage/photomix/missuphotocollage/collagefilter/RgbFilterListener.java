/*
 * Click handler for the RGB button: a new RGB filter from FilterFactory goes to applyFilter,
 * followed by a render request on the activity's GPU view.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.View;

class RgbFilterListener implements View.OnClickListener {
	 final Filter_colgs activity;

	RgbFilterListener(Filter_colgs activity) {
		this.activity = activity;	}

	@Override
	public void onClick(View arg0) {
		activity.applyFilter(FilterFactory.createFilter(activity,FilterType.RGB));
		activity.gpuImageView.requestRender();
	}

}
