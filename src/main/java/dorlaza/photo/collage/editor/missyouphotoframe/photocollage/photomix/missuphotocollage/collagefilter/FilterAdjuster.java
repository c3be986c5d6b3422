/*
 * Holds one GPUImage filter and routes a 0..100 bar value to a single setter on it, chosen by a
 * chain of instanceof checks and scaled linearly by range. canAdjust and adjust share that chain
 * through set: the first runs it with apply off just to learn whether a branch matches, the second
 * runs it to write the value. Redrawing is left to callers.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Maps the intensity bar (0..100) onto the one parameter of the filter it was made for. Filters
 * without such a parameter (grayscale, tone curve, lookup, dilation, Kuwahara, toon, false
 * colour) cannot be adjusted, and the bar is hidden for them.
 */
class FilterAdjuster {
	/**
	 * Fixed at construction; every adjust call writes into this same object.
	 */
	private final GPUImageFilter filter;

	FilterAdjuster(GPUImageFilter filter) {
		this.filter = filter;
	}

	boolean canAdjust() {
		// The 50 is never used because apply is false; only whether a branch matched comes back.
		return set(50, false);
	}

	/**
	 * The value is not clamped to 0..100; range extrapolates, so 150 on the hue branch would give
	 * 540.
	 */
	void adjust(int percentage) {
		set(percentage, true);
	}

	// Sets the parameter only when apply is true; returns whether the filter has one.
	private boolean set(int p, boolean apply) {
		// The first matching instanceof wins and the rest are skipped, so a class that extends a
		// listed one takes the earlier branch.
		if (filter instanceof GPUImageSepiaFilter) {
			if (apply) ((GPUImageSepiaFilter) filter).setIntensity(range(p, 0.0f, 2.0f));
		} else if (filter instanceof GPUImageHueFilter) {
			if (apply) ((GPUImageHueFilter) filter).setHue(range(p, 0.0f, 360.0f));
		} else if (filter instanceof GPUImagePixelationFilter) {
			if (apply) ((GPUImagePixelationFilter) filter).setPixel(range(p, 1.0f, 100.0f));
		} else if (filter instanceof GPUImageGammaFilter) {
			if (apply) ((GPUImageGammaFilter) filter).setGamma(range(p, 0.0f, 3.0f));
		} else if (filter instanceof GPUImagePosterizeFilter) {
			// The cast truncates, so only bar 100 reaches 50 levels; bar 99 gives 1 + 49 * 0.99 =
			// 49.51, kept as 49.
			if (apply) ((GPUImagePosterizeFilter) filter).setColorLevels((int) range(p, 1.0f, 50.0f));
		} else if (filter instanceof GPUImageEmbossFilter) {
			if (apply) ((GPUImageEmbossFilter) filter).setIntensity(range(p, 0.0f, 4.0f));
		} else if (filter instanceof GPUImageHighlightShadowFilter) {
			if (apply) ((GPUImageHighlightShadowFilter) filter).setShadows(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageRGBFilter) {
			if (apply) ((GPUImageRGBFilter) filter).setRed(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageMonochromeFilter) {
			if (apply) ((GPUImageMonochromeFilter) filter).setIntensity(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageWhiteBalanceFilter) {
			// Each bar step moves the temperature by 60, since the 6000 span is split into 100
			// steps.
			if (apply) ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(p, 2000.0f, 8000.0f));
		} else if (filter instanceof GPUImageVignetteFilter) {
			if (apply) ((GPUImageVignetteFilter) filter).setVignetteStart(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageGaussianBlurFilter) {
			if (apply) ((GPUImageGaussianBlurFilter) filter).setBlurSize(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageBulgeDistortionFilter) {
			if (apply) ((GPUImageBulgeDistortionFilter) filter).setRadius(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageExposureFilter) {
			// The range is symmetric, so bar 50 gives 0 and bars below 50 give negative exposure
			// down to -10.
			if (apply) ((GPUImageExposureFilter) filter).setExposure(range(p, -10.0f, 10.0f));
		} else if (filter instanceof GPUImageSwirlFilter) {
			if (apply) ((GPUImageSwirlFilter) filter).setAngle(range(p, 0.0f, 2.0f));
		} else if (filter instanceof GPUImageColorBalanceFilter) {
			// Warms the midtones: red up, blue down.
			if (apply) ((GPUImageColorBalanceFilter) filter).setMidtones(new float[] { range(p, -1.0f, 1.0f), 0.0f, range(p, 1.0f, -1.0f) });
		} else if (filter instanceof GPUImageLevelsFilter) {
			// Only the middle of the three min arguments follows the bar, while the first stays 0
			// and the last 1; bar 25 gives 0.25.
			if (apply) ((GPUImageLevelsFilter) filter).setMin(0.0f, range(p, 0.0f, 1.0f), 1.0f);
		} else {
			// An unlisted filter class ends here, making canAdjust false and adjust do nothing.
			return false;
		}
		return true;
	}

	// 0 gives start and 100 gives end, e.g. 50 on 0..360 gives 180.
	private static float range(int percentage, float start, float end) {
		// Reversed ends work too, as with the blue channel's 1..-1 above: bar 25 gives (-1 - 1) *
		// 25 / 100 + 1 = 0.5.
		return (end - start) * percentage / 100.0f + start;
	}
}
