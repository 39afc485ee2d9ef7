/*
 * Lists tracking ids whose scans were invalid and lets the user proceed. onAttach takes the host
 * activity as the listener. onCreateDialog logs the dialog, binds the layout, makes the dialog
 * non-cancelable and reads three serialized arguments. It turns each invalid-scan map entry into
 * an InvalidScanBean, and renderList shows them in a vertical RecyclerView. Proceeding ends the
 * transfer through the listener only when the valid-tracking-ids map is non-empty, and always
 * dismisses.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.beans.HandoverRouteBean;
import weldadex.swiftninja.beans.InvalidScanBean;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.views.adapters.InvalidScanListAdapter;

public class InvalidScanCustomDialog extends DialogFragment {

    /**
     * Set in onAttach and used by the proceed button's click handler.
     */
    private InvalidScanCustomDialogListener mListener;

    //To capture the invalidScan list map and assign
    private Map<String, Integer> invalidScanMap = new HashMap<>();
    /**
     * Replaced from the arguments in onCreateDialog; only its size is checked, to decide whether
     * the transfer is confirmed.
     */
    private Map<String, String> validTrackingIdsMap = new HashMap<>();
    /**
     * Replaced from the arguments in onCreateDialog; supplies the route id when proceeding.
     */
    private HandoverRouteBean routePayload = new HandoverRouteBean();
    /**
     * Rows for the adapter, one per invalid-scan entry, in the iteration order of the map read
     * from the arguments.
     */
    private List<InvalidScanBean> invalidScanBeanList = new ArrayList<>();
    @BindView(R.id.recycler_view_invalid_scans)
    RecyclerView mRecyclerViewInvalidScans;
    @BindView(R.id.button_proceed)
    LinearLayout mButtonProceed;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            mListener = (InvalidScanCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement InvalidScanCustomDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //To indicate the latest dialog displayed to customer to this function
        LoggingUtil.setLog("last_custom_dialog_shown", "InvalidScan");

        AlertDialog.Builder builder =  new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.custom_dialog_invalid_scans, null);
        builder.setView(view);
        ButterKnife.bind(this, view);

        //To set if user tap out side, dialog will not disappear
        setCancelable(false);

        // Retrieve data - invalid scans map
        invalidScanMap = (Map<String, Integer>) getArguments().getSerializable("invalidScanMap");
        // Retrieve data - valid tracking ids map
        validTrackingIdsMap = (Map<String, String>) getArguments().getSerializable("validTrackingIdsMap");
        // These keys must match the ones used when the arguments were built; the casts are
        // unchecked, so a different stored type fails here or at first use.
        routePayload = (HandoverRouteBean) getArguments().getSerializable("routePayload");

        // Each entry becomes one row, with the key as the tracking id and the value as the type;
        // for example, a map with two entries gives two beans.
        for (Map.Entry<String, Integer> pair : invalidScanMap.entrySet()) {
            InvalidScanBean invalidScanBean = new InvalidScanBean();
            invalidScanBean.setTrackingId(pair.getKey());
            invalidScanBean.setType(pair.getValue());
            invalidScanBeanList.add(invalidScanBean);
        }

        renderList();

        return builder.create();
    }

    private void renderList() {
        // The layout manager and adapter must both be set before the list can show rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewInvalidScans.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip relayouts.
        mRecyclerViewInvalidScans.setHasFixedSize(true);

        InvalidScanListAdapter invalidScanListAdapter = new InvalidScanListAdapter(invalidScanBeanList);
        mRecyclerViewInvalidScans.setAdapter(invalidScanListAdapter);

        // The proceed handler is set directly on the bound view here rather than through a
        // ButterKnife click binding.
        mButtonProceed.setOnClickListener(v -> {
            Integer routeId = this.routePayload.getRouteId();
            // With no valid tracking ids the dialog closes without confirming. With, say, 2 valid
            // ids and route id 7, confirmTransferEnd(7L) is called and then dismiss.
            if (this.validTrackingIdsMap.size() > 0) {
                // The Integer route id is unboxed and widened to long before Long.valueOf boxes
                // it.
                mListener.confirmTransferEnd(Long.valueOf(routeId));
            }
            dismiss();
        });
    }

    public interface InvalidScanCustomDialogListener {
        void confirmTransferEnd(Long routeId);
    }
}
