/*
 * Shows the failed jobs of one stop, one row per job with a numbered tracking id and a failure
 * reason. Tapping a row opens FailureReasonActivity so that job's reason can be edited. The
 * constructor stores the jobs, recipient name, reservation flag and waypoint id. getView reads
 * these for each row and packs them into the launch extras. Every getView call inflates a new row
 * and binds a new ViewHolder rather than reusing convertView.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Job;
import weldadex.swiftninja.views.activities.FailureReasonActivity;

public class FailureConfirmationAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater = null;
    private List<Job> mJobs;
    private String recipientName;
    private int waypointId;
    private boolean isReservation = false;

    public FailureConfirmationAdapter(Context context,
                                      List<Job> jobs,
                                      String recipientName,
                                      boolean isReservation,
                                      int waypointId) {
        this.context = context;
        this.mJobs = jobs;
        this.recipientName = recipientName;
        this.isReservation = isReservation;
        this.waypointId = waypointId;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mJobs.size();
    }

    @Override
    public Job getItem(int position) {
        return mJobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from Job.getId, so they follow the job data rather than the list position.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.failure_confirmation_list, parent, false);
        ViewHolder holder = new ViewHolder(itemView);

        final Job job = getItem(position);

        // Numbering is one-based: position 0 shows "1.  " followed by the first parcel's tracking
        // id. A job with no parcels shows the waypoint id instead, e.g. "3.  " plus waypointId at
        // position 2.
        if (job.getParcels() != null && job.getParcels().size() > 0) {
            holder.mTextViewTrackingid.setText((position + 1) + ".  " + job.getParcels().get(0).getTrackingId());
        } else {
            holder.mTextViewTrackingid.setText((position + 1) + ".  " + waypointId);
        }

        // Non-empty job comments take priority over the first parcel's failure reason. If neither
        // exists, the text view keeps the text it has in the layout.
        if (job.getComments() != null && !job.getComments().isEmpty()){
            holder.mTextViewFailureReason.setText(job.getComments());
        } else if (job.getParcels() != null && !job.getParcels().isEmpty()) {
            holder.mTextViewFailureReason.setText(job.getParcels().get(0).getFailureReason());
        }

        holder.mLinearLayoutFailedJobContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped job goes into jobsToEdit, while the whole list goes in as jobs,
                // so the next screen gets both the job to change and its siblings.
                List<Job> jobsToEdit = new ArrayList<>();
                jobsToEdit.add(job);

                // Stays an empty string when the tapped job has no parcels, so the extra is always
                // present.
                String trackingId = "";

                if (!mJobs.isEmpty() && job.getParcels() != null && !job.getParcels().isEmpty()) {
                    trackingId = job.getParcels().get(0).getTrackingId();
                }

                Intent intent = new Intent(context, FailureReasonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReservation", isReservation);
                bundle.putParcelableArrayList("jobsToEdit", (ArrayList<? extends Parcelable>) jobsToEdit);
                // jobsToEdit is always an ArrayList, but mJobs must also be an ArrayList at
                // runtime or this cast throws ClassCastException. Both are stored as Parcelable
                // lists, so Job has to be Parcelable.
                bundle.putParcelableArrayList("jobs", (ArrayList<? extends Parcelable>) mJobs);
                bundle.putString("recipientName", recipientName);
                bundle.putString("trackingId", trackingId);
                bundle.putInt("waypointId", waypointId);

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return itemView;
    }

    /**
     * Holds the four row views. ButterKnife.bind fills them by id through the matching binding
     * class, so all four ids must exist in failure_confirmation_list.
     */
    static class ViewHolder {
        @BindView(R.id.text_view_failed_tracking_id) TextView mTextViewTrackingid;
        @BindView(R.id.text_view_failure_reason) TextView mTextViewFailureReason;
        @BindView(R.id.image_view_edit) ImageView mImageViewEdit;
        @BindView(R.id.linear_layout_failed_job_container) LinearLayout mLinearLayoutFailedJobContainer;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
