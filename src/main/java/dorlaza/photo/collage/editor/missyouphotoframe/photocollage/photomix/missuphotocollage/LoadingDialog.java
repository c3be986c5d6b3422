/*
 * Modal loading overlay. The constructor builds a translucent, untitled Dialog from a layout
 * holding an animated ImageView and a message TextView. show starts the frame animation and
 * displays the dialog unless it is already showing. dismiss stops the animation and closes the
 * dialog.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
	private Context context;
	private Dialog dialog;
	private ImageView imageView;
	private TextView textView;
	private AnimationDrawable animation;

	public LoadingDialog(Context context) {
		this.context = context;
		initDialog();
	}

	@SuppressLint("InflateParams")
	private void initDialog() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// It has to be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// context must be an Activity, since it is cast to reach its LayoutInflater; any other
		// Context throws ClassCastException here.
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(
				R.layout.loadasdx1, null));
		// Back presses and outside taps cannot close it; only dismiss() does.
		dialog.setCancelable(false);
		imageView = ((ImageView) dialog.findViewById(R.id.idsindexsd));
		textView = ((TextView) dialog.findViewById(R.id.cutterids));
		// The image's drawable must be an AnimationDrawable, or this cast throws.
		animation = ((AnimationDrawable) imageView.getDrawable());
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show() {
		if ((animation != null) && (!dialog.isShowing())) {
			animation.start();
			dialog.show();
		}
	}

	public void setMessage(String message) {
		if (textView != null) {
			// The message view is shown only once a message is set.
			textView.setVisibility(View.VISIBLE);
			textView.setText(message);
		}
	}

	public void dismiss() {
		if (animation != null)
			animation.stop();
		dialog.dismiss();
	}
}
