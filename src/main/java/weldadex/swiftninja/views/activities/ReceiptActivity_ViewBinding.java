/*
 * Fills the view and resource fields of a ReceiptActivity from its window, wires three clicks to
 * the activity's handler methods, and clears the views again on unbind. The constructor looks up
 * each view by id under a source view, casts it to the field's type and stores it straight into
 * the activity's fields, so those fields must stay reachable from this class. The three clickable
 * views are also kept here, because unbind needs them to detach their listeners. unbind may run
 * only once: the activity reference is dropped first, so a second call fails fast.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ReceiptActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being filled; set to null by unbind, which is how a repeated unbind is detected.
	 */
	private ReceiptActivity target;

	/**
	 * Convenience constructor for an activity. It searches from the window's decor view, so every
	 * view in the activity's layout, including the toolbar and drawer, can be found.
	 */
	public ReceiptActivity_ViewBinding( ReceiptActivity target ) {
		this( target, target.getWindow()
		                    .getDecorView() );
	}

	public ReceiptActivity_ViewBinding( final ReceiptActivity target, View source ) {
		this.target = target;

		View view;
		// Each required lookup throws an IllegalStateException naming the quoted field when the id
		// is absent from the layout or the view has another type. A layout change therefore shows
		// up here at bind time rather than as a later NullPointerException.
		target.mToolbar = Utils.findRequiredViewAsType( source, R.id.app_bar, "field 'mToolbar'",
		                                                Toolbar.class );
		target.mDrawerLayout = Utils.findRequiredViewAsType( source, R.id.drawer_layout, "field 'mDrawerLayout'",
		                                                     DrawerLayout.class );
		// The drawer list id is taken from the R class of the co.weldadex.swiftninja_solutions
		// package, not from the R imported above.
		target.mRecyclerViewDrawer = Utils.findRequiredViewAsType( source,
		                                                           co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer,
		                                                           "field 'mRecyclerViewDrawer'",
		                                                           RecyclerView.class );
		target.mToolbarTitle = Utils.findRequiredViewAsType( source, R.id.toolbar_title, "field 'mToolbarTitle'",
		                                                     TextView.class );
		// The button is found once as a plain View and then cast, because the same view serves
		// both the field and the click handler. The description names both, so a missing id
		// reports each of them.
		view = Utils.findRequiredView( source, R.id.button_submit, "field 'mButtonSubmit' and method 'onClickAgreement'" );
		target.mButtonSubmit = Utils.castView( view, R.id.button_submit, "field 'mButtonSubmit'", LinearLayout.class );
		// Kept so unbind can still remove the click listener after the activity's field has been
		// nulled.
		buttonSubmitView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
		// tap runs onClickAgreement only once.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View p0 ) {
				target.onClickAgreement( p0 );
			}
		} );
		// Same pattern for the clear link: the view is kept both as a field and as a click source.
		// The handler name onCLickClearSignPad must match the activity's method exactly as
		// spelled.
		view = Utils.findRequiredView( source, R.id.text_view_clear, "field 'mTextViewClear' and method 'onCLickClearSignPad'" );
		target.mTextViewClear = Utils.castView( view, R.id.text_view_clear, "field 'mTextViewClear'", TextView.class );
		textViewClearView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View p0 ) {
				target.onCLickClearSignPad( p0 );
			}
		} );
		// The remaining views are looked up directly with their type, since none of them has a
		// click handler here.
		target.layoutContent = Utils.findRequiredViewAsType( source, R.id.layout_content, "field 'layoutContent'",
		                                                     LinearLayout.class );
		target.mLinearLayoutReceivedCount = Utils.findRequiredViewAsType( source, R.id.linear_layout_received_count,
		                                                                  "field 'mLinearLayoutReceivedCount'",
		                                                                  LinearLayout.class );
		target.mLinearLayoutHandedToDriverCount = Utils.findRequiredViewAsType( source,
		                                                                        R.id.linear_layout_handed_to_count,
		                                                                        "field 'mLinearLayoutHandedToDriverCount'",
		                                                                        LinearLayout.class );
		target.mLinearLayoutCashPaid = Utils.findRequiredViewAsType( source, R.id.linear_layout_cash_paid,
		                                                             "field 'mLinearLayoutCashPaid'",
		                                                             LinearLayout.class );
		target.mLayoutRemovedTrackingIDs = Utils.findRequiredViewAsType( source, R.id.layout_removed_tracking_ids,
		                                                                 "field 'mLayoutRemovedTrackingIDs'",
		                                                                 RelativeLayout.class );
		target.mEditTextReceivedParcels = Utils.findRequiredViewAsType( source, R.id.edit_text_received_count,
		                                                                "field 'mEditTextReceivedParcels'",
		                                                                EditText.class );
		target.mEditTextHandedToDriverParcels = Utils.findRequiredViewAsType( source, R.id.edit_text_handed_to_count,
		                                                                      "field 'mEditTextHandedToDriverParcels'",
		                                                                      EditText.class );
		target.mTextCashPaid = Utils.findRequiredViewAsType( source, R.id.text_view_cash_paid,
		                                                     "field 'mTextCashPaid'", TextView.class );
		target.mTextCurrencySymbol = Utils.findRequiredViewAsType( source, R.id.text_view_currency_symbol,
		                                                           "field 'mTextCurrencySymbol'", TextView.class );
		// Bound as GestureOverlayView, so the layout element must be that class or a subclass, or
		// the cast check fails.
		target.mSignPad = Utils.findRequiredViewAsType( source, R.id.sign_pad, "field 'mSignPad'",
		                                                GestureOverlayView.class );
		target.mRecipientName = Utils.findRequiredViewAsType( source, R.id.text_view_name, "field 'mRecipientName'",
		                                                      TextView.class );
		target.mTextLabelName = Utils.findRequiredViewAsType( source, R.id.label_name, "field 'mTextLabelName'",
		                                                      TextView.class );
		target.mTextLabelSignatureId = Utils.findRequiredViewAsType( source, R.id.label_signature_id,
		                                                             "field 'mTextLabelSignatureId'", TextView.class );
		target.mTextAgreementMessage = Utils.findRequiredViewAsType( source, R.id.text_agreement_message,
		                                                             "field 'mTextAgreementMessage'", TextView.class );
		target.mTextLabelRemovedTrackingIds = Utils.findRequiredViewAsType( source, R.id.label_removed_tracking_ids,
		                                                                    "field 'mTextLabelRemovedTrackingIds'",
		                                                                    TextView.class );
		target.mTextRemovedTrackingIds = Utils.findRequiredViewAsType( source, R.id.text_removed_tracking_ids,
		                                                               "field 'mTextRemovedTrackingIds'",
		                                                               TextView.class );
		target.mTextCurrentDateTime = Utils.findRequiredViewAsType( source, R.id.text_current_date_time,
		                                                            "field 'mTextCurrentDateTime'", TextView.class );
		// The back button has no field on the activity; only its listener is wired, and the view
		// is kept solely for unbind.
		view = Utils.findRequiredView( source, R.id.toolbar_back_button, "method 'onClickBack'" );
		toolbarBackButtonView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View p0 ) {
				target.onClickBack( p0 );
			}
		} );

		// Resources are resolved through the source view's context. For the single-argument
		// constructor that is the activity's own themed context.
		Context context = source.getContext();
		Resources res = context.getResources();
		// ContextCompat resolves colours and drawables with the context's theme where the platform
		// supports it, and falls back to plain resource lookup on older ones. Colours arrive as
		// packed ARGB ints.
		target.resColorReceiptBackgroundMorocco = ContextCompat.getColor( context,
		                                                                  R.color.delivery_receipt_bg_morocco );
		target.resColorRed = ContextCompat.getColor( context, R.color.font_red );
		target.resDrawableButtonMorocco = ContextCompat.getDrawable( context,
		                                                             R.drawable
				                                                             .receipt_agreement_button_morocco );
		// Strings are copied into the activity's fields once, here, and are not reloaded
		// afterwards.
		target.resStringSellerName = res.getString( R.string.sellers_name );
		target.resStringSellerSignature = res.getString( R.string.sellers_signature );
		target.resStringTitle = res.getString( R.string.title_activity_receipt );
		target.resStringAgreementByMode = res.getString( R.string.message_confirmation_agreement_by_mode );
		target.resStringModePickup = res.getString( R.string.agreement_mode_pickup );
		target.resStringModeDelivery = res.getString( R.string.agreement_mode_delivery );
		target.resStringModePickupAndDelivery = res.getString( R.string.agreement_mode_pick_and_delivery );
		target.resStringCountTrackingIDs = res.getString( R.string.count_tracking_ids_removed );
		target.resStringSeeMore = res.getString( R.string.see_more );
	}

	/**
	 * Undoes the constructor so the activity's fields no longer hold views. It throws if already
	 * called, nulls the reference first, then every view field, then detaches and drops the three
	 * click sources. Only view fields are cleared; the colour, drawable and string fields keep
	 * their values.
	 */
	@Override
	public void unbind() {
		ReceiptActivity target = this.target;
		if( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.mToolbar = null;
		target.mDrawerLayout = null;
		target.mRecyclerViewDrawer = null;
		target.mToolbarTitle = null;
		target.mButtonSubmit = null;
		target.mTextViewClear = null;
		target.layoutContent = null;
		target.mLinearLayoutReceivedCount = null;
		target.mLinearLayoutHandedToDriverCount = null;
		target.mLinearLayoutCashPaid = null;
		target.mLayoutRemovedTrackingIDs = null;
		target.mEditTextReceivedParcels = null;
		target.mEditTextHandedToDriverParcels = null;
		target.mTextCashPaid = null;
		target.mTextCurrencySymbol = null;
		target.mSignPad = null;
		target.mRecipientName = null;
		target.mTextLabelName = null;
		target.mTextLabelSignatureId = null;
		target.mTextAgreementMessage = null;
		target.mTextLabelRemovedTrackingIds = null;
		target.mTextRemovedTrackingIds = null;
		target.mTextCurrentDateTime = null;

		// Each anonymous listener holds the activity, so leaving one attached would keep the
		// activity reachable from that view for as long as the view lives.
		buttonSubmitView.setOnClickListener( null );
		buttonSubmitView = null;
		textViewClearView.setOnClickListener( null );
		textViewClearView = null;
		toolbarBackButtonView.setOnClickListener( null );
		toolbarBackButtonView = null;
	}

	/**
	 * Click sources held only for unbind; null after it.
	 */
	private View buttonSubmitView;
	private View textViewClearView;
	private View toolbarBackButtonView;
}
