/*
 * Plain dialog that lists province names, with a search box that narrows the list as the user
 * types. The constructor sets the layout, captures the context as the listener, and connects an
 * ArrayAdapter over the given list to the ListView. Each text change filters the adapter. Tapping
 * an item sends its name to provinceSelection and closes the dialog. onStop removes the text
 * watcher.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import weldadex.swiftninja.R;

public class CustomDialogProvinceSelection extends Dialog implements android.content.DialogInterface.OnClickListener {

	private CustomDialogProvinceSelectionListener mListener;
	private ListView list;
	private EditText filterText = null;
	/**
	 * Filtering changes which items this adapter exposes, so list positions refer to the filtered
	 * list.
	 */
	ArrayAdapter<String> adapter = null;
	List<String> mProvinces = null;

	public interface CustomDialogProvinceSelectionListener {
		void provinceSelection(String text);

	}

	/**
	 * The context must implement CustomDialogProvinceSelectionListener, or construction throws a
	 * ClassCastException.
	 */
	public CustomDialogProvinceSelection(Context context, List<String> provinces) {
		super(context);
		this.setContentView(R.layout.custom_dialog_province_selection);
		final Context mContext = context;

		try {
			mListener = (CustomDialogProvinceSelectionListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString() + " must implement DialogListener");
		}

		this.setTitle(R.string.select_province);

		mProvinces = provinces;

		filterText = (EditText) findViewById(R.id.edit_text_search_input);
		// filterTextWatcher is set by a field initializer, so it already exists when the
		// constructor body runs. adapter is assigned a few lines later, and the watcher only uses
		// it once the text changes.
		filterText.addTextChangedListener(filterTextWatcher);

		list = (ListView) findViewById(R.id.list_view_province_selection);

		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_selectable_list_item, provinces) {
			@Override
			public View getView(final int position, final View convertView, final ViewGroup parent) {
				// The cast holds because simple_selectable_list_item is a TextView. The text
				// colour is set again on every getView call, including for recycled rows.
				final TextView view = (TextView) super.getView(position, convertView, parent);
				view.setTextColor(mContext.getResources().getColor(R.color.text_color_primary_dark));
				return view;
			}
		};
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the item from the list rather than from mProvinces, so after filtering the
				// tapped position maps to the name that is shown. For example, with a filter that
				// leaves one entry, position 0 gives that entry, not mProvinces.get(0).
				String provinceName = CustomDialogProvinceSelection.this.list.getItemAtPosition(position).toString();
				onClickItem(provinceName);
			}
		});
	}


	private TextWatcher filterTextWatcher = new TextWatcher() {

		public void afterTextChanged(Editable s) {
			System.out.println("yo");

		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// ArrayAdapter's filter runs asynchronously and keeps items whose text, or any word in
			// it, starts with the typed prefix, ignoring case.
			adapter.getFilter().filter(s);
		}
	};

	private void onClickItem(String provinceName) {
		mListener.provinceSelection(provinceName);
		this.dismiss();
	}

	@Override
	public void onStop() {
		filterText.removeTextChangedListener(filterTextWatcher);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
