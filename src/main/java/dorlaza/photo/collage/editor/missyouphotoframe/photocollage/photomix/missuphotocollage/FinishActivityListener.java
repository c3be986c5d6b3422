/*
 * Click handler that finishes its AdWebActivity, closing that screen and returning to whatever sat
 * below it in the back stack.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
	final AdWebActivity owner;

	FinishActivityListener(final AdWebActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		this.owner.finish();
	}
}
