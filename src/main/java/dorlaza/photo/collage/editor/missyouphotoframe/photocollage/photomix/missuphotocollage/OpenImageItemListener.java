package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens CreationDetailActivity for the tapped creation.
 */
class OpenImageItemListener implements AdapterView.OnItemClickListener {
	final HomeActivity owner;

	OpenImageItemListener(final HomeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		final Intent i = new Intent(this.owner, CreationDetailActivity.class);
		// position must index owner.creations as shown in the list.
		i.putExtra("imgPath", ((CreationItem) this.owner.creations.get(position)).getPath());
		this.owner.startActivity(i);
	}
}
