package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareChooserListener implements View.OnClickListener {
	final SharePhotoActivity owner;

	ShareChooserListener(final SharePhotoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		// Any exception from resolving the Uri or launching the chooser ends in the "Sorry ! try
		// Again" toast, so nothing is thrown out of onClick.
		try {
			final Uri uri = SharePhotoActivity.getMediaUri(this.owner.getApplicationContext(),
					new File(this.owner.filePath));
			final Intent sharing_intent = new Intent("android.intent.action.SEND");
			sharing_intent.setType("image/*");
			sharing_intent.putExtra("android.intent.extra.STREAM", uri);
			final Intent openInChooser = Intent.createChooser(sharing_intent, "Share");
			sharing_intent.putExtra("android.intent.extra.TEXT",
					this.owner.getResources().getString(R.string.app_name) + "\n"
							+ "https://play.google.com/store/apps/details?id=" + this.owner.getPackageName());
			openInChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.owner.startActivity(openInChooser);
		} catch (final Exception e) {
			Toast.makeText(this.owner.getApplicationContext(), "Sorry ! try Again", Toast.LENGTH_SHORT).show();
		}
	}
}
