package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage.sharedsettings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The slide-out side menu: its layout is added, hidden, over the activity's content, so the
 * activity finds its rows with its own findViewById; each toggle slides it in or back out.
 */
public class SideMenu {
    private final Activity activity;
    private View slider;

    public SideMenu(Activity activity) {
        this.activity = activity;
    }

    public void setSliderLayout(int layoutId) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Inflated against the content frame for its layout params, but not attached; addView does
        // that.
        slider = LayoutInflater.from(activity).inflate(layoutId, content, false);
        slider.setVisibility(View.GONE);
        content.addView(slider);
    }

    public void toggleSlider() {
        // The direction comes only from the current visibility, so setSliderLayout must run first.
        boolean open = slider.getVisibility() != View.VISIBLE;
        // Opening moves from one own width left to 0; closing reverses it, each in 300 ms.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, open ? -1 : 0,
                Animation.RELATIVE_TO_SELF, open ? 0 : -1, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        slide.setDuration(300);
        slider.startAnimation(slide);
        slider.setVisibility(open ? View.VISIBLE : View.GONE);
    }
}
