/*
 * Store link button for a dialog on SharePhotoActivity. The dialog is dismissed before anything
 * else. Then either the store page for the package id in url is opened, or a toast reports that
 * there is no connection.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;

class MarketLinkDialogListenerC implements View.OnClickListener {
	final SharePhotoActivity owner;
	private final Dialog dialog;
	private final String url;

	MarketLinkDialogListenerC(final SharePhotoActivity owner, final Dialog dialog, final String url) {
		this.owner = owner;
		this.dialog = dialog;
		this.url = url;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
		if (AdConfig.isNetworkAvailable(this.owner.getApplicationContext())) {
			try {
				this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.url)));
			} catch (final Exception ex) {
			}
		} else {
			Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}
}
