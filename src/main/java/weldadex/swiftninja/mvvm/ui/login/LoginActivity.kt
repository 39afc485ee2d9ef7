/*
 * Runs the driver login screen, with the view model deciding each step through LiveData that
 * observeViewModel wires to the handlers below. On create it caches the Firebase messaging token,
 * refreshes Lokalise translations outside debug builds, and asks the view model for the stored
 * login state. An already logged-in user goes straight to home; otherwise the screen sets up a
 * non-cancelable dialog that serves as the loading indicator while credentials are validated. A
 * successful login event starts provisioning and an FCM token update, and a successful
 * provisioning event navigates home. Each login or provisioning event first rebuilds the
 * application's dependency component.
 */
package weldadex.swiftninja.mvvm.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.iid.FirebaseInstanceId
import com.lokalise.sdk.Lokalise
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.databinding.ActivityLoginBinding
import weldadex.swiftninja.enums.DownstreamTask
import weldadex.swiftninja.mvvm.ViewModelFactory
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.ui.login.events.LoginEvent
import weldadex.swiftninja.mvvm.ui.login.events.ProvisionEvent
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.ConfigUtil
import weldadex.swiftninja.utils.DateTimeUtil
import weldadex.swiftninja.utils.DeviceUtil
import weldadex.swiftninja.utils.ViewUtil
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.MessengerActivity
import weldadex.swiftninja.wrappers.Log

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: LoginViewModel

    private var mToken = ""
    private lateinit var binding: ActivityLoginBinding
    private val LOG_TAG = "LOGIN_ACTIVITY"
    private val START_SYNC = "START_SYNC"
    private var alert: AlertDialog? = null

    override fun initViewBinding() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getContentView(): View = binding.layoutContent

    override fun initializeViewModel() {
        val viewModelProvider = ViewModelProviders.of(this, viewModelFactory)
        // The injected instance is used only for its runtime class, which keys the
        // ViewModelProvider lookup, and the provider's instance replaces it as the field
        // everything else uses.
        viewModel = viewModelProvider[viewModel.javaClass]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cache the FCM token so it can be sent along with the login request
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this) { instanceIdResult ->
            val newToken = instanceIdResult.token
            mToken = newToken
        }

        if (!ConfigUtil.isBuildTypeDebug()) {
            Lokalise.updateTranslations()
        }

        // The answer comes back through userLoginState, which is handled by initiateLoginFlow.
        viewModel.getUserLoginState()

        showSignUpLink(viewModel.getSignupLink())
        attachListeners()
    }

    override fun onResume() {
        super.onResume()

        FirebaseInstanceId.getInstance().getInstanceId()
    }

    private fun attachListeners() {
        binding.btnLogin.setOnClickListener { view: View? ->
            ViewUtil.preventDoubleClicking(view)
            // The token, device id and the two field texts go to the view model, whose results
            // come back as the loading, event and error LiveData observed below.
            initCheckRuntimePermissions()
            mFirebaseAnalytics.logEvent("click_login", basicBundle)
            Log.i(LOG_TAG, "Kotlin_last_login_attempt_at: ${DateTimeUtil.getCurrentTimeDate()}")
            viewModel.validateCredentials(
                    mToken, DeviceUtil.getDeviceId(this),
                    binding.editLoginUsername.text.toString(), binding.editLoginPassword.text.toString())
        }
    }

    private fun initiateLoginFlow(userLoginState: Boolean) {
        if (userLoginState) {
            navigateToHome()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.authenticate_message))
                    .setCancelable(false)
            // The dialog exists only on the not-logged-in path, so showLoading does nothing before
            // this point because alert is still null.
            alert = builder.create()
            showSignUpLink(viewModel.getSignupLink())
            binding.appVersion.text = viewModel.getAppVersion()

            // The fef flavor swaps in its own logo, while the Morocco flavor hides the default
            // logo and shows its own; any other flavor keeps the layout's default.
            if (ConfigUtil.isFlavorFef()) {
                binding.imageViewWeldadex.setImageDrawable(resources.getDrawable(R.drawable.ic_fef_weldadex_logo))
            } else if (ConfigUtil.isFlavorMorocco()) {
                binding.imageViewWeldadex.visibility = View.INVISIBLE
                binding.imageViewMorocco.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToHome() {
        Log.i(LOG_TAG, "navigate to home now.")
        var homeIntent = Intent(this, HomeActivity::class.java)

        // The "task" extra is compared with enum names: SYNC_ROUTES marks a route sync as pending
        // but still opens HomeActivity, SHOW_INBOX opens MessengerActivity, and any other value or
        // no extra opens HomeActivity.
        val task = intent?.extras?.getString("task")

        if (task != null) {
            if (task == DownstreamTask.SYNC_ROUTES.toString()) {
                viewModel.setSyncRoutePending(true)
            } else if (task == DownstreamTask.SHOW_INBOX.toString()) {
                homeIntent = Intent(this, MessengerActivity::class.java)
            }
        }

        startActivity(homeIntent)
        // Finishing removes the login screen from the back stack, so Back from the next screen
        // does not return here.
        finish()
    }

    private fun showSignUpLink(signupLink: String) {
        binding.textLinkSignup.setVisibility(View.VISIBLE)
        // The URL is parsed only when the link is tapped, so it is the link value passed in by the
        // most recent call.
        binding.textLinkSignup.setOnClickListener { view: View? ->
            mFirebaseAnalytics.logEvent("click_sign_up_link", basicBundle)
            val signupIntent = Intent(Intent.ACTION_VIEW, Uri.parse(signupLink))
            startActivity(signupIntent)
        }
    }

    private fun showLoading(show: Boolean?) {
        // The observed value must be non-null; true shows the authenticate dialog and false
        // dismisses it.
        if (show!!) {
            alert?.show()
        } else {
            alert?.dismiss()
        }
    }

    private fun onReceiveLoginEvent(loginEvent: LoginEvent?) {
        reinitialize(true)
        // A non-null event is required; a failed login only rebuilds the component, and its error
        // reaches the user through the other observed LiveData.
        if ((loginEvent?.isSuccess)!!) {
            viewModel.initiateProvisioning()
            viewModel.updateFcmToken()
        }
    }

    private fun onReceiveProvisioningEvent(provisionEvent: ProvisionEvent?) {
        reinitialize(true)
        // A failed provisioning shows the provisioning error dialog and leaves the user on this
        // screen.
        if ((provisionEvent?.isSuccess)!!) {
            navigateToHome()
        } else {
            onLoginProvisioningError()
        }
    }

    private fun onLoginInvalidCredentials(username: String) {
        val errorMessage = resources.getString(R.string.error_invalid_credentials)
        // The username is passed as the format argument of the invalid-credentials string
        // resource.
        val message = String.format(errorMessage, username)

        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.error_account_title))
                .setMessage(message)
                .setPositiveButton(resources.getString(R.string.positive_text), null)
        builder.create().show()
    }

    private fun onLoginErrorTryAgain(value: Boolean?) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.error_connection_title))
                .setMessage(resources.getString(R.string.message_check_internet_connection))
                .setPositiveButton(resources.getString(R.string.positive_text), null)
        builder.create().show()
    }

    private fun onErrorMessage(errorMessage: String?) {
        val builder = android.app.AlertDialog.Builder(this@LoginActivity)
        var title: String = resources.getString(R.string.error_server_title)
        // A message containing "resign" gets the user-expired title; a null message keeps the
        // server error title.
        if (errorMessage?.contains("resign") == true) {
            title = resources.getString(R.string.error_driver_user_expires)
        }
        // The raw server message is passed as the format argument of the server error body.
        val message = java.lang.String.format(resources.getString(R.string.error_server_body), errorMessage)
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(resources.getString(R.string.positive_text), null)
        builder.create().show()
    }

    private fun onUserNameError(value: Boolean?) {
        // Only true changes the fields: the username error is set and the password error cleared,
        // so at most one field shows an error; false leaves both as they were.
        if (value!!) {
            binding.editLoginUsername.error = resources.getString(R.string.error_username)
            binding.editLoginPassword.error = null
        }
    }

    private fun onPasswordError(value: Boolean?) {
        // Mirrors onUserNameError, setting the password error and clearing the username one.
        if (value!!) {
            binding.editLoginPassword.error = resources.getString(R.string.error_password)
            binding.editLoginUsername.error = null
        }
    }

    private fun onLoginProvisioningError() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.error_server_title))
                .setMessage(resources.getString(R.string.error_provisioning))
                .setPositiveButton(resources.getString(R.string.positive_text), null)
        builder.create().show()
    }

    private fun reinitialize(forced: Boolean) {
        // Only a forced call rebuilds the application component; every caller here passes true.
        if (forced) {
            (getApplication() as NVDriverApplication).initializeAppComponent()
        }
    }

    override fun observeViewModel() {
        // Each LiveData is mapped to one handler, and the values arrive as the view model posts
        // them.
        observe(viewModel.userLoginState, this::initiateLoginFlow)
        observe(viewModel.loading, this::showLoading)
        observe(viewModel.loginEvent, this::onReceiveLoginEvent)
        observe(viewModel.provisionEvent, this::onReceiveProvisioningEvent)
        observe(viewModel.invalidCredentials, this::onLoginInvalidCredentials)
        observe(viewModel.loginErrorTryAgain, this::onLoginErrorTryAgain)
        observe(viewModel.errorMessage, this::onErrorMessage)
        observe(viewModel.usernameError, this::onUserNameError)
        observe(viewModel.passwordError, this::onPasswordError)
    }
}
