/*
 * Runs the collage editor screen. It fills the slots of a frame layout with photos, lets the user
 * add stickers, text and freehand drawing, change the frame and background, and saves the rendered
 * view as a PNG. Slot origins and clip-path vertices come from one of nine layout presets, picked
 * by AppConfig.layoutType and keyed by frameIndex. Each slot's preset coordinates pass through
 * mapRectToCanvas, which also stores the scaleX and scaleY that the following path-building loop
 * reads, so it has to run first. Photos, crops and filter results return through onActivityResult
 * and go to background tasks, while taps and picks arrive through the listener methods implemented
 * here. The background is derived from collageView.getImage, so the view's frame has to be in
 * place before it is rebuilt, and nextPosition, bumped by addPresetItem, decides whether saving is
 * allowed.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AppAssets;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is its own receiver for view clicks, taps on collage items, collage events, text
 * style picks and picked resources, so those callbacks all land in the methods below.
 */
public class Main_unction_collage extends Activity implements View.OnClickListener, OnTapListener, OnCollageEventListener, OnTextStyleListener, SelectionListener {

	/**
	 * The last non-sticker photo tapped in onTap, kept so the dialog listeners it opens can act on
	 * it later.
	 */
	ImageItem selectedItem;
	/**
	 * Where the last photo tap landed; replaceItemInPath only swaps a photo when this point lies
	 * inside the photo's clip path.
	 */
	private TouchPoint touchPoint;

	Colage_mains collageView;

	private LayoutPresetA presetA;
	private LayoutPresetB presetB;
	private LayoutPresetC presetC;
	private LayoutPresetD presetD;
	private LayoutPresetE presetE;
	private LayoutPresetF presetF;
	private LayoutPresetG presetG;
	private LayoutPresetH presetH;
	private LayoutPresetI presetI;

	private static File appFolder;
	/**
	 * Read from the launching intent's "type" extra and handed to FrameSelector.populate when the
	 * frame strip is filled.
	 */
	private int frameType;
	private Bitmap addIcon;
	boolean isBusy;
	private Bitmap frameBitmap;

	ProgressDialog progressDialog;
	Bitmap photoBitmap;

	/**
	 * Serves both as a drawable resource id for the frame bitmap and as the key into the layout
	 * presets. Zero means no frame is decoded in onCreate.
	 */
	int frameIndex;
	private float density;
	/**
	 * The drawable used for the background texture. onFrameSelected reuses it, so a frame change
	 * keeps the same texture.
	 */
	int backgroundRes;

	/**
	 * Filled from the intent's "photo_id_list" extra in onCreate.
	 */
	long photoIds[];
	int tempIndex;
	int mode = 1;
	private SeekBar sizeSeekBar;
	int sizeValue;

	/**
	 * Screen size in pixels. mapRectToCanvas takes it as the area the collage is fitted into.
	 */
	private Point screenSize;

	private View framePanel;
	private View texturePanel;
	private View stickerPanel;
	private View drawPanel;

	EditText textInput;
	private TextSticker textSticker;

	private LinearLayout textStylePanel;
	private LinearLayout textureLayout;

	private String textFontPath;

	private LinearLayout textPanel;

	/**
	 * Swaps a placed photo for the image at photoPath while keeping its slot and its clip path. It
	 * first finds which slot the item covers, then builds a Region from the path and checks the
	 * saved tap point against it.
	 */
	void replaceItemInPath(String photoPath, Path path, Object item) {

		float positions[][];
		// Layout types 0 to 8 select presetA to presetI. Any other value falls back to presetA,
		// and the same chain is repeated in addPresetItem and applyLayoutPositions.
		if (AppConfig.layoutType == 0) {
			positions = presetA.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 1) {
			positions = presetB.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 2) {
			positions = presetC.getPositions(frameIndex);
		
		} else if (AppConfig.layoutType == 3) {
			positions = presetD.getPositions(frameIndex);
		
		} else if (AppConfig.layoutType == 4) {
			positions = presetE.getPositions(frameIndex);
		
		} else if (AppConfig.layoutType == 5) {
			positions = presetF.getPositions(frameIndex);
		
		} else if (AppConfig.layoutType == 6) {
			positions = presetG.getPositions(frameIndex);
		
		} else if (AppConfig.layoutType == 7) {
			positions = presetH.getPositions(frameIndex);
		
		} else if (AppConfig.layoutType == 8) {
			positions = presetI.getPositions(frameIndex);
		
		} else {
			positions = presetA.getPositions(frameIndex);
		
		}

		// The photo keeps its slot: the one whose centre (its row here) lies in the photo's clip path.
		for (int i = 0; i < positions.length; i++) {
			// Only left and top of the result are read here. A slot origin of (50, 80) with ratio
			// 2.0 and bounds (40, 100) maps to (140, 260).
			RectF centre = mapRectToCanvas(screenSize, new RectF(positions[i][0], positions[i][1], 0, 0));
			if (((ImageItem) item).containsPoint(centre.left, centre.top)) {
				// The slot index is 1-based. When several slots match, the last one wins, and when
				// none match, selectedPhoto keeps whatever value it had before.
				selectedPhoto = i + 1;
			}
		}
		// Throws if selectedPhoto is 0 or larger than the number of slots in this preset.
		float left = positions[selectedPhoto - 1][0];
		float top = positions[selectedPhoto - 1][1];

		// A zero-size rectangle at the slot origin, still in preset coordinates.
		RectF initialRect = new RectF(left, top, left, top);

		Bitmap photo = ImageLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, photoPath);
		RectF slotRect = mapRectToCanvas(screenSize, initialRect);

		Region region = new Region();
		RectF rectF = new RectF();
		path.computeBounds(rectF, true);
		// Region.setPath keeps the part of the path inside the clip region. Clipping with the
		// path's own bounds makes the region exactly the path's area.
		region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

