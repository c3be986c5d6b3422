/*
 * Backs a grid of background choices: each cell is inflated from a layout and shows either a fixed
 * icon or a solid colour, and a tap sends the cell's value to the OnTextStyleListener given at
 * construction. The int array is both the data and the click payload, since getCount is its length
 * and each ImageView's id is set to its element, which PatternClickListener reads back.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

public class PatternAdapter extends BaseAdapter {
    Context context;
    OnTextStyleListener listener;
    private int[] ids;
    private int columns;

    public PatternAdapter(Context context, int numCol, int[] imgIds, OnTextStyleListener
            selectionListener) {
        this.context = context;
        this.listener = selectionListener;
        columns = numCol;
        ids = imgIds;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;
        LayoutInflater inflater = LayoutInflater.from(context);
        gridView = inflater.inflate(R.layout.stickoens, parent, false);
        final ImageView imageView = (ImageView) gridView.findViewById(R.id.stivieimsd);
        imageView.setId(ids[position]);
        // The first two positions show fixed drawables whatever their array values, yet their ids
        // still come from the array, so tapping them passes ids[0] or ids[1]; every later element
        // is drawn as a background colour and passed on as that same int.
        if (position == 0) {
            imageView.setImageResource(R.drawable.fontticpas);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {

            imageView.setBackgroundColor(ids[position]);

        }


        imageView.setOnClickListener(new PatternClickListener(this, imageView));

        return gridView;
    }

}
