/*
 * Shows the quoted cost step of the parcel-grabbing flow: each time it is shown, it reads the
 * quoted cost, the parcel and the selected zone from the host. It then writes a
 * weight-plus-location summary and a currency-formatted total into two text views. The host
 * activity must implement ParcelCostListener, and nothing is calculated here, because every value
 * comes from that listener on each refresh.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.CustomStringUtil;

public class GrabParcelCostFragment extends Fragment {

    private ParcelCostListener mListener;
    /**
     * Holds the last cost read from the host and is overwritten on each refresh.
     */
    private double quotedParcelCost = 0;

    public interface ParcelCostListener {
        DPZone getDpZoneSelected();
        double getQuotedParcelCost();
        Parcel getParcel();
    }

    @BindView(R.id.text_view_parcel_info)
    TextView mTextParcelInfo;

    @BindView(R.id.text_view_total_parcel_cost)
    TextView mTextTotalParcelCost;

    @BindString(R.string.text_weight_kg)
    String resStringWeightKg;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (ParcelCostListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grab_parcel_cost, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs whenever the view is shown, whether the hint turns on or off, and values are
        // refetched from the host each time.
        if (isVisible()) {
            quotedParcelCost = mListener.getQuotedParcelCost();
            Parcel parcelSelected =  mListener.getParcel();
            DPZone dpZoneSelected = mListener.getDpZoneSelected();
            // The weight is followed directly by the unit string resource, with no separator added
            // here.
            String parcelInfo = parcelSelected.getParcelWeight() + resStringWeightKg;
            String locationInfo = "";
            // Without a selected zone the second line is empty; otherwise it joins the three zone
            // level names with single spaces.
            if (dpZoneSelected != null) {
                locationInfo = dpZoneSelected.getL1name() + " " + dpZoneSelected.getL2name() + " "
                        + dpZoneSelected.getL3name();
            }
            mTextParcelInfo.setText(parcelInfo + "\n" + locationInfo);
            // The total is formatted by CustomStringUtil with a currency symbol.
            mTextTotalParcelCost.setText(CustomStringUtil.getCurrencyStringWithSymbol(quotedParcelCost));
        }
    }
}
