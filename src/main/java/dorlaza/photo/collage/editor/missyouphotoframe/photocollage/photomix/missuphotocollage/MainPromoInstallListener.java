/*
 * Click handler for the main screen's promo dialog. It dismisses the dialog, then, if AdConfig
 * finds a network, opens the market page for AppConfig.promoPackage; without a network it shows a
 * toast.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;
import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings.AppConfig;

class MainPromoInstallListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    MainPromoInstallListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the network check, so it closes on every path.
        this.dialog.dismiss();
        if (AdConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConfig.promoPackage)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        // This line runs only when no network is available.
        Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
