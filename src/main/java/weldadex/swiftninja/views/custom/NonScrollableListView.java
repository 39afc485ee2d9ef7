/*
 * RecyclerView that measures itself tall enough to show all of its content, so it can sit inside a
 * scrolling parent without scrolling itself.
 */
package weldadex.swiftninja.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NonScrollableListView extends RecyclerView {
    public NonScrollableListView(Context context) {
        super(context);
    }
    public NonScrollableListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public NonScrollableListView(Context context, AttributeSet attrs, int defStyle){
        super (context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int heightSpec;
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 size bits of a
        // MeasureSpec. Using AT_MOST with that size lets the content decide the height.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightSpec);
        // The measured height is written back into the layout params so later layout passes keep
        // that height.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = getMeasuredHeight();
    }
}
