/*
 * Fills a RecyclerView with custom_drawer_row rows, one per Information item, showing its title
 * text and icon image. The view holder finds the row's layout, icon and title once and registers
 * itself as the click listener on all three.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.recyclers.Information;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder>{
    private LayoutInflater inflater;
    /**
     * Starts as an immutable empty list, but the constructor replaces it with the caller's list,
     * which is kept by reference and read on every bind and count.
     */
    private List<Information> data= Collections.emptyList();

    public RecyclerAdapter(Context context, List<Information> data){
        this.data = data;
        // The inflater is built once from the given context and reused for every row.
        inflater= LayoutInflater.from(context);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //set the view of the following child view layout
        View view = inflater.inflate(R.layout.custom_drawer_row, parent,false);
        //instantiate the viewholder object with the view
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    //put selected data in each view item
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // current.iconId goes to setImageResource, so it must be a drawable resource id.
        Information current = data.get(position);
        holder.title.setText(current.title);
        holder.icon.setImageResource(current.iconId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView title;
        ImageView icon;
        RelativeLayout rLayout ;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The casts assume these ids resolve to a TextView, an ImageView and a RelativeLayout;
            // any other type throws ClassCastException, and a missing id makes the
            // setOnClickListener calls below throw NullPointerException.
            title= (TextView) itemView.findViewById(R.id.text_list);
            icon = (ImageView) itemView.findViewById(R.id.image_view_icon);
            rLayout = (RelativeLayout) itemView.findViewById(R.id.relative_layout_row_id);
            rLayout.setOnClickListener(this);
            icon.setOnClickListener(this);
            title.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            this.getPosition();
        }
    }
}
