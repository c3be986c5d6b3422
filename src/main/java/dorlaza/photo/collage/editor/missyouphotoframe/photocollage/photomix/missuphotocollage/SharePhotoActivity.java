/*
 * Displays an image file whose path comes from the launching intent's data Uri, with a banner ad,
 * a side menu and promotion dialogs. onCreate requests the ad only when AdConfig reports a network
 * and decodes the image into the preview. It then calls initViews, which builds the SideMenu and
 * makes the activity the click handler for the menu rows. onClick routes each row to rating, more
 * apps, text sharing or showPromoDialog. Both promo dialogs use one layout sized from the screen
 * width that initViews stores in AppConfig, and the static decrypt is also called by
 * AdWebActivity.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.LayoutPresetA;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.SideMenu;

public class SharePhotoActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Preview of the image file named by the launching intent, decoded in onCreate.
	 */
	private ImageView shareArea;
	/**
	 * Looked up in both branches of onCreate; the lifecycle methods forward resume, pause and
	 * destroy to it.
	 */
	private AdView adView;
	Intent intent;
	/**
	 * Absolute path taken from the intent's data Uri; set once in onCreate.
	 */
	String filePath;
	/**
	 * Created in initViews; onClick, showPromoDialog and myslider all toggle it.
	 */
	private SideMenu sideMenu;
	private LinearLayout rateLayout, shareLayout, moreAppsLayout,
	  appLayoutOne, appLayoutTwo, appLayoutThree, appLayoutFour,
	  appLayoutFive, appLayoutSix;
	private ImageView rateImage, shareImage, moreIcon, iconOne, iconTwo, iconThree,
	iconFour, iconFive, iconSix;
	private TextView rateText, shareNameText, moreText, nameTextOne, nameTextTwo,
	nameTextThree, nameTextFour, nameTextFive, nameTextSix,
	accountNameText;

ImageView giftButton;

private ImageView shareeImage, sharedImage;
private String shareText;

@Override
@SuppressLint("NewApi")
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.loadxasdf1);
	
	// initialize views
	intent = getIntent();
	shareArea = (ImageView) findViewById(R.id.shearea);
	
	
	// With a network the ad is requested with a test device registered and the child-directed tag
	// set. Without one the ad view stays but its height is set to 0, so it takes no space.
	if (AdConfig.isNetworkAvailable(getApplicationContext())) {
		adView = (AdView) findViewById(R.id.mainLayout1);
	AdRequest adRequest = new AdRequest.Builder()
	.addTestDevice("YOUR_TEST_DEVICE_ID")
	.tagForChildDirectedTreatment(true).build();
	adView.loadAd(adRequest);
	} else {
		adView = (AdView) findViewById(R.id.mainLayout1);
		adView.getLayoutParams().height = 0;
	}
	
	// The intent must carry a data Uri; only its path part is used, read as a filesystem path.
	File file = new File(intent.getData().getPath());
	filePath = file.getAbsolutePath();
	shareArea.setImageBitmap(LayoutPresetA.decodeBitmap(filePath,
			720, false));
	
	
	// For an app_name of "Collage" this yields "Edited By : Collage", a newline, then the store
	// details link ending in this package name.
	shareText = "Edited By : " + getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
	
	giftButton = (ImageView) findViewById(R.id.giftBtn);
	sharedImage = (ImageView) findViewById(R.id.sheared);
	shareeImage = (ImageView) findViewById(R.id.shearee);
	
	//Load animation
	Animation animation;
	animation = AnimationUtils.loadAnimation(getApplicationContext(),
            R.anim.animation);
	giftButton.startAnimation(animation);
	
	
	// initViews() must run before any slider or promo action, because it creates
	// sideMenu; clicks before that would hit a null helper.
	giftButton.setOnClickListener(new ShareGiftClickListener(this));
	
// Runs before the two share listeners are attached; it also fills AppConfig.screenWidth, which the
// promo dialogs read.
initViews();
sharedImage.setOnClickListener(new ShareToWhatsAppListener(SharePhotoActivity.this));
shareeImage.setOnClickListener(new ShareChooserListener(SharePhotoActivity.this));

}

/**
 * Returns a MediaStore content Uri for an image file: the row already matched by its DATA column,
 * else a newly inserted row if the file exists, else null.
 */
