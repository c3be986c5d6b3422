/*
 * Abstract base for screens that receive an image from gallery, picker, crop or camera and hand it
 * to subclasses through onImageReady. onCreate builds a full-screen, title-less layout, creates
 * the picker and may show a rotating showcase image. onActivityResult passes gallery, pick and
 * crop results to picker.handleResult, whose registered callback leads to processImage, while
 * camera results read the fixed getCameraImageUri file and measure it directly. BACK goes to a
 * visible picker fragment if there is one, otherwise to onBackPressed, which opens AdWebActivity
 * when a network is available or asks the user to confirm exit.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.AdWebActivity;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.BitmapUtils;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.FragmentHelper;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerFragment;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerHelper;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.StickerAdapter;

/**
 * Base Activity which can choose an image
 */
@SuppressLint("NewApi")
public abstract class BasePhotoActivity extends AppCompatActivity {
    private static final String logTag = BasePhotoActivity.class.getSimpleName();
    /**
     * Request codes compared in onActivityResult; the values are distinct, so at most one branch
     * there acts on a given result.
     */
    public final int pickRequestCode = 47;
    public final int cropRequestCode = 48;
    public final int galleryRequestCode = 41;
    public final int photoRequestCode = 42;
    public final int cameraRequestCode = 43;
    public final int cameraAltRequestCode = 44;
    public Activity activity;
    public Context context;
    public ImagePickerHelper picker;
    public ImagePickerFragment fragment;
    /**
     * Starts at galleryRequestCode and is updated by the gallery, pick, crop and alternate-camera
     * branches of onActivityResult.
     */
    public int lastRequestCode;
    /**
     * True from each onActivityResult until the next onStart clears it.
     */
    boolean resultReceived;

    public BasePhotoActivity() {
        activity = this;
        context = this;
        resultReceived = false;
        lastRequestCode = galleryRequestCode;
    }

    /**
     * When true, onCreate shows one of getImageResIds in the ImageView found by getImageViewId,
     * advancing a stored counter each time.
     */
    protected abstract boolean isShowCaseEnabled();

    /**
     * Must be non-empty when the showcase is enabled, since onCreate takes the stored index modulo
     * this length.
     */
    protected abstract int[] getImageResIds();

    protected abstract int getImageViewId();

    protected abstract int getLayoutId();

    public abstract void myClickHandler(View view);

