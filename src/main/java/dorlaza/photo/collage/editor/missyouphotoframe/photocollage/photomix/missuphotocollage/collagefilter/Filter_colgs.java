/*
 * Shows a picture, whose path arrives in the "inputpath" extra, under a choice of 25 GPU image
 * filters and returns a saved result to the caller. onCreate loads the picture using the screen's
 * width and height as the requested size. It gives the picture to the GPUImageView and to a hidden
 * ImageView, then loadFilterThumbnails renders each filter over a 100 by 100 crop onto its button.
 * Each button's listener builds a filter with FilterFactory and passes it to applyFilter, which
 * swaps currentFilter, rebuilds filterAdjuster and resets the intensity seek bar to 50. As the
 * ImageSaveListener, onImageSaved hands a path back under "savepath" and closes the screen.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagefilter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.ImageLoader;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.ImageSaveListener;

public class Filter_colgs extends Activity implements ImageSaveListener
{
	/**
	 * Package-visible so the filter listeners in this package can request renders on it after
	 * calling applyFilter.
	 */
	GPUImageView gpuImageView;
	private SeekBar intensitySeekBar;
	/**
	 * Scratch reference reused for every thumbnail as it is filtered and then replaced by its
	 * bordered copy.
	 */
	private Bitmap filterBitmap;
	private RelativeLayout filterPanel;
	/**
	 * Null until the first filter is applied; applyFilter compares its class with each new filter
	 * to decide whether anything changes.
	 */
	private GPUImageFilter currentFilter;
	/**
	 * Rebuilt around each newly applied filter; it decides whether the intensity seek bar is shown
	 * and receives the reset value of 50.
	 */
	FilterAdjuster filterAdjuster;
	/**
	 * Offscreen renderer created in loadFilterThumbnails and reused for all 25 thumbnails, with
	 * its filter replaced before each one.
	 */
	private GPUImage gpuImage;
	private ImageButton saveButton, compareButton;
	/**
	 * The picture as loaded in onCreate; it is shown in both image views and cropped for the
	 * thumbnails.
	 */
	private Bitmap sourceBitmap;
	private Button filterButton1, filterButton2, filterButton3, filterButton4, filterButton5,
			filterButton6, filterButton7, filterButton8, filterButton9, filterButton10,
			filterButton11, filterButton12, filterButton13, filterButton14, filterButton15,
			filterButton16, filterButton17, filterButton18, filterButton19, filterButton20,
			filterButton21, filterButton22, filterButton23, filterButton24, filterButton25;
	private Point screenSize;
	/**
	 * Holds the unfiltered sourceBitmap and starts out invisible.
	 */
	ImageView originalImage;
	private Animation slideAnimation;
	private TextView nameText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Requesting the no-title feature has to come before setContentView, since Android refuses
		// window features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.effect_collage);
		// set the view widgets
		// relative layout
		filterPanel = (RelativeLayout) findViewById(R.id.lineyrvierots);
		// Hidden here, then made visible again further down at the moment its animation starts.
		filterPanel.setVisibility(View.INVISIBLE);
		// imageview
		gpuImageView = (GPUImageView) findViewById(R.id.imgviewgpu);

		saveButton = (ImageButton) findViewById(R.id.imbudsaves);
		// seekbar
		intensitySeekBar = (SeekBar) findViewById(R.id.slabrs);
		// The progress is set before the listener is attached further down, so this starting value
		// of 50 fires no callback.
		intensitySeekBar.setProgress(50);
		// textview
		nameText = (TextView) findViewById(R.id.namhdetexts);
		// imagebutton
		compareButton = (ImageButton) findViewById(R.id.imgvibutcompre);
		originalImage = (ImageView) findViewById(R.id.imgones);

		// initialize the filter thumbnails
		filterButton1 = (Button) findViewById(R.id.btutton_filter1);
		filterButton2 = (Button) findViewById(R.id.btutton_filter2);
		filterButton3 = (Button) findViewById(R.id.btutton_filter3);
		filterButton4 = (Button) findViewById(R.id.btutton_filter4);
		filterButton5 = (Button) findViewById(R.id.btutton_filter5);
		filterButton6 = (Button) findViewById(R.id.btutton_filter6);
		filterButton7 = (Button) findViewById(R.id.btutton_filter7);
		filterButton8 = (Button) findViewById(R.id.btutton_filter8);
		filterButton9 = (Button) findViewById(R.id.btutton_filter9);
		filterButton10 = (Button) findViewById(R.id.btutton_filter10);
		filterButton11 = (Button) findViewById(R.id.btutton_filter11);
		filterButton12 = (Button) findViewById(R.id.btutton_filter12);
		filterButton13 = (Button) findViewById(R.id.btutton_filter13);
		filterButton14 = (Button) findViewById(R.id.btutton_filter14);
		filterButton15 = (Button) findViewById(R.id.btutton_filter15);
		filterButton16 = (Button) findViewById(R.id.btutton_filter16);
		filterButton17 = (Button) findViewById(R.id.btutton_filter17);
		filterButton18 = (Button) findViewById(R.id.btutton_filter18);
		filterButton19 = (Button) findViewById(R.id.btutton_filter19);
		filterButton20 = (Button) findViewById(R.id.btutton_filter20);
		filterButton21 = (Button) findViewById(R.id.btutton_filter21);
		filterButton22 = (Button) findViewById(R.id.btutton_filter22);
		filterButton23 = (Button) findViewById(R.id.btutton_filter23);
		filterButton24 = (Button) findViewById(R.id.btutton_filter24);
		filterButton25 = (Button) findViewById(R.id.btutton_filter25);
		
		slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.selctore_ullistview);

		// show the relative layout
		filterPanel.setVisibility(View.VISIBLE);
		filterPanel.startAnimation(slideAnimation);
		// get the size of the device screen
		screenSize = getScreenSize();

		final String pathImg = getIntent().getStringExtra("inputpath");
		// get the bitmap of the selected image with given
		// dimension
		sourceBitmap = ImageLoader.loadBitmap(this, screenSize.x, screenSize.y, true,
				null, pathImg);
		// The ratio is width over height in floating point; a 1080 by 720 picture gives 1.5, where
		// integer division would give 1.
		gpuImageView.setRatio((float) sourceBitmap.getWidth()
				/ (float) sourceBitmap.getHeight());
		// The GPU view and the hidden ImageView receive the same bitmap, so both start from
		// identical pixels.
		gpuImageView.setImage(sourceBitmap);
		originalImage.setImageBitmap(sourceBitmap);
		originalImage.setVisibility(View.INVISIBLE);
		// Thumbnails are cut from sourceBitmap, so this call must stay after the picture is
		// loaded.
		loadFilterThumbnails();
		// The button order here must match the filter order in loadFilterThumbnails, because each
		// button's picture and its click action are paired only by position.
		filterButton1.setOnClickListener(new SepiaFilterListener(this));
		filterButton2.setOnClickListener(new HueFilterListener(this));
		filterButton3.setOnClickListener(new PixelationFilterListener(this));
		filterButton4.setOnClickListener(new GrayscaleFilterListener(this));
		filterButton5.setOnClickListener(new GammaFilterListener(this));
		filterButton6.setOnClickListener(new PosterizeFilterListener(this));
		filterButton7.setOnClickListener(new EmbossFilterListener(this));
		filterButton8.setOnClickListener(new HighlightShadowFilterListener(this));
		filterButton9.setOnClickListener(new RgbFilterListener(this));
		filterButton10.setOnClickListener(new MonochromeFilterListener(this));
		filterButton11.setOnClickListener(new WhiteBalanceFilterListener(this));
		filterButton12.setOnClickListener(new VignetteFilterListener(this));
		filterButton13.setOnClickListener(new ToneCurveFilterListener(this));
		filterButton14.setOnClickListener(new LookupAmatorkaFilterListener(this));
		filterButton15.setOnClickListener(new GaussianBlurFilterListener(this));
		filterButton16.setOnClickListener(new DilationFilterListener(this));
		filterButton17.setOnClickListener(new KuwaharaFilterListener(this));
		filterButton18.setOnClickListener(new RgbDilationFilterListener(this));
		filterButton19.setOnClickListener(new ToonFilterListener(this));
		filterButton20.setOnClickListener(new BulgeDistortionFilterListener(this));
		filterButton21.setOnClickListener(new ExposureFilterListener(this));
		filterButton22.setOnClickListener(new SwirlFilterListener(this));
		filterButton23.setOnClickListener(new FalseColorFilterListener(this));
		filterButton24.setOnClickListener(new ColorBalanceFilterListener(this));
		filterButton25.setOnClickListener(new LevelsFilterListener(this));

		// adjust seekbar according to selected filter
		intensitySeekBar
				.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));

		saveButton.setOnClickListener(new SaveClickListener(this));

		// A touch listener receives every touch event on the button, including press and release,
		// not only completed clicks.
		compareButton.setOnTouchListener(new CompareTouchListener(this));
	}

	// to load the filter icons for every selectable filter
	@SuppressLint("NewApi")
	public void loadFilterThumbnails() {
		// ThumbnailUtils scales and center-crops the picture to 100 by 100; every filter below
		// starts from this same crop, so the previews differ only by filter.
		Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap,
				100, 100);
		// One renderer serves all 25 previews; each setFilter replaces the previous filter rather
		// than stacking on it.
		gpuImage = new GPUImage(getApplicationContext());
		// Preview for filterButton1; clicks on it go to SepiaFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.SEPIA));
		// The filtered result comes back as a new bitmap, while thumbnailBitmap is only read, so
		// later blocks reuse it unchanged.
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		// setBackground exists only from API level 16, so older devices fall back to
		// setBackgroundDrawable; the NewApi suppression on this method rests on this runtime
		// check.
		if (Build.VERSION.SDK_INT < 16) {
			filterButton1.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton1.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton2; clicks on it go to HueFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.HUE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton2.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton2.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton3, paired with PixelationFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.PIXELATION));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton3.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton3.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton4, paired with GrayscaleFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.GRAYSCALE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton4.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton4.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton5, paired with GammaFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.GAMMA));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton5.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton5.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton6, paired with PosterizeFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.POSTERIZE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton6.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton6.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton7, paired with EmbossFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.EMBOSS));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton7.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton7.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton8, paired with HighlightShadowFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.HIGHLIGHT_SHADOW));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton8.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton8.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton9, paired with RgbFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.RGB));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton9.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton9.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton10, paired with MonochromeFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.MONOCHROME));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton10.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton10.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton11, paired with WhiteBalanceFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.WHITE_BALANCE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton11.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton11.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton12, paired with VignetteFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.VIGNETTE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton12.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton12.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton13, paired with ToneCurveFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.TONE_CURVE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton13.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton13.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton14, paired with LookupAmatorkaFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.LOOKUP_AMATORKA));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton14.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton14.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton15, paired with GaussianBlurFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.GAUSSIAN_BLUR));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton15.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton15.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton16, paired with DilationFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.DILATION));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton16.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton16.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton17, paired with KuwaharaFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.KUWAHARA));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton17.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton17.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton18, paired with RgbDilationFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.RGB_DILATION));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton18.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton18.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton19, paired with ToonFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.TOON));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton19.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton19.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton20, paired with BulgeDistortionFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.BULGE_DISTORTION));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton20.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton20.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton21, paired with ExposureFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.EXPOSURE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton21.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton21.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton22, paired with SwirlFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.SWIRL));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton22.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton22.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton23, paired with FalseColorFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.FALSE_COLOR));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton23.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton23.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for filterButton24, paired with ColorBalanceFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.COLOR_BALANCE));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton24.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton24.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		// Preview for the last button, filterButton25, whose clicks go to LevelsFilterListener.
		gpuImage.setFilter(FilterFactory.createFilter(Filter_colgs.this,
				FilterType.LEVELS_FILTER_MIN));
		filterBitmap = gpuImage.getBitmapWithFilterApplied(thumbnailBitmap);
		// to add white outer border to the thumbnails
		filterBitmap = addBorder(filterBitmap, 3, Color.WHITE);
		if (Build.VERSION.SDK_INT < 16) {
			filterButton25.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filterBitmap));
		}
		else {
			filterButton25.setBackground(new BitmapDrawable(
					getResources(), filterBitmap));
		}
	}

	/**
	 * Applies a filter to the main view only when none is set yet or when a non-null filter of a
	 * different class arrives; choosing the filter already shown changes nothing, so its seek bar
	 * position is kept.
	 */
	void applyFilter(final GPUImageFilter filter) {
		if (currentFilter == null
				|| (filter != null && !currentFilter.getClass().equals(
						filter.getClass()))) {

			currentFilter = filter;
			
			gpuImageView.setFilter(currentFilter);
			// A new adjuster is needed because the previous one still wraps the filter just
			// replaced.
			filterAdjuster = new FilterAdjuster(currentFilter);
			// progress bar default value
			intensitySeekBar
					.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
			intensitySeekBar.setProgress(50);
			// Calling adjust directly matters: if the bar already sat at 50, setProgress(50)
			// changes nothing and fires no listener, so the new filter would never receive the
			// value 50.
			filterAdjuster.adjust(intensitySeekBar.getProgress());
			gpuImageView.requestRender();
		}
		
	}

	// to add border outside the icon s
	private Bitmap addBorder(Bitmap image, int borderWidth, int borderColor) {
		// The copy is larger by the border on each side, so a 100 by 100 image with width 3
		// becomes 106 by 106, keeping the source's pixel config.
		Bitmap borderedImage = Bitmap.createBitmap(image.getWidth()
				+ borderWidth * 2, image.getHeight() + borderWidth * 2,
				image.getConfig());
		Canvas canvas = new Canvas(borderedImage);
		// The whole canvas is filled first, so the ring that the image does not cover stays in the
		// border color.
		canvas.drawColor(borderColor);
		// Offsetting by borderWidth on both axes centers the image, leaving an equal band on all
		// four sides.
		canvas.drawBitmap(image, borderWidth, borderWidth, null);
		return borderedImage;
	}

	
	@Override
	public void onImageSaved(String path) {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("savepath", path);

		// RESULT_OK with this intent reaches the activity that started this one for a result once
		// finish closes the screen.
		setResult(RESULT_OK, resultIntent);

		
		finish();
	}

	// to return the current screen dimension
	private Point getScreenSize() {
		// Sizes come from the current display metrics in pixels, so they follow the orientation in
		// effect when onCreate runs.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		return new Point(width, height);
	}

	@Override
	protected void onResume() {

		super.onResume();

	}
}
