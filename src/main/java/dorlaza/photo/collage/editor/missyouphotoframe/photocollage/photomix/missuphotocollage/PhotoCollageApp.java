/*
 * Configures the Universal Image Loader singleton once, when the application process is created.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class PhotoCollageApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {

		// Three loader threads, one cached size per image in memory, MD5-hashed disk cache file
		// names, a 50 MiB (52,428,800 byte) disk cache and LIFO order, so the most recently
		// requested image loads first.
		ImageLoaderConfiguration config =  new ImageLoaderConfiguration.Builder(context).threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
		// Must run before any other ImageLoader.getInstance() use.
		ImageLoader.getInstance().init(config);
	}


}
