/*
 * Builds the launch screen of a photo collage app: onCreate measures the display and copies its
 * size into static fields here and in AppConfig, loads a web page and a banner ad only when
 * AdConfig reports a network, then wires every tile, side-panel entry and promo slot to the single
 * onClick switch. Collage and creations tiles pass through checkStoragePermissions, and the store,
 * search and share entries fire external intents. sideMenu is built in initMenuViews, and
 * side-panel actions and appDilog toggle it. interstitial must be created before
 * requestNewInterstitial or showInterstitial run. A denied storage permission leads, through
 * onRequestPermissionsResult, to a dialog that either opens the app's settings or finishes the
 * activity.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.base.BasePhotoActivity;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.SideMenu;

/**
 * Start screen with the collage tools, promoted apps and ads.
 */
public class MainActivity extends BasePhotoActivity implements View.OnClickListener {

    /**
     * Public and static, so code outside this activity can read them. They hold 480x800 until
     * onCreate overwrites them with the measured display size, and each later onCreate overwrites
     * them again. defaultHeight receives size.y.
     */
    public static int screenWidth = 480;
    public static int defaultHeight= 800;
    /**
     * Assigned inside the try block in onCreate. When no network is reported it is set to GONE, so
     * it takes no layout space.
     */
    private WebView adwebviews;
    /**
     * Tile rows. Each row shares an onClick case with the image button of the same tool, so
     * tapping either the row or the image runs the same code.
     */
    LinearLayout linyer1, linyer2, linyer3, linyer4, linyer5,linyer6, linyer7;
    /**
     * Runs the looping R.anim.animation. A tap opens showAppDialog only when a network is
     * reported, and shows a toast otherwise.
     */
    ImageView giftButton;
    /**
     * Side-panel and promo views, all assigned in initMenuViews and all routed to onClick by view
     * id.
     */
    private LinearLayout liourateaps, shreaplinouters, slidermoreaps;
    private ImageView moriconslider, imgviweappsrta, shreappimages;
    private LinearLayout outerlinyerone, icotwo, iconthre, linfour, iconfive, iconsix;
    private ImageView iconone, imgtwo, imgthree, imgfour, imgfive, imgsix;
    private TextView nameone, nametwo, namethree, namefour, namefive, namesix,
            mortxtviews, shreapnameves, textvierateaps, sliderTitle;
    /**
     * Assigned in both branches of onCreate, so the pause, resume and destroy overrides forward to
     * it whenever the layout supplied the view.
     */
    private AdView mAdView;

    /**
     * Created in initMenuViews. Every side-panel action in onClick, and appDilog, calls
     * toggleSlider on it, so those paths need initMenuViews to have run.
     */
    private SideMenu sideMenu;
    /**
     * Copy of the "isAppInstalled" preference, read once in onCreate to decide whether the
     * home-screen shortcut is still to be added.
     */
    private boolean flag = false;
    private SharedPreferences prefs;
    long mLastClickTime = 0;

