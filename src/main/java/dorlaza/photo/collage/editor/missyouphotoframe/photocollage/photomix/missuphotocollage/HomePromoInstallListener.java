/*
 * Install button handler for a promo dialog on HomeActivity. It always dismisses the dialog first.
 * It then opens the store page for AppConfig.promoPackage, or shows a short toast when
 * AdConfig.isNetworkAvailable returns false.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;

class HomePromoInstallListener implements View.OnClickListener {
	final HomeActivity owner;
	private final Dialog dialog;

	HomePromoInstallListener(final HomeActivity owner, final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
		if (AdConfig.isNetworkAvailable(this.owner.getApplicationContext())) {
			// Any launch failure, such as no app handling market: links, is caught and dropped, so
			// the tap then does nothing visible.
			try {
				this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConfig.promoPackage)));
			} catch (final Exception ex) {
			}
		} else {
			Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}
}
