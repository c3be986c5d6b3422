/*
 * Click handler that closes the Dialog it was built with; the CreationDetailActivity is only
 * stored, so the screen behind the dialog stays open.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final CreationDetailActivity owner;
	private final Dialog dialog;

	DismissDialogListener(final CreationDetailActivity owner, final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
	}
}
