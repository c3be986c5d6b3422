/*
 * Click handler that passes a tap on the gift button to
 * CreationDetailActivity.showDefaultPromoDialog, using the activity it was built with.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.view.View;

/**
 * A gift tap opens CreationDetailActivity's default promo dialog.
 */
class GiftClickListener implements View.OnClickListener {
    final CreationDetailActivity activity;

    GiftClickListener(CreationDetailActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDefaultPromoDialog();
    }
}
