/*
 * Passes each change of a seek bar's progress to the collage as its size value, storing it in
 * sizeValue and then handing it to collageView.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.widget.SeekBar;

class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	 final Main_unction_collage collage;

	BorderSeekBarListener(Main_unction_collage collage) {
		this.collage = collage;	}	
	@Override
	public void onProgressChanged(SeekBar seekBar, final int i,
			boolean fromUser) {
		 // values below 10 are raised to 10
		 int value = i < 10 ? 10 : i;
       
            // For example, progress 4 is stored as 10 and progress 25 as 25; the field is written
            // before setSizeValue reads it back.
            collage.sizeValue = value;
            collage.collageView.setSizeValue(collage.sizeValue);
        
    }   
	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