public static Uri getMediaUri(Context srcContext, File image) {
// check if the image is already qualified by MediaStore, i.e. included
// in the gallery
String path = image.getAbsolutePath();
// Rows match only when their stored DATA path equals the file's absolute path exactly, so the same
// file reached through a different path string is not found.
Cursor c = srcContext.getContentResolver().query(
MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID },
MediaStore.Images.Media.DATA + "=? ", new String[] { path }, null);
// The cursor is closed on every branch.
if (c != null && c.moveToFirst()) {
// Only the first matching row is used; for id 42 the result is EXTERNAL_CONTENT_URI with "/42"
// appended.
int id = c.getInt(c.getColumnIndex(MediaStore.Images.Media._ID));
c.close();
return Uri.withAppendedPath(
MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id + "");
}
if (c != null) {
c.close();
}
if (image.exists()) {
// not included in Mediastore but file exists, save in MediaStore
// and return
ContentValues values = new ContentValues();
// Only the DATA column is set, so the new row carries the path and no other metadata from this
// code.
values.put(MediaStore.Images.Media.DATA, path);
return srcContext.getContentResolver().insert(
MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
} else
// no file there
return null;
}

/**
 * Toggles the side menu; any exception, such as a NullPointerException while sideMenu is still
 * null before initViews, is caught and ignored.
 */
public void myslider(View view) {
	try {
		
		sideMenu.toggleSlider();
		
	} catch (Exception E) {
	}
}

// returns the input unchanged when decryption fails
public static String decrypt(String encryptText) {
	// output is replaced only after doFinal succeeds. The input is Base64-decoded, decrypted with
	// DES under a key built from the UTF-8 bytes of a fixed key string, and turned back into a
	// String.
	String output = encryptText;
	try {
		

		SecretKey key =null;
		final String encryptionScheme = "DES";
		final String myEncryptionKey = "YOUR_DES_KEY";
		final String encryptedString = encryptText;
		String decryptedString = null;

		byte[] keyAsBytes;

		keyAsBytes = myEncryptionKey.getBytes("UTF8");

		// DESKeySpec uses the first 8 bytes of the key array and throws InvalidKeyException if
		// there are fewer than 8.
		KeySpec myKeySpec = new DESKeySpec(keyAsBytes);
		SecretKeyFactory mySecretKeyFactory = SecretKeyFactory
				.getInstance(encryptionScheme);
		key = mySecretKeyFactory.generateSecret(myKeySpec);

		byte[] encrypedPwdBytes = Base64.decode(encryptedString,
				Base64.DEFAULT);
		// The cipher is requested by the bare algorithm name, so mode and padding are the
		// provider's defaults for DES.
		final Cipher cipher = Cipher.getInstance(encryptionScheme);
		cipher.init(Cipher.DECRYPT_MODE, key);

		byte[] decrypedPasswordBytes = (cipher
				.doFinal(encrypedPwdBytes));
		// new String(byte[]) uses the platform default charset, which on Android is UTF-8.
		decryptedString = new String(decrypedPasswordBytes);

		output = decryptedString;
	} catch (InvalidKeyException e) {
		e.printStackTrace();
	} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	} catch (InvalidKeySpecException e) {
		e.printStackTrace();
	} catch (NoSuchAlgorithmException e) {
		e.printStackTrace();
	} catch (BadPaddingException e) {
		e.printStackTrace();
	} catch (NoSuchPaddingException e) {
		e.printStackTrace();
	} catch (IllegalBlockSizeException e) {
		e.printStackTrace();
	}
	
	return output;
}

/**
 * The ad view is resumed, paused and destroyed along with the activity; each call is skipped while
 * adView is null.
 */
@Override
public void onResume() {
super.onResume();
if (adView != null) {adView.resume();}
}

@Override
public void onPause() {
super.onPause();
if (adView != null) {adView.pause();}
}

@Override
public void onDestroy() {
super.onDestroy();
if (adView != null) {adView.destroy();}
}