    // Default screen size until the real one is measured.
    static {
    	// Runs once at class initialization, before any instance exists, so AppConfig holds the
    	// 480x800 defaults even for code that reads it before onCreate has measured the display.
    	AppConfig.screenWidth = 480;
    	AppConfig.screenHeight = 800;
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below. Otherwise every lookup
        // returns null.
        setContentView(R.layout.collagesplsh);
        // Publishes the app's display name to AdConfig's static field for use by ad code outside
        // this class.
        AdConfig.appName = getResources().getString(R.string.app_name);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point with the usable display size in pixels. The four assignments
        // below read it.
        display.getSize(size);
        // Stores the real display size in pixels in this class's static fields and in AppConfig's.
        // They replace the 480x800 initial values once the first instance is created.
        screenWidth = size.x;
        defaultHeight = size.y;
        AppConfig.screenWidth = size.x;
        AppConfig.screenHeight = size.y;
        
    	// Any exception while setting up the web view is swallowed, leaving the screen without it.
    	// The URL is the decrypt result of AdConfig.encryptedValueA, followed by the package name
    	// and ".html", so the page chosen depends on this app's package.
    	try {
			adwebviews = (WebView) findViewById(R.id.adswebviews);
			if (AdConfig.isNetworkAvailable(getApplicationContext())) {
				// JavaScript, overview mode and wide viewport let the page lay itself out and
				// scale to the view's width. DOM storage serves pages that use local storage.
				adwebviews.getSettings().setJavaScriptEnabled(true);
				adwebviews.getSettings().setLoadWithOverviewMode(true);
				adwebviews.getSettings().setUseWideViewPort(true);
				adwebviews.getSettings().setDomStorageEnabled(true);
				adwebviews.loadUrl(SharePhotoActivity.decrypt(AdConfig.encryptedValueA)+getPackageName()+".html");
				// A transparent background lets the screen's own layout show behind any part of
				// the page the page does not paint.
				adwebviews.setBackgroundColor(android.graphics.Color.TRANSPARENT);
				adwebviews.setVisibility(LinearLayout.VISIBLE);
			} else {
				adwebviews.setVisibility(LinearLayout.GONE);
			}
		} catch (Exception ex) {
		}
        
		
        // Checked again, independently of the web view branch. Online, a banner request is built
        // and loaded. The request is tagged for child-directed treatment.
        if (AdConfig.isNetworkAvailable(getApplicationContext())) {
            mAdView = (AdView) findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true).build();
            mAdView.loadAd(adRequest);

        } else {
            mAdView = (AdView) findViewById(R.id.mainLayout1);
            // Offline, the banner is collapsed by setting its height to zero. Because this runs
            // before the first layout pass, it takes effect without a requestLayout call.
            mAdView.getLayoutParams().height = 0;
        }

        giftButton = (ImageView) findViewById(R.id.giftBtn);

        // btn1 to btn6 and btn10 pair with linyer1 to linyer7 in order. Each pair shares one case
        // in onClick.
        btn1 = (ImageView) findViewById(R.id.photocollage);
        btn2 = (ImageView) findViewById(R.id.textcollage);
        btn3 = (ImageView) findViewById(R.id.cascadingcollage);
        btn4 = (ImageView) findViewById(R.id.instasquarecollage);
        btn5 = (ImageView) findViewById(R.id.scrapbookcollage);
        btn6 = (ImageView) findViewById(R.id.photostickercollage);
        btn10 = (ImageView) findViewById(R.id.myphotocrations);
        linyer1 = (LinearLayout) findViewById(R.id.linyer1);
        linyer2 = (LinearLayout) findViewById(R.id.linyer2);
        linyer3 = (LinearLayout) findViewById(R.id.linyer3);
        linyer4 = (LinearLayout) findViewById(R.id.linyer4);
        linyer5 = (LinearLayout) findViewById(R.id.linyer5);
        linyer6 = (LinearLayout) findViewById(R.id.linyer6);
        linyer7 = (LinearLayout) findViewById(R.id.linyer7);

