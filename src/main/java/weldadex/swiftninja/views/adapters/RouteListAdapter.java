/*
 * Lists routes as cards that show the route id and, when it is positive, the route's COD total.
 * Each bind computes that total by querying the route's waypoints from the local database through
 * WaypointDao and adding up the successful jobs. Tapping a card opens WaypointActivity for that
 * route.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.StatusValue;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.models.WaypointDao;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointActivity;
import weldadex.swiftninja.utils.CustomStringUtil;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RouteViewHolder> {

    private List<Route> mRoutes;
    /**
     * Used both to read string resources on each bind and to start WaypointActivity on a tap.
     */
    Context context;

    public RouteListAdapter(Context context, List<Route> routes) {
        this.context = context;
        mRoutes = routes;
    }

    @NonNull
    @Override
    public RouteListAdapter.RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_route_list, parent, false);
        return new RouteListAdapter.RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RouteListAdapter.RouteViewHolder holder, int position) {
        final Route route = mRoutes.get(position);

        holder.mTextViewRouteId.setText(String.format(context.getResources().getString(R.string.text_route_id), route.getId()));

        // getCodTotal runs a database query on every bind, so scrolling repeats the sum for each
        // row that is shown.
        String totalCod = getCodTotal(route);
        String totalString = String.format(context.getResources().getString(R.string.text_view_total_cod_collected), totalCod);

        // An empty string means a total of zero or less and hides the line with GONE; both
        // branches set visibility because holders are reused.
        if(!totalCod.equals("")) {
            holder.mTextViewCodCollected.setVisibility(View.VISIBLE);
            holder.mTextViewCodCollected.setText(totalString);
        }
        else{
            holder.mTextViewCodCollected.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mRoutes.size();
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {
        View view;

        public RouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            view = itemView;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click can arrive while the item is being removed or before layout gives it
                    // a position; NO_POSITION then ends the handler instead of indexing mRoutes
                    // with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    startWaypointActivity(mRoutes.get(position));
                }
            });
        }

        // Butterknife
        @BindView(R.id.text_view_route_id) TextView mTextViewRouteId;
        @BindView(R.id.text_view_cod_collected) TextView mTextViewCodCollected;
    }

    private void startWaypointActivity(Route route){
        // A null route or a route with id 0 opens nothing.
        if(route == null){
            return;
        }
        if(route.getId() == 0){
            return;
        }
        Intent intent = new Intent(context, WaypointActivity.class);
        // The id is passed to WaypointActivity as the int extra "routeId".
        intent.putExtra("routeId", route.getId().intValue());
        context.startActivity(intent);
    }

    /**
     * Adds up, over the route's waypoints, the COD of the first parcel of each job whose status
     * equals SUCCESS, ignoring case; jobs with no parcels or a null COD add nothing. Example: two
     * successful jobs with COD 10.5 and 4.5 and a failed job with 20 give 15.0, which
     * CustomStringUtil formats with the currency symbol. Waypoints are matched on
     * route.getRouteId(), not on getId().
     */
    private String getCodTotal(Route route){
        double totalCod = 0;
        WaypointDao wd = NVDriverApplication.getDaoMaster().newSession().getWaypointDao();
        List<Waypoint> waypoints = wd.queryBuilder().where(WaypointDao.Properties.RouteId.eq(route.getRouteId())).list();

        for(Waypoint w: waypoints){
            if(w == null) continue;
            List<Job> jobs = w.getJobs();
            for(Job j: jobs){
                if(j.getStatus()!=null && j.getStatus().equalsIgnoreCase(StatusValue.SUCCESS.toString())){
                    if(!j.getParcels().isEmpty() && j.getParcels().get(0).getCod() != null){
                        totalCod +=j.getParcels().get(0).getCod();
                    }
                }
            }
        }
        if(totalCod > 0){
            return CustomStringUtil.getCurrencyStringWithSymbol(totalCod);
        }
        return "";

    }
}
