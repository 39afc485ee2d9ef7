/*
 * Fills six view fields and two string fields of a RecipientDetailsActivity from its window, wires
 * the toolbar back button to onClickBack, and undoes the view part in unbind. Lookups throw an
 * IllegalStateException naming the field when an id is missing or the view has the wrong type.
 * unbind may run once; the activity reference is cleared first, so a repeat call throws.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class RecipientDetailsActivity_ViewBinding implements Unbinder {
	private RecipientDetailsActivity target;

	/**
	 * Searches from the window's decor view, so views anywhere in the activity layout are found.
	 */
	public RecipientDetailsActivity_ViewBinding( RecipientDetailsActivity target ) {
		this( target, target.getWindow()
		                    .getDecorView() );
	}

	public RecipientDetailsActivity_ViewBinding( final RecipientDetailsActivity target, View source ) {
		this.target = target;

		View view;
		target.layoutContent = Utils.findRequiredViewAsType( source, R.id.layout_content, "field 'layoutContent'",
		                                                     LinearLayout.class );
		target.mTextViewSelectRecipient = Utils.findRequiredViewAsType( source, R.id.text_header_select_recipient,
		                                                                "field 'mTextViewSelectRecipient'",
		                                                                TextView.class );
		target.mToolbar = Utils.findRequiredViewAsType( source, R.id.app_bar, "field 'mToolbar'", Toolbar.class );
		target.mToolbarTitle = Utils.findRequiredViewAsType( source, R.id.toolbar_title, "field 'mToolbarTitle'",
		                                                     TextView.class );
		target.mDrawerLayout = Utils.findRequiredViewAsType( source, R.id.drawer_layout, "field 'mDrawerLayout'",
		                                                     DrawerLayout.class );
		target.mRecyclerViewDrawer = Utils.findRequiredViewAsType( source,
		                                                           co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer,
		                                                           "field 'mRecyclerViewDrawer'",
		                                                           RecyclerView.class );
		// The back button has no field; its view is kept only so unbind can detach the listener.
		// onClickBack takes no argument, so the clicked view is not passed on.
		view = Utils.findRequiredView( source, R.id.toolbar_back_button, "method 'onClickBack'" );
		toolbarBackButtonView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View p0 ) {
				target.onClickBack();
			}
		} );

		// Strings come from the source view's context, and unbind does not clear them.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.resStringSelectSeller = res.getString( R.string.text_select_seller );
		target.resStringTitleSellerDetails = res.getString( R.string.activity_title_seller_details );
	}

	@Override
	public void unbind() {
		RecipientDetailsActivity target = this.target;
		if( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.layoutContent = null;
		target.mTextViewSelectRecipient = null;
		target.mToolbar = null;
		target.mToolbarTitle = null;
		target.mDrawerLayout = null;
		target.mRecyclerViewDrawer = null;

		// Removing the listener drops the view's path to the activity held inside it.
		toolbarBackButtonView.setOnClickListener( null );
		toolbarBackButtonView = null;
	}

	private View toolbarBackButtonView;
}
