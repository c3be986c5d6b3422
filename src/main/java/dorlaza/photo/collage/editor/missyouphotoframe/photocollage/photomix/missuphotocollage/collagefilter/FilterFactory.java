/*
 * Turns a FilterType into a newly constructed GPUImage filter through one switch, leaving every
 * parameter at the library's defaults. Each call allocates a fresh object, so nothing set on an
 * earlier filter carries over. The class picked here is what FilterAdjuster later tests with
 * instanceof, so it decides whether and how the intensity bar can tune the result.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Makes a new GPUImage filter, with its default parameters, for each filter type.
 */
class FilterFactory {

	/**
	 * A null type throws NullPointerException at the switch, because switching on an enum reads
	 * its ordinal.
	 */
	static GPUImageFilter createFilter(Context context, FilterType type) {
		switch (type) {
		// Sepia, hue and pixelation all have FilterAdjuster branches, e.g. bar 50 gives sepia
		// intensity 1.0 and pixel size 50.5.
		case SEPIA:
			return new GPUImageSepiaFilter();
		case HUE:
			return new GPUImageHueFilter();
		case PIXELATION:
			return new GPUImagePixelationFilter();
		// Grayscale has no FilterAdjuster branch, so canAdjust returns false for the filter built
		// here.
		case GRAYSCALE:
			return new GPUImageGrayscaleFilter();
		case GAMMA:
			return new GPUImageGammaFilter();
		case POSTERIZE:
			return new GPUImagePosterizeFilter();
		case EMBOSS:
			return new GPUImageEmbossFilter();
		case HIGHLIGHT_SHADOW:
			return new GPUImageHighlightShadowFilter();
		case RGB:
			return new GPUImageRGBFilter();
		case MONOCHROME:
			return new GPUImageMonochromeFilter();
		case WHITE_BALANCE:
			return new GPUImageWhiteBalanceFilter();
		case VIGNETTE:
			return new GPUImageVignetteFilter();
		case TONE_CURVE:
			return new GPUImageToneCurveFilter();
		case LOOKUP_AMATORKA:
			return new GPUImageLookupFilter();
		case GAUSSIAN_BLUR:
			return new GPUImageGaussianBlurFilter();
		case DILATION:
			return new GPUImageDilationFilter();
		case KUWAHARA:
			return new GPUImageKuwaharaFilter();
		// RGB dilation is its own class with no FilterAdjuster branch either, so canAdjust is
		// false for it.
		case RGB_DILATION:
			return new GPUImageRGBDilationFilter();
		case TOON:
			return new GPUImageToonFilter();
		case BULGE_DISTORTION:
			return new GPUImageBulgeDistortionFilter();
		case EXPOSURE:
			return new GPUImageExposureFilter();
		case SWIRL:
			return new GPUImageSwirlFilter();
		case FALSE_COLOR:
			return new GPUImageFalseColorFilter();
		case COLOR_BALANCE:
			return new GPUImageColorBalanceFilter();
		// LEVELS_FILTER_MIN is the only constant without a case, so it lands here; a constant
		// added to FilterType without a case would also get a levels filter.
		default:
			return new GPUImageLevelsFilter();
		}
	}
}
