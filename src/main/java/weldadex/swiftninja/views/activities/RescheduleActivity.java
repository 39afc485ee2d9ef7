/*
 * Offers a date picker limited to tomorrow onward. The picker fills cheapDate and a read-only date
 * field. A spinner lists the time slot labels. Confirm requires a picked date, then forwards the
 * incoming extras to RescheduleCompleteActivity and adds isReschedule, cheapDate, the slot's id
 * and the slot's label.
 */
package weldadex.swiftninja.views.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import weldadex.swiftninja.R;
import weldadex.swiftninja.databinding.ActivityRescheduleBinding;
import weldadex.swiftninja.presenters.impl.ReschedulePresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IReschedulePresenter;
import weldadex.swiftninja.views.interfaces.IRescheduleView;

/**
 * Picks the new delivery date and time slot of a failed delivery.
 */
public class RescheduleActivity extends BaseActivity implements IRescheduleView {

    /**
     * Date format of the reschedule date stored in the POD.
     */
    static final String RESCHEDULE_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Time slot labels and the time window ids stored in the POD, paired by index.
     */
    static final List<String> TIMESLOT_LABELS = Arrays.asList(
            "9 AM - 10 PM",
            "9 AM - 12 PM",
            "12 PM - 3 PM",
            "3 PM - 6 PM",
            "6 PM - 10 PM"
    );
    /**
     * Must keep the same length and order as TIMESLOT_LABELS, because the spinner position indexes
     * both lists. Position 0 sends -1, and position 2, "12 PM - 3 PM", sends 1.
     */
    static final List<Integer> TIMESLOT_IDS = Arrays.asList(-1, 0, 1, 2, 3);

    private ActivityRescheduleBinding binding;
    private IReschedulePresenter mPresenter;

    /**
     * The chosen date as yyyy-MM-dd text. It stays null until a date is picked, and the confirm
     * handler tests for that.
     */
    private String cheapDate;

    @Override
    protected View getContentView() {
        return binding.layoutContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRescheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBar.getRoot());
        binding.appBar.toolbarTitle.setText(getResources().getString(R.string.title_activity_reschedule));
        binding.appBar.toolbarBackButton.setOnClickListener(view -> onBackPressed());

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                binding.drawerLayout,
                binding.appBar.getRoot(), R.string.open_drawer_string,
                R.string.close_drawer_string
        );
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        setNavigationDrawer(binding.recyclerViewDrawer);

        mPresenter = new ReschedulePresenterImpl(this);

        // The adapter shows TIMESLOT_LABELS in order, so each spinner position matches the same
        // index in both lists.
        ArrayAdapter<String> timeslotAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TIMESLOT_LABELS);
        timeslotAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTimeslotSelector.setAdapter(timeslotAdapter);

        // Non-focusable keeps the keyboard away, so the date can be set only through the picker
        // and always has the stored format.
        binding.editTextSelectDate.setFocusable(false);
        binding.editTextSelectDate.setOnClickListener(view -> showDatePicker());
        binding.buttonConfirmReschedule.setOnClickListener(view -> onClickConfirmReschedule());
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The earliest date offered is tomorrow.
     */
    private void showDatePicker() {
        // Calendar.getInstance gives the current time, and adding one day gives the same time
        // tomorrow. That value sets the picker's initial date and is also its lower bound.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // The picker's month is zero-based like Calendar's, so it passes through unchanged;
            // month 2 formats as 03. Locale.US keeps the digits ASCII whatever the device locale.
            selected.set(year, month, dayOfMonth);
            cheapDate = new SimpleDateFormat(RESCHEDULE_DATE_FORMAT, Locale.US).format(selected.getTime());
            binding.editTextSelectDate.setText(cheapDate);
        }, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(tomorrow.getTimeInMillis());
        datePickerDialog.show();
    }

    private void onClickConfirmReschedule() {
        if (cheapDate == null) {
            showMessageDialog(R.string.message_select_reschedule_date);
            return;
        }
        // The spinner starts at position 0, so a position is always selected and stays within both
        // lists.
        int position = binding.spinnerTimeslotSelector.getSelectedItemPosition();
        mFirebaseAnalytics.logEvent("click_confirm_reschedule", getBasicBundle());

        Intent intent = new Intent(RescheduleActivity.this, RescheduleCompleteActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("isReschedule", true);
        intent.putExtra("cheapDate", cheapDate);
        intent.putExtra("timeslotId", TIMESLOT_IDS.get(position).intValue());
        intent.putExtra("timeslot", TIMESLOT_LABELS.get(position));
        startActivity(intent);
    }
}
