/*
 * Click handler for the promo dialog on the creation detail screen. It dismisses the dialog first.
 * If AdConfig reports a network, it opens the market details page for AppConfig.promoPackage;
 * otherwise it shows a toast asking for a connection.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;

/**
 * Same install flow as on the main screen: dismiss the dialog, then open the store if a network is
 * available.
 */
class CreationPromoInstallListener implements View.OnClickListener {
    final CreationDetailActivity activity;
    private final Dialog dialog;

    CreationPromoInstallListener(CreationDetailActivity creationViewActivity, Dialog dialog) {
        this.activity = creationViewActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The network check uses the application context, so it does not depend on the activity's
        // window.
        if (AdConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConfig.promoPackage)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        // This line is reached only when the network check fails.
        Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