    /**
     * Builds the same pic.jpg path in the external storage root on every call; both camera
     * branches of onActivityResult read the image back from it.
     */
    public Uri getCameraImageUri() {
        return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "pic.jpg"));
    }

    /**
     * Runs from PickerReadyListener; picker.imagePath must be non-null here, as new File(null)
     * throws NullPointerException before onImageReady is reached.
     */
    void processImage() {
        Point size = StickerAdapter.getImageSize(new File(picker.imagePath),
                BitmapUtils.calculateMaxSize(context, 1, 1500.0F));
        if (size != null && size.x == -1) {
            onImageReady();
        } else {
            onImageReady();
        }
    }

    /**
     * Called once picker.imagePath holds the chosen image's path, so implementations can read it
     * from the picker.
     */
    protected abstract void onImageReady();

    void initPicker() {
        this.picker = new ImagePickerHelper(this);
        this.picker.setPickerCallback(new PickerReadyListener(this));
    }

    /**
     * Cancelled or failed results fall through every branch without action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.resultReceived = true;
        // Recreates the picker if it is missing, because the branches below dereference it.
        if (this.picker == null) {
            initPicker();
        }
        // Gallery, pick and crop results all pass the returned Intent to the picker and record
        // their own code in lastRequestCode.
        if (requestCode == this.galleryRequestCode && resultCode == RESULT_OK) {
            this.lastRequestCode = this.galleryRequestCode;
            this.picker.handleResult(data);
        }
        if (requestCode == this.pickRequestCode && resultCode == RESULT_OK) {
            this.lastRequestCode = this.pickRequestCode;
            this.picker.handleResult(data);
        }
        if (requestCode == this.cropRequestCode && resultCode == RESULT_OK) {
            this.lastRequestCode = this.cropRequestCode;
            this.picker.handleResult(data);
        }
        // This branch calls onImageReady only for a photo that decodes (width other than -1).
        if (requestCode == this.cameraRequestCode && resultCode == RESULT_OK) {
            Uri uri = getCameraImageUri();
            // The returned Intent is not read; the path always comes from getCameraImageUri and
            // replaces any earlier picker.imagePath.
            this.picker.imagePath = uri.getPath();
            if (this.picker.imagePath != null) {
                Point size = StickerAdapter.getImageSize(new File(this.picker.imagePath),
                        BitmapUtils.calculateMaxSize(context,
                        1, 1500.0F));
                if (size != null && size.x != -1) {
                    onImageReady();
                }
            }
        }
        if (requestCode == this.photoRequestCode && resultCode == RESULT_OK) {
            getCameraImageUri().getPath();
        }
        if (requestCode == this.cameraAltRequestCode && resultCode == RESULT_OK) {
            this.lastRequestCode = this.cropRequestCode;
            Uri uri = getCameraImageUri();
            this.picker.imagePath = uri.getPath();
            if (this.picker.imagePath != null) {
                Point size = StickerAdapter.getImageSize(new File(this.picker.imagePath),
                        BitmapUtils.calculateMaxSize(context, 1,
                        1500.0F));
                // Unlike the camera branch above, only a null size stops here; any non-null size,
                // including a width of -1, leads to onImageReady.
                if (size == null) {
                    return;
                }
                if (size.x == -1) {
                    onImageReady();
                } else {
                    onImageReady();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Without a visible picker fragment, BACK is handled here once and goes no further.
                ImagePickerFragment fg = FragmentHelper.findFragment(this);
                if (fg == null || !fg.isVisible()) {
                    onBackPressed();
                    return true;
                }
                // A visible picker fragment gets BACK instead, and the event is consumed either
                // way.
                fg.handleBackPress();
                return true;
            } catch (Exception e) {
            }
        }
        // Reached for other keys, or for BACK when the fragment lookup or its handler throws.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the default back action does not run; any
        // exception here is swallowed.
        try {
            if (AdConfig.isNetworkAvailable(getApplicationContext())) {
                Intent startMain = new Intent(this, AdWebActivity.class);
                // Both flags stay set.
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                finish();
                return;
            }
            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setMessage("Are you sure want to Exit ?");
            ad.setCancelable(true);
            // Yes finishes the activity through FinishClickListener; No only cancels the dialog,
            // as does the back key since the dialog is cancelable.
            ad.setPositiveButton("Yes", new FinishClickListener(this));
            ad.setNegativeButton("No", new CancelClickListener(this));
            ad.create().show();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are applied before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initPicker();
        if (isShowCaseEnabled()) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            // The counter is read, then incremented and committed before use, so successive
            // launches cycle through the ids: with three ids and a stored 4, entry 1 shows and 5
            // is saved.
            int index = pref.getInt("colmir_show_case_index", 0);
            int len = getImageResIds().length;
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("colmir_show_case_index", index + 1);
            editor.commit();
            ((ImageView) findViewById(getImageViewId()))
                    .setImageResource(getImageResIds()[index % len]);
        }
        if (savedInstanceState != null) {
            FragmentManager manager = getSupportFragmentManager();
            // On recreation, a picker fragment left under myFragmentTag is removed and given a
            // delegate bound to this new instance.
            this.fragment = (ImagePickerFragment) manager.findFragmentByTag("myFragmentTag");
            if (this.fragment != null) {
                manager.beginTransaction().remove(this.fragment).commit();
                this.fragment.setDelegate(FragmentHelper.createDelegate(this, this.fragment));
            }
        }
    }

    @Override
    public void onDestroy() {

        if (this.picker != null) {
            this.picker.release();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.resultReceived = false;
    }
}