@Override
public void onClick(View v) {
if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta
  || v.getId() == R.id.textvierateaps) {
 
// Rate row: close the slider, then with a network open this package's store details page through
// the market scheme. startActivity failures, such as no app handling that scheme, are caught and
// ignored; without a network a toast is shown.
sideMenu.toggleSlider();
 
 if (AdConfig.isNetworkAvailable(getApplicationContext())) {
Intent i = new Intent(Intent.ACTION_VIEW);

try {
i.setData(Uri.parse("market://details?id="
   + getPackageName()));
startActivity(i);
} catch (Exception e) {
}
} else {
Toast.makeText(getApplicationContext(),
				"Please Connect Internet....", Toast.LENGTH_SHORT).show();
}
} else if (v.getId() == R.id.slidermoreaps
  || v.getId() == R.id.moriconslider
  || v.getId() == R.id.mortxtviews) {
// More-apps row: same flow as rating, but opens AdConfig.marketSearchUrl.
sideMenu.toggleSlider();
 
 if (AdConfig.isNetworkAvailable(getApplicationContext())) {
Intent i = new Intent(Intent.ACTION_VIEW);
try {
i.setData(Uri.parse(AdConfig.marketSearchUrl));
startActivity(i);
} catch (Exception e) {
}
} else {
Toast.makeText(getApplicationContext(),
				"Please Connect Internet....", Toast.LENGTH_SHORT).show();
}
} else if (v.getId() == R.id.shreaplinouters
  || v.getId() == R.id.shreappimages
  || v.getId() == R.id.shreapnameves) {
 
 // Share row: sends a plain-text invitation with the app name and store link. Unlike the other two
 // rows it is not gated on network state, and any failure shows an error toast.
 sideMenu.toggleSlider();
 
 
try {
Intent i = new Intent(Intent.ACTION_SEND);
i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
i.setType("text/plain");
i.putExtra(
 Intent.EXTRA_TEXT,
 getResources().getString(R.string.app_name)
   + ":-\n"
				+ "Create your cool photo collage with this awesome app. Please download via below link. "
   + "\n"
   + "https://play.google.com/store/apps/details?id="
   + getPackageName());
startActivity(i);
} catch (Exception e) {
Toast.makeText(getApplicationContext(),
				"Error , Please try Again", Toast.LENGTH_SHORT).show();
}
} else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone
  || v.getId() == R.id.nameone) {

// Promo rows one to six each open showPromoDialog with the matching AppConfig name, description,
// store URL, banner and icon; that method closes the slider itself.
showPromoDialog(AppConfig.appOneName, AppConfig.appOneDesc,
						AppConfig.appOneUrl, AppConfig.appOneBanner, AppConfig.appOneIcon);
} else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo
  || v.getId() == R.id.nametwo) {
showPromoDialog(AppConfig.appTwoName, AppConfig.appTwoDesc,
						AppConfig.appTwoUrl, AppConfig.appTwoBanner, AppConfig.appTwoIcon);
}

else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree
  || v.getId() == R.id.namethree) {
showPromoDialog(AppConfig.appThreeName, AppConfig.appThreeDesc,
						AppConfig.appThreeUrl, AppConfig.appThreeBanner, AppConfig.appThreeIcon);
} else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour
  || v.getId() == R.id.namefour) {
showPromoDialog(AppConfig.appFourName, AppConfig.appFourDesc,
						AppConfig.appFourUrl, AppConfig.appFourBanner, AppConfig.appFourIcon);
} else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive
  || v.getId() == R.id.namefive) {
showPromoDialog(AppConfig.appFiveName, AppConfig.appFiveDesc,
						AppConfig.appFiveUrl, AppConfig.appFiveBanner, AppConfig.appFiveIcon);
} else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix
  || v.getId() == R.id.namesix) {
showPromoDialog(AppConfig.appSixName, AppConfig.appSixDesc,
						AppConfig.appSixUrl, AppConfig.appSixBanner, AppConfig.appSixIcon);
}

}

/**
 * Stores the display size in AppConfig and builds the side menu. It then looks up the menu rows,
 * fills the six promo rows with AppConfig icons and names, and makes this activity the click
 * listener for every row's layout, icon and label.
 */
