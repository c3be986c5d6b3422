/*
 * Records a button's new checked state in PhotoGridAdapter.checkedStates, keyed by the button's
 * tag. That tag must be an Integer before the listener fires, or the cast fails.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PhotoGridAdapter owner;
	
	CheckedChangeListener(PhotoGridAdapter adapter) {
		this.owner = adapter;
	}

	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		this.owner.checkedStates.put(((Integer) compoundButton.getTag()).intValue(), isChecked);
	}
}
