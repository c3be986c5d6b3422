/*
 * Filename filter that accepts only names ending in .png, ignoring case. "a.PNG" passes, while
 * "a.png.jpg" and "a.jpg" do not. The directory argument is not checked.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
	final HomeActivity owner;

	PngFileFilter(final HomeActivity owner) {
		this.owner = owner;
	}

	@SuppressLint({ "DefaultLocale" })
	@Override
	public boolean accept(final File dir, final String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