@SuppressLint("NewApi")
private void initViews() {

Display display = getWindowManager().getDefaultDisplay();
Point size = new Point();
display.getSize(size);
int width = size.x;
int height = size.y;

// These statics are the sizes both promo dialogs read, so the dialogs depend on this method having
// run; a 1080 by 1920 display stores 1080 and 1920.
AppConfig.screenWidth = width;
AppConfig.screenHeight = height;

sideMenu = new SideMenu(SharePhotoActivity.this);
// The slider rows below are looked up only after setSliderLayout is given the slider layout.
sideMenu.setSliderLayout(R.layout.loadxasdw1);

 rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
appLayoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
appLayoutTwo = (LinearLayout) findViewById(R.id.icotwo);
appLayoutThree = (LinearLayout) findViewById(R.id.iconthre);
appLayoutFour = (LinearLayout) findViewById(R.id.linfour);
appLayoutFive = (LinearLayout) findViewById(R.id.iconfive);
appLayoutSix = (LinearLayout) findViewById(R.id.iconsix);

rateImage = (ImageView) findViewById(R.id.imgviweappsrta);
moreIcon = (ImageView) findViewById(R.id.moriconslider);
shareImage = (ImageView) findViewById(R.id.shreappimages);
iconOne = (ImageView) findViewById(R.id.iconone);
iconTwo = (ImageView) findViewById(R.id.imgtwo);
iconThree = (ImageView) findViewById(R.id.imgthree);
iconFour = (ImageView) findViewById(R.id.imgfour);
iconFive = (ImageView) findViewById(R.id.imgfive);
iconSix = (ImageView) findViewById(R.id.imgsix);

iconOne.setImageResource(AppConfig.appOneIcon);
iconTwo.setImageResource(AppConfig.appTwoIcon);
iconThree.setImageResource(AppConfig.appThreeIcon);
iconFour.setImageResource(AppConfig.appFourIcon);
iconFive.setImageResource(AppConfig.appFiveIcon);
iconSix.setImageResource(AppConfig.appSixIcon);

moreText = (TextView) findViewById(R.id.mortxtviews);
shareNameText = (TextView) findViewById(R.id.shreapnameves);
rateText = (TextView) findViewById(R.id.textvierateaps);
nameTextOne = (TextView) findViewById(R.id.nameone);
nameTextTwo = (TextView) findViewById(R.id.nametwo);
nameTextThree = (TextView) findViewById(R.id.namethree);
nameTextFour = (TextView) findViewById(R.id.namefour);
nameTextFive = (TextView) findViewById(R.id.namefive);
nameTextSix = (TextView) findViewById(R.id.namesix);
accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);

accountNameText.setText("Photo Collage Editor");
nameTextOne.setText(AppConfig.appOneName);
nameTextTwo.setText(AppConfig.appTwoName);
nameTextThree.setText(AppConfig.appThreeName);
nameTextFour.setText(AppConfig.appFourName);
nameTextFive.setText(AppConfig.appFiveName);
nameTextSix.setText(AppConfig.appSixName);

// Each of the 27 views registered here is dispatched by onClick via its id; accountNameText is the
// only view looked up here without a listener.
shareLayout.setOnClickListener(this);
rateLayout.setOnClickListener(this);
moreAppsLayout.setOnClickListener(this);
appLayoutOne.setOnClickListener(this);
appLayoutTwo.setOnClickListener(this);
appLayoutThree.setOnClickListener(this);
appLayoutFour.setOnClickListener(this);
appLayoutFive.setOnClickListener(this);
appLayoutSix.setOnClickListener(this);

rateImage.setOnClickListener(this);
moreIcon.setOnClickListener(this);
shareImage.setOnClickListener(this);
iconOne.setOnClickListener(this);
iconTwo.setOnClickListener(this);
iconThree.setOnClickListener(this);
iconFour.setOnClickListener(this);
iconFive.setOnClickListener(this);
iconSix.setOnClickListener(this);
moreText.setOnClickListener(this);
shareNameText.setOnClickListener(this);
rateText.setOnClickListener(this);
nameTextOne.setOnClickListener(this);
nameTextTwo.setOnClickListener(this);
nameTextThree.setOnClickListener(this);
nameTextFour.setOnClickListener(this);
nameTextFive.setOnClickListener(this);
nameTextSix.setOnClickListener(this);

}

/**
 * Closes the slider, then shows a full-screen dialog with the given promo's banner, icon, title
 * and description, sized from AppConfig.screenWidth.
 */
