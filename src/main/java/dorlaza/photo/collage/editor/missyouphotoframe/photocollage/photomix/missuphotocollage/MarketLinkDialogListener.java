/*
 * Dialog button handler for CreationDetailActivity. It dismisses the dialog and, when
 * AdConfig.isNetworkAvailable is true, opens the store page whose package id was passed as url.
 * With no network it shows a toast instead.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;

class MarketLinkDialogListener implements View.OnClickListener {
	final CreationDetailActivity owner;
	private final Dialog dialog;
	private final String url;

	MarketLinkDialogListener(CreationDetailActivity owner, final Dialog dialog,
			final String url) {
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
