package weldadex.swiftninja.views.slidingtab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that changes page only on demand, through setCurrentItem (its tab row), and never by
 * a swipe. Touches go to the page itself, such as the camera tab's tap to focus.
 */
public class ViewPagerOnDemand extends ViewPager {

    public ViewPagerOnDemand(Context context) {
        super(context);
    }

    public ViewPagerOnDemand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