private void showPromoDialog(String title, String description,
					String marketUrl, int banner, int icon) {
		sideMenu.toggleSlider();
		Dialog promoDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		promoDialog.setContentView(R.layout.loadxasdv1);
		promoDialog.setCancelable(true);
		// setContentView has already inflated the layout, so the view lookups after show find its
		// views.
		promoDialog.show();

		RelativeLayout bannerLayout = (RelativeLayout) promoDialog.findViewById(R.id.shorrelatives);
		LinearLayout closeLayout = (LinearLayout) promoDialog.findViewById(R.id.mainsliderunshow);
		LinearLayout outerLayout = (LinearLayout) promoDialog.findViewById(R.id.libayoiters);
		Button installButton = (Button) promoDialog.findViewById(R.id.installnames);

		// Height is 90 percent of the screen width in integer pixels, multiplying first: a width
		// of 1080 gives 1080*90/100 = 972.
		bannerLayout.getLayoutParams().height = AppConfig.screenWidth * 90 / 100;

		ImageView bannerPromo = (ImageView) promoDialog.findViewById(R.id.banerimgviwr);
		ImageView iconPromo = (ImageView) promoDialog.findViewById(R.id.imgviews);
		TextView titlePromo = (TextView) promoDialog.findViewById(R.id.namtextnames);
		TextView textPromo = (TextView) promoDialog.findViewById(R.id.descriptions);

		bannerPromo.setImageResource(banner);
		iconPromo.setImageResource(icon);
		titlePromo.setText(title);
		textPromo.setText(description);

		// The banner image gets half the screen width: 1080 gives 540, and 719 gives 359 after
		// integer division.
		bannerPromo.getLayoutParams().height = AppConfig.screenWidth * 50 / 100;

		// The outer area and the close area each get a listener holding this dialog; the install
		// button's listener also gets the store URL passed in.
		outerLayout.setOnClickListener(new DismissDialogListenerG(SharePhotoActivity.this, promoDialog));
		closeLayout.setOnClickListener(new DismissDialogListenerH(SharePhotoActivity.this, promoDialog));

		installButton.setOnClickListener(new MarketLinkDialogListenerC(SharePhotoActivity.this, promoDialog, marketUrl));
}

/**
 * Shows the same promo dialog layout filled from AppConfig's promo fields; unlike showPromoDialog
 * it does not toggle the side menu and passes no URL to its install listener.
 */
public void showDefaultPromoDialog(){
		Dialog promoDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		promoDialog.setContentView(R.layout.loadxasdv1);
		promoDialog.setCancelable(true);
		promoDialog.show();

		RelativeLayout bannerLayout = (RelativeLayout) promoDialog.findViewById(R.id.shorrelatives);
		LinearLayout closeLayout = (LinearLayout) promoDialog.findViewById(R.id.mainsliderunshow);
		LinearLayout outerLayout = (LinearLayout) promoDialog.findViewById(R.id.libayoiters);
		Button installButton = (Button) promoDialog.findViewById(R.id.installnames);

		bannerLayout.getLayoutParams().height = AppConfig.screenWidth * 90 / 100;

		ImageView bannerPromo = (ImageView) promoDialog.findViewById(R.id.banerimgviwr);
		ImageView iconPromo = (ImageView) promoDialog.findViewById(R.id.imgviews);
		TextView titlePromo = (TextView) promoDialog.findViewById(R.id.namtextnames);
		TextView textPromo = (TextView) promoDialog.findViewById(R.id.descriptions);

		bannerPromo.setImageResource(AppConfig.promoBanner);
		iconPromo.setImageResource(AppConfig.promoIcon);
		titlePromo.setText(AppConfig.promoName);
		textPromo.setText(AppConfig.promoDesc);

		bannerPromo.getLayoutParams().height = AppConfig.screenWidth * 50 / 100;

		outerLayout.setOnClickListener(new DismissDialogListenerI(SharePhotoActivity.this, promoDialog));
		closeLayout.setOnClickListener(new DismissDialogListenerJ(SharePhotoActivity.this, promoDialog));

		installButton.setOnClickListener(new SharePromoInstallListener(SharePhotoActivity.this, promoDialog));
}
}
