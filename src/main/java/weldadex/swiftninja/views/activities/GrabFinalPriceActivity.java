/*
 * Shows a price breakdown taken from the launching intent: delivery cost, pickup request fee,
 * discount and total, each formatted as currency. Nothing is calculated here; every amount is
 * displayed exactly as passed. The discount and its reason are kept in fields so the info icon can
 * open a dialog with them later. Completing payment forwards every intent extra to
 * RecipientDetailsActivity, and the back button navigates up to the parent activity.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.views.dialogs.GrabDiscountInfoCustomDialog;

public class GrabFinalPriceActivity extends BaseActivity {

	@BindView(R.id.app_bar_extending_activity) Toolbar mToolbar;
	@BindView(R.id.toolbar_title_extending_activity) TextView mToolbarTitle;
	@BindView(R.id.toolbar_button_proceed_extending_activity) Button mToolbarButtonProceed;
	@BindView(R.id.layout_content) RelativeLayout layoutContent;

	@BindView(R.id.text_view_delivery_cost) TextView mTextDeliveryCost;
	@BindView(R.id.text_view_pickup_request_fee) TextView mTextPickupRequestFee;
	@BindView(R.id.text_view_discount) TextView mTextDiscount;
	@BindView(R.id.text_view_total_to_collect) TextView mTextTotalToCollect;

	@BindString(R.string.text_final_price) String resStringFinalPrice;

	/**
	 * Read once in onCreate and reused by the discount dialog; it is 0.0 when the extra is
	 * missing.
	 */
	private double discount;
	/**
	 * Null when the intent carries no "grabDiscountReason" extra.
	 */
	private String grabDiscountReason;

	@Override
	protected View getContentView() {
		return layoutContent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grab_final_price);
		// Binding has to follow setContentView because the view lookups search the inflated
		// layout; before this, every bound field is null.
		ButterKnife.bind(this);
		mToolbarTitle.setText(resStringFinalPrice);
		setSupportActionBar(mToolbar);
		// The proceed button is hidden here; payment is completed through the card view handler
		// instead.
		mToolbarButtonProceed.setVisibility(View.GONE);

		// A missing extra defaults to 0.0, so that line shows a zero amount rather than failing;
		// for example, an intent without "pickupFee" displays 0.0 formatted as currency.
		double originalAmount = getIntent().getDoubleExtra("originalAmount", 0.0);
		double pickupFee = getIntent().getDoubleExtra("pickupFee", 0.0);
		discount = getIntent().getDoubleExtra("discountAmount", 0.0);
		// The total is taken as given and is not derived from the three amounts above.
		double finalAmount = getIntent().getDoubleExtra("finalAmount", 0.0);
		grabDiscountReason = getIntent().getStringExtra("grabDiscountReason");

		String originalAmountText = CustomStringUtil.getCurrencyStringWithSymbol(originalAmount);
		String pickupFeeText = CustomStringUtil.getCurrencyStringWithSymbol(pickupFee);
		String discountText = CustomStringUtil.getCurrencyStringWithSymbol(discount);
		String finalAmountText = CustomStringUtil.getCurrencyStringWithSymbol(finalAmount);

		mTextDeliveryCost.setText(originalAmountText);
		mTextPickupRequestFee.setText(pickupFeeText);
		mTextDiscount.setText(discountText);
		mTextTotalToCollect.setText(finalAmountText);
	}

	@OnClick(R.id.toolbar_button_back_extending_activity)
	void onClickBack() {
		// Uses the parent activity declared for this screen; FLAG_ACTIVITY_CLEAR_TOP returns to an
		// existing instance of it and removes the activities above.
		Intent upIntent = NavUtils.getParentActivityIntent(this);
		upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		NavUtils.navigateUpTo(this, upIntent);
	}

	@OnClick(R.id.image_discount_info)
	void onClickDiscountInfo() {
		// The tag names the dialog in the fragment manager.
		GrabDiscountInfoCustomDialog.newInstance(discount, grabDiscountReason).show(
				getSupportFragmentManager(), "GrabDiscountInfoCustomDialog");
	}

	@OnClick(R.id.card_view_complete_payment_button)
	void onClickCompletePayment() {
		Intent i = new Intent(this, RecipientDetailsActivity.class);
		// Copies all original extras, amounts and reason included, so the next screen receives the
		// same data.
		i.putExtras(getIntent().getExtras());
		startActivity(i);
	}
}
