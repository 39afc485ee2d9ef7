package weldadex.swiftninja.views.slidingtab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The tab row for a ViewPagerOnDemand. That pager is never dragged, so a tapped tab shows its page
 * at once instead of scrolling to it.
 */
public class SlidingTabLayoutOnDemand extends SlidingTabLayout {

    public SlidingTabLayoutOnDemand(Context context) {
        super(context);
    }

    public SlidingTabLayoutOnDemand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayoutOnDemand(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void selectPage(ViewPager viewPager, int position) {
        viewPager.setCurrentItem(position, false);
    }
}
