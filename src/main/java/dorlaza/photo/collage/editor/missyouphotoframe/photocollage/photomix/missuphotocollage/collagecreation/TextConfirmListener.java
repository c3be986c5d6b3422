/*
 * Confirms the text typed in the collage's text editor. Empty text only shows a toast. Otherwise
 * the editor is locked, the tool buttons are reset, the keyboard is hidden, and the text becomes a
 * sticker ImageItem on collageView before the font dialog closes.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

// Implements OnClickListener interface
class TextConfirmListener implements View.OnClickListener {
	
	 final Main_unction_collage collage;
	
	TextConfirmListener(Main_unction_collage collage){
		this.collage= collage;
	}

	@Override
	public void onClick(View v) {
 // The check is on length alone, so text made only of spaces still passes.
 if (collage.textEditor.getText().toString().length() == 0) {
	         		Toast.makeText(collage, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			collage.textEditor.setFocusableInTouchMode(false);
			collage.textEditor.setFocusable(false);
			collage.textEditor.clearFocus();
			collage.keyboardImage
					.setBackgroundResource(R.drawable.extratexttns);
			collage.textStyleImage
					.setBackgroundResource(R.drawable.extratexttns);
			collage.fontColorImage
					.setBackgroundResource(R.drawable.extratexttns);
			collage.textFontImage
					.setBackgroundResource(R.drawable.extratexttns);
			collage.alignImage
					.setBackgroundResource(R.drawable.extratexttns);
			collage.saveImage.setBackgroundResource(R.color.sting_col13);
			Main_unction_collage.hideKeyboard(collage,
					collage.textEditor);
			collage.collageView.setDrawingEnabled(false);
			// render the typed text into a bitmap and add it, scaled up three times, as an item
			Bitmap bitmap = Main_unction_collage.captureView(collage.textEditor);
			// Tripling both sides means an editor captured at 200 by 50 pixels becomes a 600 by
			// 150 bitmap before it is wrapped as an item.
			ImageItem imageItem = new ImageItem(
					Main_unction_collage.scaleBitmap(bitmap, bitmap.getWidth() * 3,
							bitmap.getHeight() * 3), collage.getResources());
			collage.collageView.addItem(imageItem);
			imageItem.setSelected(false);
			imageItem.setSticker(true);

			// The sticker placement receives the width and height of collageView's current image
			// as a two-element array, width first.
			int[] iArr = { collage.collageView.getImage().getWidth(),
					collage.collageView.getImage().getHeight() };
			collage.collageView.placeSticker(collage, true, iArr);
			collage.collageView.invalidate();
			collage.fontDialog.dismiss();
		}
	

	}

}
