package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Application;
import android.content.Context;

import com.b.a.b.g_2;

/**
 * Application entry point; the image loader is configured here once so every screen sees the same
 * global instance.
 */
public class PhotoCollageApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {

		// Thread pool of 3, a 50 MB (50 * 1024 * 1024 = 52,428,800 bytes) limit and LIFO task
		// order, so images requested most recently load first.
		com.b.a.b.h config =  new com.b.a.b.j(context).a(3)
                .a()
                .a(new com.b.a.a.a.b.c_2())
                .b(50 * 1024 * 1024)
                .a(com.b.a.b.a.h.LIFO)
                .b()
                .c();
		g_2.a().a(config);
	}


}
