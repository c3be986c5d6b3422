/*
 * Looks up an ImagePickerFragment by the tag "myFragmentTag" and creates one only when none is
 * found. getOrAddFragment either shows the found fragment, or adds a new one into the given
 * container. findFragment only does the lookup. createDelegate wraps the activity and fragment in
 * an ImagePickerCallback.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerFragment;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerListener;

public class FragmentHelper {
	/**
	 * containerId is the id of a view that must exist in the activity.
	 */
	public static ImagePickerFragment getOrAddFragment(
			FragmentActivity activity, int containerId) {
		FragmentManager fragmentManager = activity
				.getSupportFragmentManager();
		ImagePickerFragment fragment = (ImagePickerFragment) fragmentManager
				.findFragmentByTag("myFragmentTag");
		// Only a newly created fragment is given a delegate and has its container brought to the
		// front; a found one gets just a show transaction, with no new delegate set.
		if (fragment == null) {
			fragment = new ImagePickerFragment();
			FragmentTransaction transaction = fragmentManager
					.beginTransaction();
			transaction.add(containerId, fragment,
					"myFragmentTag");
			transaction.commit();
			fragment.setDelegate(createDelegate(
					activity, fragment));
			activity.findViewById(containerId).bringToFront();
		} else {
			activity.getSupportFragmentManager()
					.beginTransaction().show(fragment)
					.commit();
		}
		return fragment;
	}

	public static ImagePickerListener createDelegate(
			FragmentActivity activity,
			ImagePickerFragment fragment) {
		return new ImagePickerCallback(activity,
				fragment);
	}

	public static ImagePickerFragment findFragment(
			FragmentActivity activity) {
		// Returns null when the manager holds no fragment under the tag.
		return (ImagePickerFragment) activity
				.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
	}
}
