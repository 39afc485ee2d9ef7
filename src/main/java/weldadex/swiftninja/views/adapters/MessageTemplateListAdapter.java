/*
 * Lists message templates in a RecyclerView, with a blank template added ahead of the caller's
 * templates. Each row hides its name or body when that part is null or empty. Tapping a row sends
 * the template text to the listener.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.MessageTemplate;

public class MessageTemplateListAdapter extends RecyclerView.Adapter<MessageTemplateListAdapter.ViewHolder> {
    private OnItemClickListener mListener;
    private List<MessageTemplate> messageTemplates = new ArrayList<>();
    private Context context;

    public MessageTemplateListAdapter(List<MessageTemplate> messageTemplates,  Context context, OnItemClickListener listener) {
        // The blank entry always sits at position 0. Its name comes from a string resource and its
        // text is "".
        MessageTemplate blankTemplate = new MessageTemplate();
        blankTemplate.setName(context.getString(R.string.blank_message_template));
        blankTemplate.setTemplate("");
        this.messageTemplates.add(blankTemplate);
        // The caller's templates are added into the adapter's own list, so later changes to the
        // caller's list do not reach the adapter.
        this.messageTemplates.addAll(messageTemplates);
        this.context = context;
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onMessageTemplateSelected(String template);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_message_templates, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MessageTemplate messageTemplate = messageTemplates.get(position);

        // A template without a name shows only its body. VISIBLE is set again in the else branch
        // because a recycled row may have been hidden.
        if (messageTemplate.getName() == null || messageTemplate.getName().isEmpty()) {
            holder.mTextTemplateName.setVisibility(View.GONE);
        } else {
            holder.mTextTemplateName.setText(messageTemplate.getName());
            holder.mTextTemplateName.setVisibility(View.VISIBLE);
        }

        // The blank entry's "" body is hidden here, so that row shows only its name.
        if (messageTemplate.getTemplate() == null || messageTemplate.getTemplate().isEmpty()) {
            holder.mTextTemplate.setVisibility(View.GONE);
        } else {
            holder.mTextTemplate.setText(messageTemplate.getTemplate());
            holder.mTextTemplate.setVisibility(View.VISIBLE);
        }

        holder.mLayoutMessageTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Only a null body is skipped. The blank entry passes "" to the listener.
            if (messageTemplate.getTemplate() != null) {
                mListener.onMessageTemplateSelected(messageTemplate.getTemplate());
            }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is one more than the caller's list because of the blank entry.
        return messageTemplates.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_message_template)
        LinearLayout mLayoutMessageTemplate;
        @BindView(R.id.text_template_name)
        TextView mTextTemplateName;
        @BindView(R.id.text_template)
        TextView mTextTemplate;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }
}
