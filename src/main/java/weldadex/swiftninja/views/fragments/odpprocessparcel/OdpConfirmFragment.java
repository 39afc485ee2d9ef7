package weldadex.swiftninja.views.fragments.odpprocessparcel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import weldadex.swiftninja.R;
import weldadex.swiftninja.databinding.FragmentOdpConfirmBinding;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.utils.ConfigUtil;

/**
 * Last step of ODP parcel processing: shows the size (or weight) and stamp id chosen in the steps
 * before, for the driver to check before confirming. The host activity must implement
 * ConfirmListener.
 */
public class OdpConfirmFragment extends Fragment {

    private ConfirmListener mListener;
    private FragmentOdpConfirmBinding binding;

    public interface ConfirmListener {
        Parcel getParcel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null.
        try {
            mListener = (ConfirmListener) context;
        } catch (ClassCastException e) {
            // Ignore
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOdpConfirmBinding.inflate(inflater, container, false);
        showParcelSettings();
        return binding.getRoot();
    }

    /**
     * The pager keeps this page alive while the earlier steps change the parcel, so the values are
     * read again each time the page is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && binding != null) {
            showParcelSettings();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A missing size, weight or stamp id is shown as "-". Weight countries show the weight with
     * its unit, e.g. "2.0 kg".
     */
    private void showParcelSettings() {
        Parcel parcel = mListener.getParcel();

        String size;
        if (ConfigUtil.isWeightConfigCountry()) {
            size = parcel.getParcelWeight() == null
                    ? "-"
                    : parcel.getParcelWeight() + " " + getString(R.string.text_weight_kg);
        } else {
            size = parcel.getParcelSize() == null ? "-" : parcel.getParcelSize();
        }
        binding.textSize.setText(size);

        String stampId = parcel.getStampId();
        binding.textStampId.setText(stampId == null || stampId.isEmpty() ? "-" : stampId);
    }
}
