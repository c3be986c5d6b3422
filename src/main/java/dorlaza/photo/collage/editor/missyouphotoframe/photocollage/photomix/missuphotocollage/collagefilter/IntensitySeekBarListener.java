package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.widget.SeekBar;

/**
 * Drives the current filter's parameter from the intensity bar.
 */
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Filter_colgs activity;

	IntensitySeekBarListener(Filter_colgs activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The bar shows before any filter is chosen, while there is no adjuster yet.
		if (activity.filterAdjuster != null) {
			// Progress goes through unscaled, in the bar's own range; the adjuster maps it onto
			// its filter.
			activity.filterAdjuster.adjust(progress);
		}
		// Renders whether or not an adjuster exists, so every bar move redraws the preview.
		activity.gpuImageView.requestRender();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
