/*
 * Click handler that starts MainActivity with task-clearing flags, then finishes AdWebActivity so
 * it is not left behind.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenHomeActivityListener implements View.OnClickListener {
	final AdWebActivity owner;

	OpenHomeActivityListener(final AdWebActivity owner) {
		this.owner = owner;
	}

	@SuppressLint({ "InlinedApi" })
	@Override
	public void onClick(final View v) {
		final Intent intent = new Intent(this.owner, MainActivity.class);
		// setFlags replaces any earlier flags; the next line ORs CLEAR_TOP in without overwriting
		// CLEAR_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.owner.startActivity(intent);
		this.owner.finish();
	}
}