		for (int i = 0; i < positions.length; i++) {
			// The condition does not use i, so the loop either acts on its first pass or not at
			// all.
			if (region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
				ImageItem newItem = new ImageItem(photo, getResources());
				newItem.setRect(initialRect);
				// The placement is read before the item is removed, with collageView.findPlacement
				// as the fallback when the item holds none.
				ItemPlacement placement = ((ImageItem) item).getPlacement();
				if (placement == null) {
					placement = collageView.findPlacement(item);
				}
				// The old item is removed before the new one is added, so the slot never holds two
				// photos. The placement is saved first so the new item can carry it over.
				collageView.getPhoto().remove(item);
				newItem.setImagePath(photoPath);
				newItem.setSticker(false);
				newItem.setSelected(false);
				collageView.addItem(newItem);

				// The saved placement is set after placeItem, so it is the last placement applied
				// to the new item.
				collageView.placeItem(getBaseContext(), slotRect, path);
				if (placement != null) {
					newItem.setPlacement(placement);
				}
				break;
			}
		}
	}

	/**
	 * Adds a photo at the selected slot of the current layout preset.
	 */
	void addPresetItem(String photoPath) {

		// positions holds one origin per slot, and the path table holds, per slot, the polygon
		// vertices of its clip outline. Both are in preset coordinates.
		float[][] mainLayout;
		float[][][] subLayout;
		if (AppConfig.layoutType == 0) {
			mainLayout = presetA.getPositions(frameIndex);
			subLayout = LayoutPresetA.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 1) {
			mainLayout = presetB.getPositions(frameIndex);
			subLayout = LayoutPresetB.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 2) {
			mainLayout = presetC.getPositions(frameIndex);
			subLayout = LayoutPresetC.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 3) {
			mainLayout = presetD.getPositions(frameIndex);
			subLayout = LayoutPresetD.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 4) {
			mainLayout = presetE.getPositions(frameIndex);
			subLayout = LayoutPresetE.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 5) {
			mainLayout = presetF.getPositions(frameIndex);
			subLayout = LayoutPresetF.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 6) {
			mainLayout = presetG.getPositions(frameIndex);
			subLayout = LayoutPresetG.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 7) {
			mainLayout = presetH.getPositions(frameIndex);
			subLayout = LayoutPresetH.getPaths(frameIndex);
		} else if (AppConfig.layoutType == 8) {
			mainLayout = presetI.getPositions(frameIndex);
			subLayout = LayoutPresetI.getPaths(frameIndex);
		} else {
			mainLayout = presetA.getPositions(frameIndex);
			subLayout = LayoutPresetA.getPaths(frameIndex);
		}

		Path primaryClipPath = new Path();

		// selectedPhoto is 1-based and is set by onCreate or onLayoutChosen before the gallery
		// returns.
		float left = mainLayout[selectedPhoto - 1][0];
		float top = mainLayout[selectedPhoto - 1][1];

		RectF initialRect = new RectF(left, top, left, top);
		Bitmap photo = ImageLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, photoPath);

		// mapRectToCanvas must run before the vertex loop because it is what sets scaleX and
		// scaleY.
		RectF slotRect = mapRectToCanvas(screenSize, initialRect);

		float points[][] = subLayout[selectedPhoto - 1];
		// The flag is true only for the first vertex, so that vertex starts the path with moveTo
		// and every later one adds a lineTo. For example, with scaleX 2 and bounds.left 10,
		// vertices with x 0 and 100 give x 10 and 210. The path is not closed explicitly.
		boolean moveTo = true;
		for (int i = 0; i < points.length; i++) {
			if (moveTo) {
				if (moveTo) {
					moveTo = false;
				} else {
					moveTo = true;
				}
				float x = (points[i][0] * scaleX + collageView.bounds.left);
				float y = (points[i][1] * scaleY + collageView.bounds.top);
				primaryClipPath.moveTo(x, y);
			} else {
				float x = (points[i][0] * scaleX + collageView.bounds.left);
				float y = (points[i][1] * scaleY + collageView.bounds.top);
				primaryClipPath.lineTo(x, y);
			}
		}

		ImageItem newItem = new ImageItem(photo, getResources());
		newItem.setRect(initialRect);
		newItem.setSticker(false);
		newItem.setImagePath(photoPath);
		newItem.setSelected(false);
		collageView.addItem(newItem);
		// The item keeps the preset-space initialRect, while the canvas-space slotRect and the
		// clip path go to placeItem.
		collageView.placeItem(getBaseContext(), slotRect, primaryClipPath);

		// setAddedCount receives the value before the increment. The next line then assigns the
		// pre-increment value back, so from 1 the view is told 1 and nextPosition ends at 2.
		collageView.setAddedCount(nextPosition++);
		nextPosition = nextPosition++;
	}

	public Main_unction_collage() {
		// The picked-items list starts empty, and items added to the collage default to editable
		// photos rather than stickers.
		this.pickedItems = new ArrayList();
		this.enabled = true;
		this.isImageMode = false;
	}

	/**
	 * Reads the file path from the DATA column of the first row the media query returns.
	 * getColumnIndexOrThrow throws if that column is absent.
	 */
	public String getPathFromUri(Uri uri) {
		Cursor cursor = managedQuery(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	/**
	 * Ratios of the usable view area to the collage image size, written by each mapRectToCanvas
	 * call and read by the vertex loops that follow it.
	 */
	private float scaleX;
	private float scaleY;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework rejects
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.min_collages);

		adView = (AdView) findViewById(R.id.mainlayouts);
		// Without a network connection the banner is not requested and its height is set to 0, so
		// it takes no space.
		if (AppConfig.isNetworkAvailable(getApplicationContext())) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();

			adView.loadAd(adRequest);

		} else {
			adView.getLayoutParams().height = 0;
		}
		// The height is also stored in the shared settings class, and showFontDialog later sizes
		// its grid from it.
		screenSize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
		dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig.screenHeight = screenSize.y;
		textBackgroundColor = Color.TRANSPARENT;
		// The interstitial is created and loaded here so that showInterstitial can display it
		// later without waiting.
		interstitialAd = new InterstitialAd(this); 
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		
		loadInterstitial();
		// Setup layout presets
		presetA = new LayoutPresetA();
		presetB = new LayoutPresetB();
		presetC = new LayoutPresetC();
		presetD = new LayoutPresetD();
		presetE = new LayoutPresetE();
		presetF = new LayoutPresetF();
		presetG = new LayoutPresetG();
		presetH = new LayoutPresetH();
		presetI = new LayoutPresetI();

		// Both the output folder and the temp folder are created up front when missing, so later
		// writes find their directories.
		appFolder = new File(AppPaths.mainFolder);
		if (!appFolder.exists()) {
			appFolder.mkdirs();
		}

		File tempFolder = new File(AppPaths.tempFolder);
		if (!tempFolder.exists()) {
			tempFolder.mkdirs();
		}

		framePanel = findViewById(R.id.instyles);

		frameIndex = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The "type" extra is read only when a "frame" extra is present. Otherwise frameIndex
			// stays 0 and frameType keeps its default.
			if (extras.containsKey("frame")) {
				frameType = extras.getInt("type");
				frameIndex = extras.getInt("frame");
			}
		}

		collageView = (Colage_mains) findViewById(R.id.collagemainview);
		collageView.setOnTapListener(this);
		collageView.setOnCollageEventListener(this);

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The border colour comes from the "color_1" preference, which showColorPicker edits when
		// useSecondColor is false.
		int defaultColor = sp.getInt("color_1", -845543);
		collageView.setBorderColor(defaultColor);

		sizeSeekBar = (SeekBar) findViewById(R.id.skdummseonds);
		// Border width runs from 0 to 50 and starts at 10.
		sizeSeekBar.setMax(50);
		sizeSeekBar.setProgress(10);
		sizeSeekBar.setOnSeekBarChangeListener(new BorderSeekBarListener(this));

		texturePanel = findViewById(R.id.inteures);

		stickerPanel = findViewById(R.id.insticker);
	
		textStylePanel = (LinearLayout) findViewById(R.id.inctextfotn);

		textureLayout = (LinearLayout) findViewById(R.id.cotuxre);
		// The texture strip is filled before its panel is hidden, so opening the panel later shows
		// it already populated.
		initMenuViews();
		texturePanel.setVisibility(View.GONE);

		drawPanel = findViewById(R.id.donimcudes);

		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

		addIcon = decodeResourceBitmap(R.drawable.addepic, false);

		// Density scaling is off here, so the frame keeps its stored pixel size. onFrameSelected
		// decodes with scaling on.
		if (frameIndex != 0) {
			frameBitmap = decodeResourceBitmap(frameIndex, false);
			collageView.setFrameBitmap(frameBitmap);
			collageView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.edtextviews);
		setupTextWatchers();

		pickedItems.clear();

		textPanel = (LinearLayout) findViewById(R.id.lienrvis);
		textPanel.setVisibility(View.INVISIBLE);

		// setupFrame has to run before the background is built below, because maskBitmap reads the
		// view's current image.
		collageView.setupFrame(frameIndex, addIcon, screenSize);

		density = getResources().getDisplayMetrics().density;

		// Layout type 0 draws a texture from presetA's list and the others from presetB's list.
		// One particular drawable in each list is replaced by a fixed substitute.
		if (AppConfig.layoutType == 0) {
			backgroundRes = pickRandom(LayoutPresetA.textures);
			if (backgroundRes == R.drawable.txtpltfont) {
				backgroundRes = R.drawable.whitenone;
			}
		} else {
			backgroundRes = pickRandom(LayoutPresetB.textures);
			if (backgroundRes == R.drawable.txtpltfont) {
				backgroundRes = R.drawable.texturebackgrounds01;
			}
		}

		// The random texture is first cut to the collage image's non-transparent pixels, then
		// given a drop shadow.
		collageView.setBackgroundImage(makeShadow(maskBitmap(backgroundRes)));
		collageView.invalidate();

		LinearLayout frameLayout = (LinearLayout) findViewById(R.id.lienfrmones);
		FrameSelector.populate(this, frameLayout, this, frameType);

		// Unlike the frame read above, this has no null check, so the launching intent must carry
		// extras.
		photoIds = getIntent().getExtras().getLongArray("photo_id_list");

		selectedPhoto = 1;
		collageView.setDrawingEnabled(false);

		// The photo loading runs off the main thread, with a single string argument passed to the
		// task.
		new LoadPicturesTask(this).execute("lala");
	}

	/**
	 * Picks a uniformly random element. An empty array makes Random.nextInt throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] array) {
		int rnd = new Random().nextInt(array.length);
		return array[rnd];
	}

	private void setupTextWatchers() {
		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new FocusShowKeyboardListener(this));
	}

	final void hideTextKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Builds a texture image the size of the collage image. The drawable is stretched over the
	 * whole rectangle, then every pixel whose collage pixel is exactly 0 is cleared. A fully
	 * transparent black pixel, 0x00000000, clears the texture there, while a transparent white
	 * one, 0x00FFFFFF, is not 0 and keeps it. Two int arrays of width times height are held at
	 * once.
	 */
	protected Bitmap maskBitmap(int resMaskId) {
		Bitmap bitmapCopy = collageView.getImage();
		Rect mRect = new Rect(0, 0, bitmapCopy.getWidth(), bitmapCopy.getHeight());

		BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(resMaskId);

		Bitmap resultBitmap = Bitmap.createBitmap(mRect.width(), mRect.height(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(resultBitmap);

		mask.setBounds(mRect);
		mask.draw(mCanvas);

		// Clip it!
		int clip[] = new int[mRect.width() * mRect.height()];
		int rgb[] = new int[mRect.width() * mRect.height()];
		// Here's original dimensions image we want to mask
		bitmapCopy.getPixels(rgb, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
		// The mask
		resultBitmap.getPixels(clip, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

		for (int i = 0; i < clip.length; i++) {
			if (rgb[i] == 0)
				clip[i] = 0;
		}

		resultBitmap.setPixels(clip, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

		return resultBitmap;
	}

	/**
	 * Works like maskBitmap but fills with a solid colour instead of a drawable, giving that
	 * colour wherever the collage image is not exactly 0.
	 */
	protected Bitmap maskWithColor(int color) {
		Bitmap bitmapCopy = collageView.getImage();
		Rect mRect = new Rect(0, 0, bitmapCopy.getWidth(), bitmapCopy.getHeight());

		Bitmap resultBitmap = Bitmap.createBitmap(mRect.width(), mRect.height(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(resultBitmap);
		mCanvas.drawColor(color);

		// Clip it!
		int clip[] = new int[mRect.width() * mRect.height()];
		int rgb[] = new int[mRect.width() * mRect.height()];
		// Here's original dimensions image we want to mask
		bitmapCopy.getPixels(rgb, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
		// The mask
		resultBitmap.getPixels(clip, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

		for (int i = 0; i < clip.length; i++) {
			if (rgb[i] == 0)
				clip[i] = 0;
		}

		resultBitmap.setPixels(clip, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

		return resultBitmap;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError e) {
			// Older displays without getSize
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Decodes to RGB_565, which has no alpha channel. The flag only sets inScaled: true lets
	 * BitmapFactory scale to the screen density, and false keeps the resource's stored pixel size.
	 */
	private Bitmap decodeResourceBitmap(int res, boolean antialias) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (antialias) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), res, options);
	}

	@SuppressLint("InflateParams")
	private void initMenuViews() {
		if (textureLayout != null) {
			textureLayout.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < LayoutPresetB.textures.length; i++) {
			RelativeLayout vw = (RelativeLayout) inflater.inflate(R.layout.teireviews, null);
			vw.setId(i);
			vw.setOnClickListener(new TextureClickListener(this));
			ImageView imgView = (ImageView) vw.findViewById(R.id.imgvieninntns);
			imgView.setImageResource(LayoutPresetB.textures[i]);
			textureLayout.addView(vw);
		}
	}

	public void showColorPicker() {
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The picker opens on the colour being edited.
		int currentColor = Main_unction_collage.this.useSecondColor ? sp.getInt("color_2", -845543)
				: sp.getInt("color_1", -845543);
		// The picker's result goes to ColorPrefListener together with the preferences, so the
		// chosen colour is stored there.
		AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, currentColor, true, new ColorPrefListener(this, sp));
		dlg.show();
	}

	@Override
	public void onTap(final Object item, TouchPoint point, int position) {
		if (item != null) {
			if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
				selectedItem = (ImageItem) item;
				touchPoint = point;
				final Dialog inputDialog = new Dialog(this);
				inputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				inputDialog.setContentView(R.layout.doublie_optingallerys);
				// With setCancelable(false), the back key and outside touches do not close this
				// dialog, so one of its options has to.
				inputDialog.setCancelable(false);
				inputDialog.show();
				LinearLayout lineryee = (LinearLayout) inputDialog.findViewById(R.id.lineryeefects);
				LinearLayout chnegrepaceimae = (LinearLayout) inputDialog.findViewById(R.id.chanegrreplacphotos);
				final LinearLayout cameraclick = (LinearLayout) inputDialog.findViewById(R.id.camcledilogs);
				cameraclick.setOnClickListener(new DismissListener(this, inputDialog));

				LinearLayout galleryclick = (LinearLayout) inputDialog.findViewById(R.id.flipphotos);
				galleryclick.setOnClickListener(new FlipPhotoClickListener(this, inputDialog, item));
				lineryee.setOnClickListener(new OpenFilterListener(this, inputDialog, item));

				chnegrepaceimae.setOnClickListener(new ReplacePhotoClickListener(this, inputDialog));

			} else {
				final Dialog inputDialog = new Dialog(Main_unction_collage.this);
				inputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				inputDialog.setContentView(R.layout.delete_sticker);
				inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				inputDialog.setCanceledOnTouchOutside(false);
				Button yes = (Button) inputDialog.findViewById(R.id.yesdeltbn);
				Button no = (Button) inputDialog.findViewById(R.id.nobutdelte);

				yes.setOnClickListener(new DeleteItemClickListener(this, item, inputDialog));

				no.setOnClickListener(new DialogDismissListener(this, inputDialog));
				inputDialog.show();
			}
		}
	}

	/**
	 * Ubhais flips vertically (y scaled by -1) and Aaadis horizontally (x scaled by -1). Any other
	 * type returns the same bitmap instance without copying.
	 */
	public static Bitmap flipBitmap(Bitmap image, ImageType type) {
		Matrix matrix = new Matrix();

		boolean flipImage = false;
		if (type == ImageType.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
			flipImage = true;
		}
		if (type == ImageType.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
			flipImage = true;
		}

		if (flipImage) {
			return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
		}
		return image;
	}

	final Point getScreenPoint() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Maps a preset rectangle into view coordinates. The usable area is the screen size minus
	 * twice the view's top-left bounds offset, divided by the collage image size. With a 1080x1920
	 * screen, bounds at (40, 100) and a 500x800 image, ratioX = 1000/500 = 2.0 and ratioY =
	 * 1720/800 = 2.15. Right and bottom are offset by bounds.right and bounds.bottom instead, so
	 * for the zero-width rectangles callers pass, they equal those bounds.
	 */
	public RectF mapRectToCanvas(Point screen, RectF imageRect) {

		RectF tempRect = new RectF();
		Bitmap collageImage = collageView.getImage();
		float onScreenWidth = screen.x;
		float onScreenHeight = screen.y;
		int imageHeight = collageImage.getHeight();
		int imageWidth = collageImage.getWidth();
		int calculatedHeight = (int) (onScreenHeight - 2 * collageView.bounds.top);
		int calculatedWidth = (int) (onScreenWidth - 2 * collageView.bounds.left);

		float ratioY = calculatedHeight * 1.0f / imageHeight;
		float ratioX = calculatedWidth * 1.0f / imageWidth;
		scaleX = ratioX;
		scaleY = ratioY;

		tempRect.set(imageRect.left * ratioX + collageView.bounds.left, imageRect.top * ratioY + collageView.bounds.top,
				collageView.bounds.right + imageRect.right * ratioX, collageView.bounds.bottom + imageRect.bottom * ratioY);
		return tempRect;
	}

	/**
	 * 1-based slot number that addPresetItem fills next and that replaceItemInPath rewrites.
	 */
	int selectedPhoto;

	boolean enabled;
	private ArrayList pickedItems;
	boolean isImageMode;

	private AdView adView;
	private InterstitialAd interstitialAd;

	@Override
	public void onLayoutChosen(int totalPhotos, int selectedPhoto) {
		Main_unction_collage.this.selectedPhoto = selectedPhoto;
		textPanel.setVisibility(View.GONE);
		Main_unction_collage.this.drawPanel.setVisibility(View.GONE);
		collageView.setDrawingEnabled(false);

		openGallery();
	}

	private void openGallery() {
		Intent intent = new Intent(this, Collage_D_Gallery.class);
		startActivityForResult(intent, SELECT_IMAGE);
	}

	/**
	 * Request codes for the gallery and filter screens. onActivityResult also handles the literal
	 * codes 1008 and 200.
	 */
	private static final int SELECT_IMAGE = 100;
	static final int FILTER_REQUEST = 101;
	
	@Override
	public void onResourcePicked(int resId) {
		if (isImageMode) {
			collageView.addStickerResource(resId);
		} else {
			Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), resId);
			// The sticker is enlarged three times in each dimension. scaleBitmap recycles the
			// decoded source, so stickerBitmap must not be used afterwards.
			ImageItem newItem = new ImageItem(scaleBitmap(stickerBitmap, stickerBitmap.getWidth() * 3, stickerBitmap.getHeight() * 3), getResources());
			collageView.addItem(newItem);
			newItem.setEditable(false);
			newItem.setSticker(true);
			int[] size = { collageView.getImage().getWidth(), collageView.getImage().getHeight() };
			collageView.placeSticker(Main_unction_collage.this, true, size);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		hidePanels();
	}

	public void onClickBack(View view) {
		hidePanels();
	}

	String textValue;

	/**
	 * Empty text only shows a toast. Otherwise the font size is 35 dp in pixels: at density 3 that
	 * is 105. On a 1080x1920 screen the sticker is placed in the rectangle (330, 910, 640, 960)
	 * around the centre.
	 */
	public void addTextSticker() {
		collageView.setDrawingEnabled(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int x = screenSize.x / 2;
			int y = screenSize.y / 2;

			Resources resources = getResources();
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			// Text colour comes from "color_2", the preference showColorPicker edits when
			// useSecondColor is true.
			int textColor = sp.getInt("color_2", -845543);

			int fontSize = (int) (35.0f * density);
			String textColorHex = colorToHex(textColor);
			textSticker = new TextSticker(text, textFontPath, fontSize, textColor, textColorHex, resources, getBaseContext());
			textSticker.setSelected(true);
			textSticker.setEditable(true);
			collageView.addItem(textSticker);
			collageView.placeItem(Main_unction_collage.this, new RectF(x - 2 * fontSize, y - 50, x + 100, y), null);
			collageView.invalidate();
		}

	}

	@Override
	protected void onDestroy() {
		// Any exception from deleting the temp folder or destroying the banner is swallowed, so
		// super.onDestroy is still reached.
		try {

			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");

			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception ex) {
		}
		super.onDestroy();
	}

	/**
	 * Re-lays the collage after a frame change. Photos are placed into the new slots in their
	 * current order, while stickers and text are re-added unchanged.
	 */
	final void applyLayoutPositions(int frameIndex) {
		float[][][] paths;
		float[][] layout;
		if (AppConfig.layoutType == 0) {
			paths = LayoutPresetA.getPaths(frameIndex);
			layout = presetA.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 1) {
			paths = LayoutPresetB.getPaths(frameIndex);
			layout = presetB.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 2) {
			paths = LayoutPresetC.getPaths(frameIndex);
			layout = presetC.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 3) {
			paths = LayoutPresetD.getPaths(frameIndex);
			layout = presetD.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 4) {
			paths = LayoutPresetE.getPaths(frameIndex);
			layout = presetE.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 5) {
			paths = LayoutPresetF.getPaths(frameIndex);
			layout = presetF.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 6) {
			paths = LayoutPresetG.getPaths(frameIndex);
			layout = presetG.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 7) {
			paths = LayoutPresetH.getPaths(frameIndex);
			layout = presetH.getPositions(frameIndex);
		} else if (AppConfig.layoutType == 8) {
			paths = LayoutPresetI.getPaths(frameIndex);
			layout = presetI.getPositions(frameIndex);
		} else {
			paths = LayoutPresetA.getPaths(frameIndex);
			layout = presetA.getPositions(frameIndex);
		}
		// The copy is taken before clearItems, so the loop still has every item to put back.
		ArrayList copy = new ArrayList(collageView.getPhoto());
		// The loop below re-lays each photo in its new slot and adds stickers and text back as
		// they were, in the same order.
		collageView.clearItems();
		int photoCount = 0;

		for (Object item : copy) {
			boolean isPhoto = item instanceof ImageItem && !((ImageItem) item).isSticker();
			if (isPhoto) {
				ImageItem newItem = (ImageItem) item;
				// Photos beyond the new layout's slot count are not re-added: with 4 photos and a
				// 3-slot layout, the fourth is dropped. The limit comes from the path table, so
				// the position table must have at least as many rows.
				if (photoCount < paths.length) {
					float left = layout[photoCount][0];
					float top = layout[photoCount][1];

					RectF slotPosition = new RectF(left, top, left, top);
					// Called before the vertex loop so that scaleX and scaleY match this layout.
					RectF slotRect = mapRectToCanvas(screenSize, slotPosition);

					Path primaryClipPath = new Path();
					float points[][] = paths[photoCount];
					boolean moveTo = true;
					for (int i = 0; i < points.length; i++) {
						if (moveTo) {
							if (moveTo) {
								moveTo = false;
							} else {
								moveTo = true;
							}
							float x = (points[i][0] * scaleX + collageView.bounds.left);
							float y = (points[i][1] * scaleY + collageView.bounds.top);
							primaryClipPath.moveTo(x, y);
						} else {
							float x = (points[i][0] * scaleX + collageView.bounds.left);
							float y = (points[i][1] * scaleY + collageView.bounds.top);
							primaryClipPath.lineTo(x, y);
						}
					}
					// Unlike addPresetItem, the item's rectangle here is the mapped canvas
					// rectangle.
					newItem.setRect(slotRect);
					newItem.setSelected(false);
					collageView.addItem(newItem);
					collageView.placeItem(getBaseContext(), slotRect, primaryClipPath);
					collageView.invalidate();

					photoCount++;
				}
			} else {
				collageView.addItem(item);
			}
		}
	}

	/**
	 * Closes only the first visible panel, checked in a fixed order: text, draw, texture, sticker,
	 * text style, frame. Only when none is shown does the default back action run.
	 */
	private void hidePanels() {
		collageView.setDrawingEnabled(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);

		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);

		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);

		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);

		} else if (textStylePanel.isShown()) {
			textStylePanel.setVisibility(View.GONE);

		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);

		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Starts at 1 and grows by one per photo added through addPresetItem. Saving needs it above
	 * the slot count, so 3 slots need it to reach 4.
	 */
	private int nextPosition = 1;
	/**
	 * False makes the colour picker edit "color_1", the border colour read in onCreate. True makes
	 * it edit "color_2", which addTextSticker reads.
	 */
	boolean useSecondColor;

	private String colorToHex(int color) {
		// %06X prints at least six hex digits, and a negative int prints as its unsigned value.
		// Opaque red, 0xFFFF0000, becomes "#FFFF0000" with the alpha byte, while 0 becomes
		// "#000000".
		return String.format("#%06X", (0xFFFFFFFF & color));
	}

	private Bitmap captureCollage() {
		// The view has to be laid out, since createBitmap throws for a zero width or height.
		Bitmap bmp = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		collageView.draw(canvas);
		return bmp;
	}

	/**
	 * Same decoding as decodeResourceBitmap, but reachable from the rest of the package.
	 */
	final Bitmap decodeResource(int resId, boolean antialias) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (antialias) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	@Override
	public void onFrameSelected(int res) {
		// Picking the current frame again does nothing. The frame has to be set before the
		// background is rebuilt, since maskBitmap reads the view's image, and the photos are
		// re-laid last.
		if (frameIndex != res) {
			frameIndex = res;
			collageView.setFrame(decodeResource(frameIndex, true), frameIndex);
			collageView.setBackgroundImage(makeShadow(maskBitmap(backgroundRes)));
			applyLayoutPositions(frameIndex);
			collageView.invalidate();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean bitmapChanged = true;
		// A 1008 result with data starts a crop. Any other result carrying data goes to
		// handleCropResult, which acts only when the intent holds a uCrop output URI.
		if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
			cropImage(data.getData());
		} else if (data != null) {
			handleCropResult(data);
		}

		// uCrop's error is a result code, not a request code, so it is checked separately from the switch.
		if (resultCode == UCrop.RESULT_ERROR) {
			handleCropError(data);
		}
		if (resultCode == RESULT_OK) {

			switch (requestCode) {

			// The gallery returns a file path in the "path" extra, which GalleryResultTask loads.
			case SELECT_IMAGE:
				// RESULT_OK is already checked above.
				if (resultCode == RESULT_OK) {

					if (data != null) {
						if (data.getStringExtra("path") != null) {

							new GalleryResultTask(this).execute(data.getStringExtra("path"));
						}
					}
				}
				break;

			// The filter screen returns the saved file in "savepath". A null data makes getExtras
			// throw, which the catch absorbs.
			case FILTER_REQUEST:
				try {

					Bundle extras = data.getExtras();
					String filePath = extras.getString("savepath");
					if (filePath != null) {

						new LoadTask(this, filePath).execute(filePath);
					}

				} catch (Exception ex) {
					ex.printStackTrace();

				}

				break;
			case 200:
				if (data != null) {

					Bundle datas = data.getExtras();
					if (datas != null) {
						bitmapChanged = datas.getBoolean("bitmapchanged");
					}
				}
				break;
			default:
				break;
			}

		}
	}

	/**
	 * File path of the most recent crop result.
	 */
	String pickedPath;
	// The flip's photo and the temp file it is written to.
	Bitmap loadedBitmap;
	String outputPath;

	/**
	 * saveCollageToFile crops and writes this bitmap, so it must be assigned before that call.
	 */
	Bitmap savedBitmap;

	private void cropImage(Uri sourceUri) {

		// Each crop writes to a new file in the cache directory, named by the current time in
		// milliseconds.
		UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(getCacheDir(), "CropImage_" + System.currentTimeMillis() + ".jpg")));

		uCrop = setCropSize(uCrop);

		uCrop = setCropOptions(uCrop);

		uCrop.start(Main_unction_collage.this);
	}

	private UCrop setCropOptions(UCrop uCrop) {

		UCrop.Options options = new UCrop.Options();

		options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

		return uCrop.withOptions(options);

	}

	private UCrop setCropSize(UCrop uCrop) {

		// Keeps the source aspect ratio and caps the result at 1440 pixels on each side.
		return uCrop.useSourceImageAspectRatio().withMaxResultSize(1440, 1440);
	}

	private void handleCropError(Intent newIntent) {
	}

	private void handleCropResult(Intent intent) {
		// UCrop.getOutput returns null for intents that carry no crop result, so those intents are
		// skipped.
		Uri resultUri = UCrop.getOutput(intent);
		if (resultUri != null) {
			pickedPath = resolvePath(resultUri);
			System.out.println("ddd null");
			if (pickedPath != null) {
				System.out.println("not null");
				new PickedImageTask(this, pickedPath).execute(pickedPath);
			}
		}
	}

	/**
	 * A file URI, such as the crop output, has no content provider to answer, and the query
	 * returns null. The URI's path part is used then; otherwise the DATA column of the first row
	 * is read and the cursor closed.
	 */
	public String resolvePath(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		String path;
		if (cursor == null) {
			path = uri.getPath();
		} else {
			cursor.moveToFirst();
			int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			path = cursor.getString(idx);
			cursor.close();
		}
		return path;
	}
	String imagePath;

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		// Each toolbar button toggles its own panel and hides the others. Drawing stays enabled
		// only for the draw panel and the brush controls.
		if (v.getId() == R.id.imgdrawclick) {
			if (drawPanel.isShown()) {
				collageView.setDrawingEnabled(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				collageView.setDrawingEnabled(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				textStylePanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.endtioaniamtions));
			}
		} else if (v.getId() == R.id.stickrbutotns) {
			collageView.setDrawingEnabled(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				textStylePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
			    drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();

			}
		} else if (v.getId() == R.id.emojistickers) {
			stickerPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.frambutons) {
			collageView.setDrawingEnabled(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				textStylePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.endtioaniamtions));
			}
		} else if (v.getId() == R.id.texturebuttons) {
			// With layout type 0 the texture panel is animated but left GONE, and a toast is shown
			// instead. Textures open only for the other layout types.
			if (AppConfig.layoutType == 0) {
				collageView.setDrawingEnabled(false);
				if (texturePanel.getVisibility() == View.VISIBLE) {
					texturePanel.setVisibility(View.GONE);
				} else {
					texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.endtioaniamtions));
					textPanel.setVisibility(View.GONE);
					stickerPanel.setVisibility(View.GONE);
					textStylePanel.setVisibility(View.GONE);
					framePanel.setVisibility(View.GONE);
					texturePanel.setVisibility(View.GONE);
					drawPanel.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), "Sorry this function is not use in this collages...please Choose 2 or more photos..!",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				collageView.setDrawingEnabled(false);
				if (texturePanel.getVisibility() == View.VISIBLE) {
					texturePanel.setVisibility(View.GONE);
				} else {
					texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.endtioaniamtions));
					textPanel.setVisibility(View.GONE);
					stickerPanel.setVisibility(View.GONE);
					textStylePanel.setVisibility(View.GONE);
					framePanel.setVisibility(View.GONE);
					texturePanel.setVisibility(View.VISIBLE);
					drawPanel.setVisibility(View.GONE);

				}
			}
		} else if (v.getId() == R.id.donecolroimgview) {

			texturePanel.setVisibility(View.GONE);

		} else if (v.getId() == R.id.textfontbuttons) {
			collageView.setDrawingEnabled(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				textStylePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showFontDialog();

			}
		} else if (v.getId() == R.id.sklineg) {
			collageView.setDrawingEnabled(true);
			collageView.undoDrawing();
		} else if (v.getId() == R.id.lintens) {
			collageView.setDrawingEnabled(true);
			collageView.redoDrawing();
		} else if (v.getId() == R.id.lintlw) {
			collageView.setDrawingEnabled(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);

			}
		} else if (v.getId() == R.id.dummyfortens) {
			collageView.setDrawingEnabled(true);
			// Toggles the brush size bar between visible and invisible. Invisible keeps its layout
			// space, unlike GONE.
			if (sizeSeekBar.isShown()) {
				sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				sizeSeekBar.setVisibility(View.VISIBLE);
			}

		} else if (v.getId() == R.id.dummsixes) {
			collageView.setDrawingEnabled(true);
			// Clearing the flag makes the picker edit "color_1".
			useSecondColor = false;
			showColorPicker();
		} else if (v.getId() == R.id.imgvidoens) {
			// After the sticker is added, the text entry panel gives way to the text style panel.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tpinendinergs));
			textStylePanel.setVisibility(View.VISIBLE);

		} else if (v.getId() == R.id.imgvolcotextview) {
			collageView.setDrawingEnabled(false);
			useSecondColor = true;
			showColorPicker();

		} else if (v.getId() == R.id.intedliogs) {
			textStylePanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.photextbuttons) {

		} else if (v.getId() == R.id.saveframebutons) {

			try {
				// Saving is refused until every slot has been filled through addPresetItem.
				// Exceptions in this branch are swallowed without a message.
				boolean allPhotosSelected = nextPosition > collageView.getSlotCount();
				if (allPhotosSelected) {
					if (captureCollage() != null) {
						saveCollageImage(captureCollage());
					} else {
						Toast.makeText(Main_unction_collage.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(Main_unction_collage.this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception ex) {

			}

		}

	}

	/**
	 * Writes the collage as a PNG under the external storage root, using a path fragment from
	 * resources plus the current milliseconds. The parent folders are created first. The 90
	 * quality value has no effect for PNG, which is lossless.
	 */
	final String saveCollageToFile() {
		String path = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.savfilenae) + System.currentTimeMillis() + ".png";

		File file = new File(path);
		
		file.getParentFile().mkdirs();
		// The stream is closed however writing ends; a failed write returns null.
		try (OutputStream out = new FileOutputStream(path)) {
			cropTransparentEdges(savedBitmap).compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return path;
	}

	/**
	 * The method finds the smallest box that holds every non-transparent pixel. Stop is inclusive,
	 * so width = stop - start + 1. A fully transparent bitmap is returned unchanged.
	 */
	private Bitmap cropTransparentEdges(Bitmap bitmap) {
		// Start values begin at the far edge and stop values at 0, so the first opaque pixel sets
		// both. With opaque pixels only at (2,3) and (5,7), the crop is x 2..5 and y 3..7, giving
		// 4x5. Color.TRANSPARENT is 0, so a pixel with zero alpha but non-zero colour still counts
		// as content.
		int xStart = bitmap.getWidth(), xStop = 0;
		int yStart = bitmap.getHeight(), yStop = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					yStart = yStart > y ? y : yStart;
					yStop = yStop < y ? y : yStop;
					xStart = xStart > x ? x : xStart;
					xStop = xStop < x ? x : xStop;
				}
			}
		}
		int newWidth = xStop - xStart + 1;
		int newHeight = yStop - yStart + 1;
		if (newWidth > 0 && newHeight > 0) {
			bitmap = Bitmap.createBitmap(bitmap, xStart, yStart, newWidth, newHeight);
		}
		return bitmap;
	}

	private void saveCollageImage(Bitmap collage) {
		new SaveCollageImageTask(this, Main_unction_collage.this, collage).execute();
	}

	/**
	 * Scales by newWidth/width and newHeight/height with filtering off, so pixels are sampled, not
	 * blended. The source is recycled, so callers must not touch it afterwards.
	 */
	public static Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {
		Bitmap scaledBitmap = null;
		int width = source.getWidth();
		int height = source.getHeight();
		Matrix m = new Matrix();
		m.postScale((float) newWidth / (float) width, (float) newHeight / (float) height);
		scaledBitmap = Bitmap.createBitmap(source, 0, 0, width, height, m, false);
		source.recycle();
		return scaledBitmap;
	}

	Dialog fontDialog;
	ImageView keyboardImage;
	ImageView textStyleImage;
	ImageView fontColorImage;
	ImageView textFontImage;
	ImageView alignImage;
	ImageView saveImage;

	MyEditText textEditor;

	GridView fontGrid;
	TextAdapter fontAdapter;
	ColorAdapter gridAdapter;
	GridView colorGrid;
	PatternAdapter patternAdapter;
	GridView bgColorGrid;
	LinearLayout colorLayout;
	private SeekBar alphaSeekBar;
	int textBackgroundColor;
	/**
	 * Asset paths passed to applyFont, which builds the Typeface from the string it receives.
	 */
	String[] fontPaths = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF", "fonts/fnttxts09.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts30.otf", "fonts/fnttxts33.otf",
			"fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf" };

	/**
	 * Opens the full-screen text editor dialog. The grid area takes half the screen height stored
	 * in onCreate, each toolbar icon gets its listener, and the soft keyboard is forced open so
	 * typing can start at once.
	 */
	private void showFontDialog() {
		fontDialog = new Dialog(Main_unction_collage.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.fontetxview);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout relativePic = (RelativeLayout) fontDialog.findViewById(R.id.gridbootms);
		relativePic.getLayoutParams().height = dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig.screenHeight / 2;
		keyboardImage = (ImageView) fontDialog.findViewById(R.id.kybodimagview);
		textStyleImage = (ImageView) fontDialog.findViewById(R.id.txtstyleimagview);
		fontColorImage = (ImageView) fontDialog.findViewById(R.id.fntcoloimagview);
		textFontImage = (ImageView) fontDialog.findViewById(R.id.txtfntimagview);
		alignImage = (ImageView) fontDialog.findViewById(R.id.alignimagview);
		saveImage = (ImageView) fontDialog.findViewById(R.id.saveimagview);
		textEditor = (MyEditText) fontDialog.findViewById(R.id.edittextview);
		textEditor.setOnFocusChangeListener(new FocusLostListener(this));
		textEditor.requestFocus();
		fontGrid = (GridView) fontDialog.findViewById(R.id.grfnts);
		colorGrid = (GridView) fontDialog.findViewById(R.id.grdcolros);
		bgColorGrid = (GridView) fontDialog.findViewById(R.id.grifrdolcos);
		colorLayout = (LinearLayout) fontDialog.findViewById(R.id.licolors);
		alphaSeekBar = (SeekBar) fontDialog.findViewById(R.id.skkopocotiy);
		textEditor.setGravity(Gravity.CENTER);
		alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		saveImage.setOnClickListener(new TextConfirmListener(this));

		textFontImage.setOnClickListener(new FontListClickListener(this));

		alignImage.setOnClickListener(new TextAlignClickListener(this));

		fontColorImage.setOnClickListener(new FontColorClickListener(this));

		textStyleImage.setOnClickListener(new TextStyleClickListener(this));

		keyboardImage.setOnClickListener(new KeyboardToggleClickListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Hides the soft keyboard attached to the given view's window.
	 */
	public static void hideKeyboard(Context mContext, View mView) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
	}

	private Dialog stickerDialog;

	private ImageView stickerImage1;
	private ImageView stickerImage2;
	private ImageView stickerImage3;
	private ImageView stickerImage4;

	GridView stickerGrid;
	StickerAdapter stickerAdapter;

	/**
	 * Opens with the first sticker set. The four tab icons switch sets through their listeners,
	 * and the activity is passed as the selection listener, so picks reach onResourcePicked, which
	 * closes this dialog.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(Main_unction_collage.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grisickerview);
		stickerAdapter = new StickerAdapter(Main_unction_collage.this, R.layout.stickoens, AppAssets.stickerSets[0], Main_unction_collage.this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerImage1 = (ImageView) stickerDialog.findViewById(R.id.stiker_nuerm_1);
		stickerImage2 = (ImageView) stickerDialog.findViewById(R.id.stiker_nuerm_2);
		stickerImage3 = (ImageView) stickerDialog.findViewById(R.id.stiker_nuerm_3);
		stickerImage4 = (ImageView) stickerDialog.findViewById(R.id.stiker_nuerm_4);

		stickerImage1.setOnClickListener(new StickerSetOneClickListener(this));
		stickerImage2.setOnClickListener(new StickerSetTwoClickListener(this));
		stickerImage3.setOnClickListener(new StickerSetThreeClickListener(this));
		stickerImage4.setOnClickListener(new StickerSetFourClickListener(this));

		stickerDialog.show();
	}

	/**
	 * A view not yet measured is measured and laid out at the origin before drawing. A measured
	 * view is re-laid at its current position and drawn at its current size.
	 */
	public static Bitmap captureView(View view) {
		Bitmap captureView;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			captureView = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(captureView);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			captureView = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(captureView);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return captureView;
	}

	final void showInterstitial() {
		// Shows the interstitial only once loading has finished. Otherwise the call does nothing.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	private void loadInterstitial() {
		// Requests a new interstitial only when none is loaded.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void applyFont(Object obj) {
		// The string must name an asset, as the fontPaths entries do. Typeface.createFromAsset
		// throws when the asset is missing.
		Typeface type = Typeface.createFromAsset(getAssets(), obj.toString());
		textEditor.setTypeface(type);
	}

	@Override
	public void onTextColor(int color) {
		// One fixed colour value in the palette opens the custom colour picker. Every other value
		// is applied to the text directly.
		if (Color.parseColor("#123123") == (color)) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Main_unction_collage.this, Color.RED, true, new TextColorListener(this));
			colorPicker.show();

		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColor(int color) {

		// #f2f1f0 opens the custom picker, and #123123 here means a transparent background. Any
		// pick first resets the opacity bar to fully opaque, as the bar repaints the old colour.
		alphaSeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == (color)) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Main_unction_collage.this, Color.RED, true, new BackgroundColorListener(this));
			colorPicker.show();

		} else if (Color.parseColor("#123123") == (color)) {

			textBackgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(textBackgroundColor);

		} else {
			textBackgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
	}

	public Bitmap makeShadow(Bitmap bitmap) {
		// The alpha of the input, widened by a 15-pixel solid blur, is drawn in black at the
		// offset extractAlpha reports, and the original is drawn on top. The result keeps the
		// input's size, so any shadow that spreads past the edges is cut off.
		Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadow);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint ptShadow = new Paint();
		ptShadow.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int offsetXY[] = new int[2];
		Bitmap shadowTmp = bitmap.extractAlpha(ptShadow, offsetXY);
		Paint ptAlphaShadow = new Paint();
		ptAlphaShadow.setColor(Color.BLACK);
		canvas.drawBitmap(shadowTmp, offsetXY[0], offsetXY[1], ptAlphaShadow);
		shadowTmp.recycle();
		canvas.drawBitmap(bitmap, 0, 0, null);
		return shadow;
	}

	@Override
	protected void onResume() {
		// The banner resumes and pauses along with the activity, so it does not keep working while
		// the screen is in the background.
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
}
