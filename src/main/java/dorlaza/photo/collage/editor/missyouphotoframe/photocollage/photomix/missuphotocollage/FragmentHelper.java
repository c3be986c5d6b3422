package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerFragment;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.picker.ImagePickerListener;

/**
 * Keeps a single ImagePickerFragment per activity, found under the tag "myFragmentTag".
 */
public class FragmentHelper {
	/**
	 * paramInt is the container view id; the view must exist in the activity.
	 */
	public static ImagePickerFragment getOrAddFragment(
			FragmentActivity paramFragmentActivity, int paramInt) {
		FragmentManager localFragmentManager = paramFragmentActivity
				.getSupportFragmentManager();
		ImagePickerFragment localImagePickerFragment = (ImagePickerFragment) localFragmentManager
				.findFragmentByTag("myFragmentTag");
		// Only a new fragment gets a delegate; a found one keeps the delegate it already has.
		if (localImagePickerFragment == null) {
			localImagePickerFragment = new ImagePickerFragment();
			FragmentTransaction localFragmentTransaction = localFragmentManager
					.beginTransaction();
			localFragmentTransaction.add(paramInt, localImagePickerFragment,
					"myFragmentTag");
			// commit is asynchronous, so the fragment may not be attached when this method
			// returns.
			localFragmentTransaction.commit();
			localImagePickerFragment.setDelegate(createDelegate(
					paramFragmentActivity, localImagePickerFragment));
			// Raises the container above its siblings so the picker draws on top.
			paramFragmentActivity.findViewById(paramInt).bringToFront();
		} else {
			// An existing fragment, possibly hidden, is shown again instead of being added twice.
			paramFragmentActivity.getSupportFragmentManager()
					.beginTransaction().show(localImagePickerFragment)
					.commit();
		}
		return localImagePickerFragment;
	}

	public static ImagePickerListener createDelegate(
			FragmentActivity paramFragmentActivity,
			ImagePickerFragment paramImagePickerFragment) {
		return new ImagePickerCallback(paramFragmentActivity,
				paramImagePickerFragment);
	}

	/**
	 * Returns null when no picker was ever added under the tag.
	 */
	public static ImagePickerFragment findFragment(
			FragmentActivity paramFragmentActivity) {
		return (ImagePickerFragment) paramFragmentActivity
				.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
	}
}
