/*
 * Shows routes as selectable cards, plus one trailing card for creating a new route, and reports
 * taps to an OnClickRouteListener. The constructor appends a Route with id 0 as that create-new
 * entry. onBindViewHolder uses id 0 both to choose the layout and to choose which listener method
 * a tap calls. All cards share one selectedPosition, and a tap refreshes the old and new positions
 * so only one card keeps the highlight colour.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Route;
import weldadex.swiftninja.mvvm.utils.WaypointListUtil;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.RouteUtil;

public class RouteSelectionAdapter extends RecyclerView.Adapter<RouteSelectionAdapter.RouteSelectionViewHolder> {

    /**
     * This is the caller's list itself. The constructor adds to it, so the caller's list also
     * gains the create-new entry.
     */
    private List<Route> routes;
    /**
     * Index of the highlighted card, or -1 before any tap.
     */
    private int selectedPosition = -1;
    Context context;
    private final RouteSelectionAdapter.OnClickRouteListener mListener;

    public RouteSelectionAdapter(Context context, List<Route> routes, RouteSelectionAdapter.OnClickRouteListener listener) {
        this.context = context;
        this.mListener = listener;
        this.routes = routes;

        // Id 0 marks the create-new entry, so a real route with id 0 would be drawn and handled
        // the same way. It is added after the routes given at construction, so it sits below them.
        Route createNewRouteOption = new Route();
        createNewRouteOption.setId(0L);
        this.routes.add(createNewRouteOption);
    }

    @NonNull
    @Override
    public RouteSelectionAdapter.RouteSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_route_selection, parent, false);
        return new RouteSelectionAdapter.RouteSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteSelectionAdapter.RouteSelectionViewHolder holder, int position) {
        Route myRoute = this.routes.get(position);

        if (selectedPosition != -1 && selectedPosition == position) {
            holder.mCardViewRouteSelection.setCardBackgroundColor(context.getResources().getColor(R.color.cod_highlighter));
        } else {
            // Reset the color as recycler view would share the same view holder
            holder.mCardViewRouteSelection.setCardBackgroundColor(context.getResources().getColor(R.color.white_card_bg));
        }
        holder.mCardViewRouteSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshing the old position first, then the new one, makes onBindViewHolder
                // repaint the previous card white and this card highlighted. For example, tapping
                // position 2 after position 0 rebinds positions 0 and 2.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);

                if (routes.get(position).getId() == 0) {
                    mListener.onClickCreateNewRouteListener();
                } else {
                    // Route ids are Long but the listener takes an Integer, so intValue keeps only
                    // the low 32 bits of larger ids.
                    mListener.onClickRouteListener(routes.get(position).getId().intValue());
                }
            }
        });

        // The create-new option carries no route data, so it shows the empty-route layout and
        // hides the information layout.
        if (myRoute.getId() == 0) {
            holder.mLinearLayoutCreateEmptyRoute.setVisibility(View.VISIBLE);
            holder.mLinearLayoutRouteInformation.setVisibility(View.GONE);
        } else {
            // The completed count is all waypoints minus those WaypointListUtil reports as
            // pending. For example, 10 waypoints with 3 pending gives 7, shown against the total
            // of 10 in the completed text.
            int completed = myRoute.getWaypoints().size() - WaypointListUtil.INSTANCE.getTotalPendingWaypoints(myRoute.getWaypoints());
            // An empty COD total string is replaced below by the currency-formatted 0.0, so the
            // card shows an amount rather than a blank.
            String codCollected = RouteUtil.getSuccessCodTotal(myRoute);
            int remainingUnscanned = WaypointListUtil.INSTANCE.unscannedCount(myRoute.getWaypoints(), myRoute.getId().intValue());

            // Each text is a string resource template filled by String.format. The completed, COD
            // and unscanned texts go through Html.fromHtml, so those templates may hold markup.
            String routeId = String.format(context.getResources().getString(R.string.text_route_id), myRoute.getId());
            String completedText = String.format(context.getResources().getString(R.string.text_view_route_selection_locations_completed), completed, myRoute.getWaypoints().size());
            String collectedText = String.format(context.getResources().getString(R.string.text_view_route_selection_locations_cod_collected),
                    codCollected.equals("") ? CustomStringUtil.getCurrencyStringWithSymbol(0.0) : codCollected);
            String unscannedText = String.format(context.getResources().getString(R.string.text_view_route_selection_locations_parcels_unscanned), remainingUnscanned);

            holder.mLinearLayoutCreateEmptyRoute.setVisibility(View.GONE);
            holder.mLinearLayoutRouteInformation.setVisibility(View.VISIBLE);
            holder.mRouteSelectionId.setText(routeId);
            holder.mTextViewRouteSelectionLocations.setText(Html.fromHtml(completedText));
            holder.mTextViewRouteSelectionCod.setText(Html.fromHtml(collectedText));
            // The unscanned line is hidden entirely when the count is 0 and only gets text when it
            // is shown.
            if (remainingUnscanned == 0) {
                holder.mTextViewRouteSelectionUnscanned.setVisibility(View.GONE);
            } else {
                holder.mTextViewRouteSelectionUnscanned.setVisibility(View.VISIBLE);
                holder.mTextViewRouteSelectionUnscanned.setText(Html.fromHtml(unscannedText));
            }
        }
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Holder for one card. ButterKnife.bind fills the annotated fields from the card layout, so
     * they are usable as soon as the constructor returns.
     */
    public class RouteSelectionViewHolder extends RecyclerView.ViewHolder {

        View view;
        @BindView(R.id.text_view_route_selection_id)
        TextView mRouteSelectionId;
        @BindView(R.id.text_view_route_selection_locations)
        TextView mTextViewRouteSelectionLocations;
        @BindView(R.id.text_view_route_selection_cod)
        TextView mTextViewRouteSelectionCod;
        @BindView(R.id.text_view_route_selection_unscanned)
        TextView mTextViewRouteSelectionUnscanned;
        @BindView(R.id.linear_layout_create_empty_route)
        LinearLayout mLinearLayoutCreateEmptyRoute;
        @BindView(R.id.linear_layout_route_information)
        LinearLayout mLinearLayoutRouteInformation;
        @BindView(R.id.card_view_route_selection)
        CardView mCardViewRouteSelection;

        public RouteSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;

            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * Callback for card taps: onClickRouteListener gets the tapped route's id, and
     * onClickCreateNewRouteListener fires for the id 0 entry.
     */
    public interface OnClickRouteListener {
        void onClickRouteListener(Integer id);

        void onClickCreateNewRouteListener();
    }
}
