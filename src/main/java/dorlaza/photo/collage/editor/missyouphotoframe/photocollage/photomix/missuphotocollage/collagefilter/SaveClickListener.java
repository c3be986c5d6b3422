/*
 * On click, renders the preview with its current filter into a bitmap and starts a SaveBitmapTask
 * with the activity and that bitmap.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.view.View;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.SaveBitmapTask;

/**
 * Saves the filtered photo; SaveBitmapTask hands its path back through onImageSaved.
 */
class SaveClickListener implements View.OnClickListener {
	final Filter_colgs activity;

	SaveClickListener(Filter_colgs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The bitmap is produced on the UI thread before execute() hands it to the task.
		new SaveBitmapTask(activity, activity.gpuImageView.getGPUImage().getBitmapWithFilterApplied()).execute();
	}
}
