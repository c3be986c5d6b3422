/*
 * Click handler that opens the market details page for whichever package name it was constructed
 * with. It dismisses its dialog first and shows a connection toast when AdConfig reports no
 * network.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation.AdConfig;

class PromoStoreListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    /**
     * Unlike the other install handlers, the target package is passed in, so one class can serve
     * several promos.
     */
    private final String packageName;

    PromoStoreListener(MainActivity mainActivity, Dialog dialog, String packageName) {
        this.activity = mainActivity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (AdConfig.isNetworkAvailable(this.activity.getApplicationContext())) {
            try {
                // The package name is appended to the market details URI as given, with no check.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
                return;
            } catch (Exception e) {
                // A failure to start the activity is swallowed and the click ends quietly.
                return;
            }
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
