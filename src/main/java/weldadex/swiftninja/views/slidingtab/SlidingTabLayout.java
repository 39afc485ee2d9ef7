/*
 * Builds a tab row for a ViewPager. setViewPager fills the inner TabStrip with one bold, all-caps
 * TextView per adapter page and registers a page-change listener. As the pager scrolls, that
 * listener passes the page position and its fractional offset to the strip. The strip redraws its
 * indicator between the current and next tab, and the listener scrolls this view so the tab stays
 * visible. A tap is turned back into a page index by finding the tapped view among the strip's
 * children, then handed to selectPage, which subclasses may override.
 */
package weldadex.swiftninja.views.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager, titled with the adapter's page titles. An indicator
 * under the selected tab follows the pager as it scrolls, and tapping a tab shows its page. The
 * row scrolls sideways when the tabs do not fit, unless they are distributed evenly.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator colour for the tab at each position.
     */
    public interface TabColorizer {
        /**
         * Called from TabStrip.onDraw for the selected position and, mid-scroll, for the next one
         * as well. Return a full ARGB int, since the alpha byte is blended too.
         */
        int getIndicatorColor(int position);
    }

    /**
     * Sizes are in dp or sp. The dp values are multiplied by the screen density, so at density 2
     * the 16 dp padding becomes 32 px.
     */
    private static final int TAB_PADDING_DIPS = 16;
    private static final int TAB_TEXT_SIZE_SP = 12;
    /**
     * How far left of the selected tab's left edge the row scrolls; at density 3 this is 72 px.
     */
    private static final int TITLE_OFFSET_DIPS = 24;

    private final int mTitleOffset;
    /**
     * The only child of this HorizontalScrollView. Every tab view lives in it, so a child index
     * equals a page position.
     */
    private final TabStrip mTabStrip;
    private boolean mDistributeEvenly;
    /**
     * Tabs are built only when this is non-null, so a tab click always reaches selectPage with a
     * pager.
     */
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // No scroll bar is drawn; the row still scrolls programmatically through scrollToTab.
        setHorizontalScrollBarEnabled(false);
        // The strip fills the whole width when the tabs are narrower than this view.
        setFillViewport(true);

        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        mTabStrip = new TabStrip(context);
        // MATCH_PARENT width together with fillViewport lets weighted tabs split the visible width
        // when even distribution is on.
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        // Only the indicator colour changes; the strip invalidates itself so its next draw uses
        // the new colorizer.
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * When true every tab gets an equal share of the width. Takes effect at setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Builds one tab per page of the pager's current adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared first, so a repeat call, or a call with null, leaves no stale tabs.
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            // Tabs reflect the adapter as it is now. Later changes to its count or titles show
            // only after setViewPager is called again.
            populateTabStrip();
        }
    }

    /**
     * Shows the page of the tapped tab.
     */
    protected void selectPage(ViewPager viewPager, int position) {
        viewPager.setCurrentItem(position);
    }

    private void populateTabStrip() {
        // With no adapter the strip stays empty, and the scroll and drawing code return early when
        // there are no children.
        final PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // A single listener serves every tab; it finds the tapped tab's index by identity among
        // the strip's children.
        final OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = createDefaultTabView(getContext());

            // Width 0 with weight 1 makes LinearLayout split the strip equally, so three tabs on a
            // 360 px strip get 120 px each. The cast holds because createDefaultTabView set
            // LinearLayout params.
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) tabView.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.weight = 1;
            }

            tabView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);
            mTabStrip.addView(tabView);
            // onPageSelected arrives only when the page changes, so the initial page's tab is
            // marked selected here.
            if (i == mViewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // The size is in sp, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setAllCaps(true);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Resolves the theme's selectableItemBackground to a drawable resource id so each tab
        // shows the platform touch feedback. Passing true follows references down to the final
        // resource.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                outValue, true);
        textView.setBackgroundResource(outValue.resourceId);

        // 16 dp on all four sides, for example 48 px at density 3.
        int padding = (int) (TAB_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Brings the initially selected tab into view once attached; before setViewPager there is
        // nothing to scroll to.
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls the row so the tab at tabIndex, moved on by positionOffset pixels, is in view.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // Indices outside the built tabs are ignored, so a pager position with no matching tab
        // does nothing.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // The target is the tab's left edge in strip coordinates plus how many pixels the page
            // scroll has advanced.
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Only the first tab at rest scrolls to exactly 0. Any other case moves left by
            // mTitleOffset, so a tab at x=400 with a 72 px offset scrolls to 328. scrollTo clamps
            // targets that fall past either end.
            if (tabIndex > 0 || positionOffset > 0) {
                // Leaves part of the previous tab showing.
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Starts at 0, which equals SCROLL_STATE_IDLE. onPageSelected reads it to tell a jump with
         * no scroll apart from one still animating.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            // Position is the left-hand page, and positionOffset runs from 0 to 1 towards the next
            // page. The strip stores both values for its indicator.
            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // Converts the fraction into pixels of the current tab's width, so 0.5 on a 200 px tab
            // gives 100 and the row scrolls in step with the indicator.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // Without a scroll the indicator is moved here in one step.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // The selected state is updated on every page change, whether idle or not, so only the
            // new page's tab stays selected.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
        }
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Linear search by reference; a view that is not among the strip's children is
            // ignored.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    selectPage(mViewPager, i);
                    return;
                }
            }
        }
    }

    /**
     * The row of tab views. It draws the selected tab's indicator along its bottom edge, blending
     * into the next tab's colour while the pager is between two pages.
     */
    private static class TabStrip extends LinearLayout {

        /**
         * 3 dp, converted to pixels in the constructor.
         */
        private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
        private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

        private final int mSelectedIndicatorThickness;
        private final Paint mSelectedIndicatorPaint;

        /**
         * The left-hand page of the current scroll and its 0 to 1 fraction towards the next.
         * onViewPagerPageChanged writes them and onDraw reads them.
         */
        private int mSelectedPosition;
        private float mSelectionOffset;

        private TabColorizer mCustomTabColorizer;
        private final TabColorizer mDefaultTabColorizer = new TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return DEFAULT_SELECTED_INDICATOR_COLOR;
            }
        };

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; this turns drawing on so the indicator
            // appears.
            setWillNotDraw(false);

            final float density = getResources().getDisplayMetrics().density;
            mSelectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
            mSelectedIndicatorPaint = new Paint();
        }

        void setCustomTabColorizer(TabColorizer customTabColorizer) {
            mCustomTabColorizer = customTabColorizer;
            invalidate();
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final int height = getHeight();
            final int childCount = getChildCount();
            final TabColorizer tabColorizer = mCustomTabColorizer != null
                    ? mCustomTabColorizer
                    : mDefaultTabColorizer;

            // Nothing is drawn until tabs exist and the stored position indexes one of them.
            if (childCount > 0 && mSelectedPosition < childCount) {
                View selectedTitle = getChildAt(mSelectedPosition);
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                int color = tabColorizer.getIndicatorColor(mSelectedPosition);

                // Mid-scroll and not on the last tab, both the colour and the edges move linearly
                // towards the next tab.
                if (mSelectionOffset > 0f && mSelectedPosition < (childCount - 1)) {
                    int nextColor = tabColorizer.getIndicatorColor(mSelectedPosition + 1);
                    if (color != nextColor) {
                        // blendColors gives its first argument the weight of the ratio, so an
                        // offset of 0.25 yields 25% of the next colour and 75% of the current one.
                        color = blendColors(nextColor, color, mSelectionOffset);
                    }

                    View nextTitle = getChildAt(mSelectedPosition + 1);
                    // With offset 0.5, a current tab spanning 0..200 and a next tab spanning
                    // 200..360 give an indicator from 100 to 280. The int cast truncates.
                    left = (int) (mSelectionOffset * nextTitle.getLeft()
                            + (1.0f - mSelectionOffset) * left);
                    right = (int) (mSelectionOffset * nextTitle.getRight()
                            + (1.0f - mSelectionOffset) * right);
                }

                mSelectedIndicatorPaint.setColor(color);
                // The bar runs along the strip's bottom edge and is mSelectedIndicatorThickness
                // pixels tall.
                canvas.drawRect(left, height - mSelectedIndicatorThickness, right, height,
                        mSelectedIndicatorPaint);
            }
        }

        /**
         * Mixes color1 and color2 channel by channel; ratio 1 gives color1, 0 gives color2.
         */
        private static int blendColors(int color1, int color2, float ratio) {
            final float inverseRatio = 1f - ratio;
            // Each channel is extracted and mixed separately. Using >>> on the alpha keeps the
            // sign bit out, and the masks keep the other channels within 0..255.
            float a = ((color1 >>> 24) * ratio) + ((color2 >>> 24) * inverseRatio);
            float r = (((color1 >> 16) & 0xFF) * ratio) + (((color2 >> 16) & 0xFF) * inverseRatio);
            float g = (((color1 >> 8) & 0xFF) * ratio) + (((color2 >> 8) & 0xFF) * inverseRatio);
            float b = ((color1 & 0xFF) * ratio) + ((color2 & 0xFF) * inverseRatio);
            // For ratios between 0 and 1, each channel is a weighted average within 0..255, so the
            // shifted channels cannot overlap. The cast truncates, so 127.5 becomes 127.
            return ((int) a << 24) | ((int) r << 16) | ((int) g << 8) | (int) b;
        }
    }
}
