/*
 * Feeds the text dialog's colour grid from the fixed colors array. Every tap sends that cell's
 * value to the listener's onTextColor, the marker included, so the listener has to tell the marker
 * apart by its value.
 */
package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.collagecreation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.R;

/**
 * Text colour grid of the text dialog. The first cell is the #123123 marker (the palette icon),
 * which opens the colour picker in onTextColor; the others are colours.
 */
public class ColorAdapter extends BaseAdapter {
    /**
     * The grid position is the index into this array. Entry 0 must stay the marker, since getView
     * draws the palette icon for position 0 and the click passes this same value on.
     */
    static final int[] colors = { Color.parseColor("#123123"), Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY };
    private final Context context;
    private final OnTextStyleListener listener;

    public ColorAdapter(Context context, OnTextStyleListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, so no icon or
        // background from a recycled cell can carry over.
        convertView = LayoutInflater.from(context).inflate(R.layout.stickoens, parent, false);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.stivieimsd);
        if (position == 0) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final so each cell's handler reads its own entry.
                listener.onTextColor(colors[position]);
            }
        });
        return convertView;
    }
}
