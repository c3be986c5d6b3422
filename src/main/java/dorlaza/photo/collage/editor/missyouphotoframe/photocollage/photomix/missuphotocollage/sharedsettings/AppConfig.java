/*
 * Holds mutable static settings shared across the app: a screen size that starts at 480 by 800,
 * and the text, package id and drawable ids for one promo and six listed apps. Nothing here reads
 * or validates them; each group of five fields describes one entry. All banners and icons point to
 * the same two drawables.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * The promoted apps of the side menu, the default promo and the measured screen size. Store
 * entries are package ids; the listeners put them after market://details?id=.
 */
public class AppConfig {

	/**
	 * Non-final, so these start at 480 by 800 and keep those values until some class assigns new
	 * ones.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;

	public static String promoName = "Photo Frames";
	public static String promoDesc = "Frame your photos with beautiful frames.";
	/**
	 * The promo's package id equals appOneUrl, so the default promo and the first listed app point
	 * to the same store entry.
	 */
	public static String promoPackage = "com.example.photoframes";
	public static int promoBanner = R.drawable.promo_banner;
	public static int promoIcon = R.drawable.promo_icon;

	public static String appOneName = "Photo Frames";
	public static String appOneDesc = "Frame your photos with beautiful frames.";
	public static String appOneUrl = "com.example.photoframes";
	public static int appOneBanner = R.drawable.promo_banner;
	public static int appOneIcon = R.drawable.promo_icon;

	/**
	 * Entries two to six follow the same five-field pattern, each with a distinct package id.
	 */
	public static String appTwoName = "Photo Editor";
	public static String appTwoDesc = "Edit your photos with filters and effects.";
	public static String appTwoUrl = "com.example.photoeditor";
	public static int appTwoBanner = R.drawable.promo_banner;
	public static int appTwoIcon = R.drawable.promo_icon;

	public static String appThreeName = "Text On Photo";
	public static String appThreeDesc = "Write text on your photos.";
	public static String appThreeUrl = "com.example.textonphoto";
	public static int appThreeBanner = R.drawable.promo_banner;
	public static int appThreeIcon = R.drawable.promo_icon;

	public static String appFourName = "Photo Stickers";
	public static String appFourDesc = "Decorate your photos with stickers.";
	public static String appFourUrl = "com.example.photostickers";
	public static int appFourBanner = R.drawable.promo_banner;
	public static int appFourIcon = R.drawable.promo_icon;

	public static String appFiveName = "Scrapbook";
	public static String appFiveDesc = "Make a scrapbook of your photos.";
	public static String appFiveUrl = "com.example.scrapbook";
	public static int appFiveBanner = R.drawable.promo_banner;
	public static int appFiveIcon = R.drawable.promo_icon;

	public static String appSixName = "Square Fit";
	public static String appSixDesc = "Fit whole photos into a square.";
	public static String appSixUrl = "com.example.squarefit";
	public static int appSixBanner = R.drawable.promo_banner;
	public static int appSixIcon = R.drawable.promo_icon;
}