        Animation animation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.animation);
        giftButton.startAnimation(animation);
        giftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Exceptions from the network check or from building the dialog are swallowed, so
                // a failed tap leaves the screen unchanged.
                try {
                    if (AdConfig.isNetworkAvailable(MainActivity.this)) {
                        showAppDialog();
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Please Connect to Internet....",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
            }
        });



        // Every registration uses this activity, so the view id alone picks the branch in onClick.
        // An id with no case does nothing.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn10.setOnClickListener(this);
        linyer1.setOnClickListener(this);
        linyer2.setOnClickListener(this);
        linyer3.setOnClickListener(this);
        linyer4.setOnClickListener(this);
        linyer5.setOnClickListener(this);
        linyer6.setOnClickListener(this);
        linyer7.setOnClickListener(this);

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        // interstitial must be set before requestNewInterstitial, which calls isLoaded on it
        // without a null check. Reordering these lines would throw a NullPointerException.
        interstitial.setAdUnitId(getString(R.string.ad_unit_id));
        interstitial.setAdListener(new MainAdListener(this));
        requestNewInterstitial();

        prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        flag = prefs.getBoolean("isAppInstalled", false);
            // The shortcut is broadcast only while the flag is false. commit writes the flag
            // synchronously, so later launches skip the broadcast. Clearing app data resets the
            // flag and adds the shortcut again.
            if (!flag) {
                addHomeScreenShortcut();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isAppInstalled", true);
                editor.commit();
            }

        // Must come after setContentView, because it looks up the side-panel views by id, and
        // before any tap can reach sideMenu.
        initMenuViews();



        // Requests both storage permissions on every onCreate, with WRITE first and request code
        // 1. onRequestPermissionsResult handles this result the same way as the code 123 requests
        // from checkStoragePermissions.
        ActivityCompat.requestPermissions(MainActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                1);

    }

    @Override
    protected int getLayoutId() {
        // Same layout that onCreate passes to setContentView, reported to BasePhotoActivity
        // through its abstract hook.
        return R.layout.collagesplsh;
    }

	@Override
	protected int[] getImageResIds() {
		return null;
	}

	@Override
	protected int getImageViewId() {
		return 0;
	}

	@Override
	protected boolean isShowCaseEnabled() {
		return false;
	}

    @Override
    protected void onImageReady() {
    }

    /**
     * Opens or closes the side panel. Any exception from toggleSlider() is ignored.
     */
    public void myslider(View view) {
        try {
            sideMenu.toggleSlider();
        } catch (Exception e) {
        }
    }


    /**
     * Only linyer1 and photocollage reach the fragment code. Any other view id is ignored.
     */
    @Override
    public void myClickHandler(View view) {
            // Only the first photo-collage tool reaches here, through onClick after storage
            // permissions are confirmed. The gallery fragment is fetched or added in its
            // container, then hidden with isOpen cleared, so it starts closed.
            if (view.getId() == R.id.linyer1 || view.getId() == R.id.photocollage) {
                fragment = FragmentHelper.getOrAddFragment(this, R.id.pip_collage_gallery_fragment_container);
                fragment.setVisible(false);
                fragment.isOpen = false;

            }
    }

    /**
     * Assigned in onCreate and registered with onClick there. interstitial is package-private and
     * is set once, also in onCreate.
     */
    private ImageView btn1, btn2, btn3, btn4, btn5, btn6, btn10;
    InterstitialAd interstitial;


    public void addHomeScreenShortcut() {
        // Uses the launcher's install-shortcut broadcast. "duplicate" set to false asks the
        // launcher not to add a second copy. The shortcut starts MainActivity. No result comes
        // back, so a launcher that ignores the broadcast fails silently.
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.appicon);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        sendBroadcast(shortcutIntent);
    }

    @Override
    public void onClick(View view) {
        // Only the creations case assigns f. It is the save folder: the external storage root
        // joined with the name in R.string.savfilenae.
        File f;
        switch (view.getId()) {
            case R.id.linyer1:
            case R.id.photocollage:
                // checkStoragePermissions returns false after it has asked for any missing
                // permission. The tap is not replayed when the grant arrives, so the user must tap
                // again.
                if (checkStoragePermissions()) {
                    // The ad is prepared and AdConfig.adCounter is reset to 0 before the gallery
                    // fragment opens, so the counter starts fresh for each collage session.
                    AdConfig.prepareAd();
                    AdConfig.adCounter=0;
                    myClickHandler(view);
                }


                break;
            case R.id.linyer2:
            case R.id.textcollage:
                if (checkStoragePermissions()) {
                    AdConfig.prepareAd();
                }

                break;
            case R.id.linyer3:
            case R.id.cascadingcollage:
                checkStoragePermissions();

                break;
            case R.id.linyer4:
            case R.id.instasquarecollage:
                // Opens this package's page through a market: URI. If no installed activity
                // handles that scheme, the exception is swallowed and nothing happens.
                if (AdConfig.isNetworkAvailable(getApplicationContext())) {
                    try {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="
                                        + getPackageName())));
                    } catch (Exception ex) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please Connect Internet....", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.linyer5:
            case R.id.scrapbookcollage:
                if (AdConfig.isNetworkAvailable(getApplicationContext())) {
                    try {
                        // AdConfig.marketSearchUrl supplies the whole target. This case and the
                        // side panel's "more apps" case open the same address.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse(AdConfig.marketSearchUrl)));
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please Connect Internet....", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.linyer6:
            case R.id.photostickercollage:
                // A plain-text send intent without a chooser. The message joins the app name, a
                // fixed invitation and a store link built from getPackageName(). Any failure shows
                // an error toast instead.
                try {
                    Intent sendIntent = new Intent(
                            android.content.Intent.ACTION_SEND);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setType("text/plain");
                    sendIntent
                            .putExtra(
                                    android.content.Intent.EXTRA_TEXT,
                                    getResources().getString((R.string.app_name))
                                            + ":-\n"
                                            + "create your photo frame with"
                                            + " this awesome application. Please download via below link. "
                                            + "\n"
                                            + "https://play.google.com/store/apps/details?id="
                                            + getPackageName());
                    startActivity(sendIntent);

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),
                            "Error , Please try Again", Toast.LENGTH_SHORT)
                            .show();
                }

                break;

            case R.id.linyer7:
            case R.id.myphotocrations:
                if (checkStoragePermissions()) {
                    AdConfig.prepareAd();
                    // Picks the screen by the save folder. If the folder exists and lists at least
                    // one entry, HomeActivity opens. Otherwise CreationsActivity opens. Both
                    // branches then try the interstitial.
                    f = new File(Environment.getExternalStorageDirectory().toString(), getResources().getString(R.string.savfilenae) + "/");
                    if (f.exists() && f.listFiles().length > 0) {
                        startActivity(new Intent(this, HomeActivity.class));
                        showInterstitial();
                    } else {
                        startActivity(new Intent(this, CreationsActivity.class));
                        showInterstitial();
                    }
                }
                break;

            case R.id.liourateaps:
            case R.id.imgviweappsrta:
            case R.id.textvierateaps:
                // Each side-panel action toggles the panel first, then acts. The store page and
                // toast logic match the tile case above.
                sideMenu.toggleSlider();
                if (AdConfig.isNetworkAvailable(getApplicationContext())) {
                    try {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="
                                        + getPackageName())));
                    } catch (Exception ex) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please Connect Internet....", Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case R.id.slidermoreaps:
            case R.id.moriconslider:
            case R.id.mortxtviews:

                sideMenu.toggleSlider();
                if (AdConfig.isNetworkAvailable(getApplicationContext())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse(AdConfig.marketSearchUrl)));
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please Connect Internet....", Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case R.id.shreaplinouters:
            case R.id.shreappimages:
            case R.id.shreapnameves:

                sideMenu.toggleSlider();
                try {
                    Intent sendIntent = new Intent(
                            android.content.Intent.ACTION_SEND);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setType("text/plain");
                    sendIntent
                            .putExtra(
                                    android.content.Intent.EXTRA_TEXT,
                                    getResources().getString((R.string.app_name))
                                            + ":-\n"
                                            + "create your photo frame with"
                                            + " this awesome application. Please download via below link. "
                                            + "\n"
                                            + "https://play.google.com/store/apps/details?id="
                                            + getPackageName());
                    startActivity(sendIntent);

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),
                            "Error , Please try Again", Toast.LENGTH_SHORT)
                            .show();
                }

                break;

            case R.id.outerlinyerone:
            case R.id.iconone:
            case R.id.nameone:

                // Each promo slot passes its own five AppConfig fields (name, description, url,
                // banner, icon) to appDilog. Slot one uses the appOne fields, slot two the appTwo
                // fields, and so on up to six.
                appDilog(AppConfig.appOneName, AppConfig.appOneDesc, AppConfig.appOneUrl, AppConfig.appOneBanner, AppConfig.appOneIcon);

                break;

            case R.id.icotwo:
            case R.id.imgtwo:
            case R.id.nametwo:
                appDilog(AppConfig.appTwoName, AppConfig.appTwoDesc, AppConfig.appTwoUrl, AppConfig.appTwoBanner, AppConfig.appTwoIcon);


                break;

            case R.id.iconthre:
            case R.id.imgthree:
            case R.id.namethree:


                appDilog(AppConfig.appThreeName, AppConfig.appThreeDesc, AppConfig.appThreeUrl, AppConfig.appThreeBanner, AppConfig.appThreeIcon);



                break;

            case R.id.linfour:
            case R.id.imgfour:
            case R.id.namefour:

                appDilog(AppConfig.appFourName, AppConfig.appFourDesc, AppConfig.appFourUrl, AppConfig.appFourBanner, AppConfig.appFourIcon);


                break;

            case R.id.iconfive:
            case R.id.imgfive:
            case R.id.namefive:

                appDilog(AppConfig.appFiveName, AppConfig.appFiveDesc, AppConfig.appFiveUrl, AppConfig.appFiveBanner, AppConfig.appFiveIcon);

                break;

            case R.id.iconsix:
            case R.id.imgsix:
            case R.id.namesix:
                appDilog(AppConfig.appSixName, AppConfig.appSixDesc, AppConfig.appSixUrl, AppConfig.appSixBanner, AppConfig.appSixIcon);

                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every request code is handled alike. Only grantResults[0] is checked, and its permission
        // depends on request order: WRITE for the onCreate request, or READ when
        // checkStoragePermissions found READ missing. If read is granted but write is denied
        // there, index 0 is WRITE.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty results.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            permissionsDialog();
        }
    }

    private void permissionsDialog() {
        // A full-screen dialog without a title. Outside touches are ignored, but the back key can
        // still cancel it because setCancelable is left at its default.
        Dialog dialog = new Dialog(
                this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.ourapppermisions);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        Button btnLaterPermissions = (Button) dialog.findViewById(R.id.laterprmions);
        Button btnOkPermissions = (Button) dialog.findViewById(R.id.okypermions);

        btnLaterPermissions.setOnClickListener(new View.OnClickListener() {
            // "Later" finishes the whole activity rather than just dismissing the dialog, so the
            // app cannot be used without the permission.
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnOkPermissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "OK" opens this package's system settings page in a new task. The dialog stays
                // shown behind it, and a permission granted there is only seen by the next check.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                String uri = "package:" + getPackageName();
                intent.setData(Uri.parse(uri));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    @SuppressLint("InlinedApi")
    private boolean checkStoragePermissions() {
        int readPermission = ContextCompat.checkSelfPermission(
                MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(
                MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Collects only the missing permissions. With nothing missing it returns true at once.
        // Otherwise, for example with read granted and write denied, the list is [WRITE], a
        // request with code 123 is sent, and false is returned without waiting for the answer.
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded
                    .toArray(new String[listPermissionsNeeded.size()]), 123);
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            // The ad is paused before super.onPause and resumed after super.onResume, so its
            // activity follows the host's visible lifecycle.
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // Destroyed before super.onDestroy so the ad view releases its resources while the
            // activity is still intact.
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("InlinedApi")
	@Override
    public void onBackPressed() {
        // Online, back does not leave normally. It starts AdWebActivity with the task-clearing
        // flags and finishes this activity. setFlags replaces all flags and addFlags then adds
        // CLEAR_TOP. Offline, the default back behavior runs.
        if (AdConfig.isNetworkAvailable(getApplicationContext())) {
            Intent ia = new Intent(getApplicationContext(), AdWebActivity.class);
			ia.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			ia.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ia);
			finish();
        } else {
            super.onBackPressed();
        }
    }

    private void showInterstitial() {
        // Shows the ad only when one has finished loading. Otherwise it starts a load, so a later
        // call can show it.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            requestNewInterstitial();
        }
    }

    final void requestNewInterstitial() {
        // A load starts only when no ad is loaded, so a loaded but unshown ad is not replaced. The
        // request is tagged child-directed like the banner's.
        if (!interstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitial.loadAd(adRequest);
        }
    }


    @SuppressLint({ "NewApi" })
    private void initMenuViews() {
        // sideMenu must be set here before any click reaches sideMenu.toggleSlider(). onCreate calls
        // this before the permission request.
        sideMenu = new SideMenu(this);
        // The panel's layout is set on the SideMenu right after it is created and before the panel
        // views are looked up below.
        sideMenu.setSliderLayout(R.layout.loadxasdw1);



        liourateaps = (LinearLayout) findViewById(R.id.liourateaps);
        shreaplinouters = (LinearLayout) findViewById(R.id.shreaplinouters);
        slidermoreaps = (LinearLayout) findViewById(R.id.slidermoreaps);

        outerlinyerone = (LinearLayout) findViewById(R.id.outerlinyerone);
        icotwo = (LinearLayout) findViewById(R.id.icotwo);
        iconthre = (LinearLayout) findViewById(R.id.iconthre);
        linfour = (LinearLayout) findViewById(R.id.linfour);
        iconfive = (LinearLayout) findViewById(R.id.iconfive);
        iconsix = (LinearLayout) findViewById(R.id.iconsix);

        imgviweappsrta = (ImageView) findViewById(R.id.imgviweappsrta);
        moriconslider = (ImageView) findViewById(R.id.moriconslider);
        shreappimages = (ImageView) findViewById(R.id.shreappimages);
        iconone = (ImageView) findViewById(R.id.iconone);
        imgtwo = (ImageView) findViewById(R.id.imgtwo);
        imgthree = (ImageView) findViewById(R.id.imgthree);
        imgfour = (ImageView) findViewById(R.id.imgfour);
        imgfive = (ImageView) findViewById(R.id.imgfive);
        imgsix = (ImageView) findViewById(R.id.imgsix);
        // Icons and names come from AppConfig's six app slots. Slot N's container, icon and name
        // all route in onClick to appDilog with slot N's fields.
        iconone.setImageResource(AppConfig.appOneIcon);
        imgtwo.setImageResource(AppConfig.appTwoIcon);
        imgthree.setImageResource(AppConfig.appThreeIcon);
        imgfour.setImageResource(AppConfig.appFourIcon);
        imgfive.setImageResource(AppConfig.appFiveIcon);
        imgsix.setImageResource(AppConfig.appSixIcon);

        mortxtviews = (TextView) findViewById(R.id.mortxtviews);
        shreapnameves = (TextView) findViewById(R.id.shreapnameves);
        textvierateaps = (TextView) findViewById(R.id.textvierateaps);
        nameone = (TextView) findViewById(R.id.nameone);
        nametwo = (TextView) findViewById(R.id.nametwo);
        namethree = (TextView) findViewById(R.id.namethree);
        namefour = (TextView) findViewById(R.id.namefour);
        namefive = (TextView) findViewById(R.id.namefive);
        namesix = (TextView) findViewById(R.id.namesix);
        sliderTitle = (TextView) findViewById(R.id.Acountnametxtvws);

        // The panel title is a fixed English string, not taken from resources.
        sliderTitle.setText("Photo Collage Editor");
        nameone.setText(AppConfig.appOneName);
        nametwo.setText(AppConfig.appTwoName);
        namethree.setText(AppConfig.appThreeName);
        namefour.setText(AppConfig.appFourName);
        namefive.setText(AppConfig.appFiveName);
        namesix.setText(AppConfig.appSixName);


        // Container, image and text of each entry are all registered, so a tap on any part of an
        // entry reaches the same onClick case.
        shreaplinouters.setOnClickListener(this);
        liourateaps.setOnClickListener(this);
        slidermoreaps.setOnClickListener(this);
        outerlinyerone.setOnClickListener(this);
        icotwo.setOnClickListener(this);
        iconthre.setOnClickListener(this);
        linfour.setOnClickListener(this);
        iconfive.setOnClickListener(this);
        iconsix.setOnClickListener(this);
        imgviweappsrta.setOnClickListener(this);
        moriconslider.setOnClickListener(this);
        shreappimages.setOnClickListener(this);
        iconone.setOnClickListener(this);
        imgtwo.setOnClickListener(this);
        imgthree.setOnClickListener(this);
        imgfour.setOnClickListener(this);
        imgfive.setOnClickListener(this);
        imgsix.setOnClickListener(this);
        mortxtviews.setOnClickListener(this);
        shreapnameves.setOnClickListener(this);
        textvierateaps.setOnClickListener(this);
        nameone.setOnClickListener(this);
        nametwo.setOnClickListener(this);
        namethree.setOnClickListener(this);
        namefour.setOnClickListener(this);
        namefive.setOnClickListener(this);
        namesix.setOnClickListener(this);


    }

    /**
     * Shows the shared promo layout for one app and closes the side panel first. Tapping outside
     * the card or the close area dismisses it. Install dismisses, then opens the store page of the
     * app's package only when a network is reported.
     */
    private void appDilog(String textname, String textdes, final String link, int dialogbanner, int dialogicon) {
        sideMenu.toggleSlider();
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content must be set and the dialog shown before the findViewById calls below,
        // because they search the dialog's own view tree.
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        RelativeLayout bannerLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout outerLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button) dialog.findViewById(R.id.installnames);

         // Fixed pixel sizes (432 for the banner area, 240 for the image), used whatever the
         // screen width. showAppDialog derives its sizes from AppConfig.screenWidth instead.
         bannerLayout.getLayoutParams().height = 432;

        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView dialogIcon = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView namtext = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView descriptionTxt = (TextView) dialog.findViewById(R.id.descriptions);


        bannerImage.setImageResource(dialogbanner);
        dialogIcon.setImageResource(dialogicon);
        namtext.setText(textname);
        descriptionTxt.setText(textdes);

        bannerImage.getLayoutParams().height = 240;


        outerLayout.setOnClickListener(new DismissPromptListener(this, dialog));

        closeLayout.setOnClickListener(new ClosePromptListener(this, dialog));

        // The dialog is dismissed before the store opens, so it is gone when the user returns.
        installButton.setOnClickListener(new PromoStoreListener(this, dialog, link));


    }


    /**
     * Same layout as appDilog, but filled from the AppConfig dialog fields. Its banner sizes are
     * scaled from AppConfig.screenWidth instead of fixed.
     */
    public void showAppDialog() {
        // Reached only from the gift button, after the network check there. Unlike appDilog it
        // does not toggle the side panel.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        RelativeLayout bannerLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout outerLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button) dialog.findViewById(R.id.installnames);
        // Banner height is 90% of AppConfig.screenWidth, the width measured in onCreate, in integer
        // math: a 480 px wide screen gives 480 * 90 / 100 = 432, the height that appDilog sets
        // directly.
        bannerLayout.getLayoutParams().height = (AppConfig.screenWidth * 90 / 100);
        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView dialogIcon = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView namtext = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView descriptionTxt = (TextView) dialog.findViewById(R.id.descriptions);


        bannerImage.setImageResource(AppConfig.promoBanner);
        dialogIcon.setImageResource(AppConfig.promoIcon);
        namtext.setText(AppConfig.promoName);
        descriptionTxt.setText(AppConfig.promoDesc);

        // The image is half the width: on a 480 px screen 480 * 50 / 100 = 240, the fixed 240 in
        // appDilog.
        bannerImage.getLayoutParams().height = (AppConfig.screenWidth * 50 / 100);

        // The listener classes differ from those in appDilog, so the two dialogs can behave
        // differently on dismissal and on install.
        outerLayout.setOnClickListener(new NotNowListener(this, dialog));

        closeLayout.setOnClickListener(new LaterPromptListener(this, dialog));

        installButton.setOnClickListener(new MainPromoInstallListener(this, dialog));


    }
}
