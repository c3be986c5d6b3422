/*
 * Click handler that forwards any tap to SharePhotoActivity.showDefaultPromoDialog; the listener
 * holds no state besides its owner.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.view.View;

class ShareGiftClickListener implements View.OnClickListener {
	final SharePhotoActivity owner;

	ShareGiftClickListener(final SharePhotoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		this.owner.showDefaultPromoDialog();
	}
}
