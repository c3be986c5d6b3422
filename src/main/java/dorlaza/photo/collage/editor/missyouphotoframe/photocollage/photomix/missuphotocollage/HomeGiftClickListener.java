/*
 * Click handler that forwards any tap to HomeActivity.showInstallDialog, so that dialog's contents
 * and behaviour live in the activity.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.view.View;

class HomeGiftClickListener implements View.OnClickListener {
	final HomeActivity owner;

	HomeGiftClickListener(final HomeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		this.owner.showInstallDialog();
	}
}
