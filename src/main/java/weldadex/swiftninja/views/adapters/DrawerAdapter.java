/*
 * Feeds a RecyclerView drawer, with the header at position 0 and one row per label after it. Each
 * row shows the label and the icon at the same index. A row click dispatches on the label's string
 * resource id. It either starts the matching screen through a helper that adds a new-task flag for
 * non-Activity contexts, or it starts the logout service. The repository and service manager are
 * injected in the constructor.
 */
package weldadex.swiftninja.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.databinding.DrawerHeaderBinding;
import weldadex.swiftninja.databinding.DrawerRowBinding;
import weldadex.swiftninja.mvvm.ui.dev.DebugActivity;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuActivity;
import weldadex.swiftninja.services.LogoutService;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.views.activities.HandoverScanActivity;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.MessengerActivity;
import weldadex.swiftninja.views.activities.MyPerformanceActivity;
import weldadex.swiftninja.views.activities.SyncPodListActivity;
import weldadex.swiftninja.wrappers.Log;

/**
 * Navigation drawer: a header with the driver's name, then one row per label. Labels and icons are
 * paired by index, and each row opens the screen at the same index of its label.
 */
public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String LOG_TAG = "DRAWER_ADAPTER";

    /**
     * Only position 0 gets the header type; every other position is a row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    @Inject
    IServiceManager mServiceManager;

    private List<Integer> mLabels;
    private List<Integer> mIcons;
    private Context mContext;

    /**
     * Injection runs first, so both injected fields are set before any bind or click. icons must
     * be at least as long as labels, since rows index both lists.
     */
    public DrawerAdapter(List<Integer> labels, List<Integer> icons, Context context) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mLabels = labels;
        mIcons = icons;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(DrawerHeaderBinding.inflate(inflater, parent, false));
        }
        return new RowViewHolder(DrawerRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header reads the stored user name on every bind, so rebinding picks up a changed
        // name.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.driverName.setText(mSharedPreferencesRepository.getUserName());
            return;
        }

        // Position 0 is the header, so row n shows item n - 1.
        final int itemIndex = position - 1;
        DrawerRowBinding binding = ((RowViewHolder) holder).binding;
        binding.drawerRowText.setText(mLabels.get(itemIndex));
        binding.drawerRowIcon.setImageResource(mIcons.get(itemIndex));
        // Dispatch uses the label id rather than the position, so reordering the lists keeps each
        // row's target. A label with no matching branch only logs.
        binding.drawerRowId.setOnClickListener(view -> onItemClick(mLabels.get(itemIndex)));
    }

    @Override
    public int getItemCount() {
        // One extra item for the header: three labels give four items, at positions 0 to 3.
        return mLabels.size() + 1;
    }

    private void onItemClick(int label) {
        // label must be a string resource, or getString throws Resources.NotFoundException.
        Log.i(LOG_TAG, "drawer item clicked: " + mContext.getResources().getString(label));
        if (label == R.string.option_dashboard) {
            Intent intent = new Intent(mContext, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and closes the screens above
            // it instead of stacking another dashboard.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (label == R.string.option_my_performance) {
            startActivity(new Intent(mContext, MyPerformanceActivity.class));
        } else if (label == R.string.option_messages) {
            startActivity(new Intent(mContext, MessengerActivity.class));
        } else if (label == R.string.option_parcel_transfer) {
            startActivity(new Intent(mContext, HandoverScanActivity.class));
        } else if (label == R.string.title_sync_pod_list) {
            startActivity(new Intent(mContext, SyncPodListActivity.class));
        } else if (label == R.string.option_dev_menu) {
            startActivity(new Intent(mContext, DevMenuActivity.class));
        } else if (label == R.string.option_debug) {
            startActivity(new Intent(mContext, DebugActivity.class));
        } else if (label == R.string.option_logout) {
            // The service posts its progress and result on the bus; the base activity reacts.
            mServiceManager.initiateService(LogoutService.class, null, "LogoutService");
        }
    }

    private void startActivity(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, and throws without it.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder reaches the views directly.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final DrawerHeaderBinding binding;

        HeaderViewHolder(DrawerHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        final DrawerRowBinding binding;

        RowViewHolder(DrawerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
