package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

/**
 * Process-wide values of the ad and screen flow. The network check, the store URL, the hidden
 * promo URLs, the preset and the folder name are AppConfig's own, reached through this class.
 */
public class AdConfig extends AppConfig {

	public static String appName;
	/**
	 * Static, so the count lasts across screens for the life of the process; prepareAd only ever
	 * raises it.
	 */
	public static int adCounter = 0;
	public static int shareMode = 0;
	// Path of the creation shown on the detail screen, the one its delete removes.
	public static String imgPath;

	/** Counts one more screen opened towards the next interstitial. */
	public static void prepareAd() {
		adCounter++;
	}
}
