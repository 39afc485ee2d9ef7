/*
 * Minimal activity that inflates activity_test, binds its two views and fills BaseActivity's
 * hooks: it returns the content root and shows or hides a connection text view instead of a
 * snackbar.
 */
package weldadex.swiftninja.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import weldadex.swiftninja.R;

public class TestActivity extends BaseActivity {
    @BindView(R.id.layout_content)
    View mLayoutContent;
    @BindView(R.id.tv_connection)
    TextView mTvConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected View getContentView() {
        return mLayoutContent;
    }

    @Override
    public void showConnectionStatusSnackbar() {
        mTvConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissConnectionStatusSnackbar() {
        mTvConnection.setVisibility(View.GONE);
    }
}
