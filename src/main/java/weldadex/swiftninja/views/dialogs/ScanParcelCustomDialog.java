/*
 * Shows a dialog with two swipeable tabs, a scanner tab and a camera tab, under a sliding tab
 * strip, plus a cancel button. onCreateView logs that it was shown, inflates and binds the layout,
 * and removes the window title. It then builds the two tab fragments, gives them with the titles
 * to an adapter on the child fragment manager, and links the strip to the pager. onStart then dims
 * what lies behind the dialog.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;
import weldadex.swiftninja.views.slidingtab.layouts.CameraTab;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;
import weldadex.swiftninja.views.slidingtab.layouts.ViewPagerAdapter;

public class ScanParcelCustomDialog extends DialogFragment {

    @BindView(R.id.scan_dialog_sliding_tab_layout) SlidingTabLayoutOnDemand mSlidingTabLayout;
    @BindView(R.id.scan_dialog_view_pager) ViewPagerOnDemand mViewPager;

    /**
     * Passed to the adapter, and it matches the two fragments added in onCreateView.
     */
    private final int NUMBER_OF_TABS = 2;
    /**
     * onCreateView appends two fragments on each call, and nothing here ever clears this list.
     */
    private List<Fragment> tabFragments = new ArrayList<>();

    @OnClick(R.id.scan_dialog_cancel_button) void onClickCancel() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LoggingUtil.setLog("last_custom_dialog_shown", "ScanParcel");
        final View view = inflater.inflate(R.layout.custom_dialog_scan_parcel, container);
        ButterKnife.bind(this, view);

        final Dialog dialog = getDialog();
        // The title is removed in onCreateView, before the fragment's view becomes the dialog's
        // content, because the window requires requestFeature to come before its content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // instantiate tabs
        Fragment scannerTab = new ScannerTab();
        Fragment cameraTab = new CameraTab();
        tabFragments.add(scannerTab);
        tabFragments.add(cameraTab);

        String[] tabTitles = getResources().getStringArray(R.array.tab_titles_scan);
        // The child fragment manager is used because the tab fragments live inside this fragment,
        // not directly in the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), tabTitles, NUMBER_OF_TABS, tabFragments);
        mViewPager.setAdapter(adapter);

        // Tabs share the strip's width equally instead of sizing to their titles.
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // The same orange is returned for every position, so the indicator looks the same
                // on both tabs.
                return getResources().getColor(R.color.orange_bg);
            }
        });
        // This is linked after the adapter is set above, so the pager already has its pages when
        // the strip attaches.
        mSlidingTabLayout.setViewPager(mViewPager);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are changed in onStart because the dialog's window exists by then. A
        // dimAmount of 0.2 darkens the background slightly, where 0 means no dim and 1 means fully
        // dark. It only takes effect with FLAG_DIM_BEHIND set.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.2f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
    }
}
