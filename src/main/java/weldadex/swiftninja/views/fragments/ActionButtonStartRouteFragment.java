/*
 * Shows a floating start-route button; tapping it asks the hosting ScanActivity to submit the
 * scan.
 */
package weldadex.swiftninja.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.activities.ScanActivity;
import weldadex.swiftninja.wrappers.Log;

public class ActionButtonStartRouteFragment extends Fragment {

    public ActionButtonStartRouteFragment() {
        // Required empty public constructor
    }

    private final String LOG_TAG = "START_ROUTE_FRAGMENT";

    /**
     * The cast requires the fragment to be attached to a ScanActivity; any other host raises
     * ClassCastException on tap.
     */
    @OnClick(R.id.button_floating_start_route)
    void onClickStartRoute() {
        ((ScanActivity) getActivity()).submitScan();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_action_start_route_button, container, false);
        // Binding connects the button's click to onClickStartRoute.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Logging under LOG_TAG lets view creation and teardown be matched in the log.
        Log.i(LOG_TAG, "onDestroyView");
        super.onDestroyView();
    }
}
