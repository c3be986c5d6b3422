/*
 * An Application subclass that also holds process-wide static values and helpers shared across
 * screens. The helpers check for an active network, load a typeface from a file path or an asset
 * path, and request finalization and garbage collection.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConfig extends Application {

	public static String encryptedValueA="QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
	public static String encryptedValueB="QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
	public static String marketSearchUrl = "market://search?q=pub:Sample+Developer";
	public static int displayMode = 1;
	public static String savedPath = "";
	public static String filterLabel = "Filter";
	public static int selectedIndex = 0;
	public static String storeDeveloperId = "samplestudioapps";
	public static String pendingText;
	public static int loadCount = 0;
	public static Bitmap cachedBitmap = null;
	// The collage preset for the picked photo count: N photos use preset N - 1.
	public static int layoutType = 0;
	// Folder under external storage that the collages are saved in.
	public static String folderName = "MissYouPhotoCollage";

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, and the null check
		// turns that into false instead of a crash. A network that is still connecting also counts
		// as available.
		return (activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting();
	}

	// Tries the path as a file first, then as an asset
	public static Typeface loadTypeface(Context context, String fontPath) {

		// Stays null when both the file attempt and the asset attempt throw. A caller such as
		// TextSticker then sets a null typeface on its Paint, which falls back to the default
		// face.
		Typeface typeface = null;
		try {
			typeface = Typeface.createFromFile(fontPath);
		} catch (Exception ex) {
			try {
				typeface = Typeface.createFromAsset(context.getAssets(),
						fontPath);
			} catch (Exception e) {

			}
		}
		return typeface;
	}

	public static void runGarbageCollection() {
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}
}
