/*
 * Shows a login screen that starts a Facebook web login asking for email permission, either when
 * the user taps the login button or as soon as the view is created. Three argument flags set
 * through newInstance decide whether login starts immediately, whether the caller is the profile
 * screen (which picks the presenter's From value and adds an analytics event), and whether the
 * root gets status bar padding. Facebook's result arrives in onActivityResult and goes to the
 * presenter. The presenter calls back showProgress and onUserCreatedOrLoaded: a non-null user is
 * stored as logged in and announced as a fragment result, while null logs out and marks the
 * activity result as cancelled.
 */
package com.dalnolin.app.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.contactus.ContactUsHelper
import com.dalnolin.databinding.FragmentLoginBinding
import com.dalnolin.model.entities.User
import com.dalnolin.util.Prefs
import com.dalnolin.util.ViewUtils
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class LoginFragment : BaseFragment(), LoginView {

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * Reads the arguments, so it throws if the fragment was built without them; From.PROFILE is
     * chosen only when the profile flag is true.
     */
    @ProvidePresenter
    fun createLoginPresenter(): LoginPresenter = LoginPresenter(
            from = when {
                requireArguments().getBoolean(EXTRA_FROM_PROFILE, false) -> LoginPresenter.From.PROFILE
                else -> LoginPresenter.From.OTHER
            }
    )

    private lateinit var binding: FragmentLoginBinding
    /**
     * Read from the arguments on every access rather than cached, and false when the key is
     * absent.
     */
    private val addStatusBarPadding: Boolean
        get() = requireArguments().getBoolean(EXTRA_ADD_STATUSBAR_PADDING, false)
    /**
     * Copied from the arguments in onViewCreated, before init reads it.
     */
    private var loginImmediately = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        val root = binding.root
        if (addStatusBarPadding) {
            root.addStatusBarPadding()
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are only set by newInstance, so a fragment created any other way fails here.
        if (arguments == null) {
            throw NullPointerException("Need use newInstance method")
        } else {
            loginImmediately =
                    requireArguments().getBoolean(EXTRA_LOGIN_IMMEDIATELY, false)
            init()
        }
    }

    private fun init() {
        // Login starts before the listeners are set; since onViewCreated runs on every view
        // creation and the arguments persist, a recreated view with this flag starts login again.
        if (loginImmediately) {
            clickLogin()
        }

        binding.loginButton.setOnClickListener { clickLogin() }
        binding.contactUs.setOnClickListener { displayDialog() }
    }

    private fun clickLogin() {
        if (requireArguments().getBoolean(EXTRA_FROM_PROFILE, false)) {
            AnalyticManager.track("profile_login_with_Facebook_clicked")
        }
        // This is set on the shared LoginManager singleton, so it also applies to any other login
        // made through it; WEB_ONLY keeps the login in a web dialog.
        LoginManager.getInstance().loginBehavior = LoginBehavior.WEB_ONLY
        // Passing the fragment makes Facebook's result come back to this fragment's
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("email")
        )
    }

    private fun displayDialog() {
        ContactUsHelper.show(requireContext())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request and result code is forwarded; deciding which ones belong to the Facebook
        // login is left to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The progress view and the two buttons are never visible together: true shows progress and
     * hides both buttons, and false does the reverse.
     */
    override fun showProgress(visible: Boolean) {
        ViewUtils.changeVisible(binding.progress, if (visible) View.VISIBLE else View.GONE)
        ViewUtils.changeVisible(binding.loginButton, if (visible) View.GONE else View.VISIBLE)
        ViewUtils.changeVisible(binding.contactUs, if (visible) View.GONE else View.VISIBLE)
    }

    override fun onUserCreatedOrLoaded(user: User?) {
        // When the user is null the activity is not finished, so the screen stays open after
        // logout.
        if (null == user) {
            Prefs.get().logout()
            requireActivity().setResult(Activity.RESULT_CANCELED)
        } else {
            Prefs.get().setLoggedObjectId(user.objectId)
            // The activity is finished only when it is a LoginActivity, and finishing() is called
            // on it first; under any other host the fragment stays and only the fragment result
            // reports success.
            if (activity != null && activity is LoginActivity) {
                (activity as LoginActivity?)?.finishing()
                requireActivity().finish()
            }
            // This literal matches RESULT_KEY_LOGIN_SUCCESS, the key listeners register with; the
            // result is sent even after the activity is asked to finish.
            setFragmentResult("resultKeyLoginSuccess", Bundle())
        }
    }

    companion object {
        private const val EXTRA_LOGIN_IMMEDIATELY = "extra_login"
        private const val EXTRA_FROM_PROFILE = "extra_from_profile"
        private const val EXTRA_ADD_STATUSBAR_PADDING = "extra_statusbar_padding"

        @JvmOverloads
        fun newInstance(
            loginImmediately: Boolean = false,
            fromProfile: Boolean = false,
            addStatusBarPadding: Boolean = false
        ): Fragment {
            val f = LoginFragment()
            Bundle().apply {
                putBoolean(EXTRA_LOGIN_IMMEDIATELY, loginImmediately)
                putBoolean(EXTRA_FROM_PROFILE, fromProfile)
                putBoolean(EXTRA_ADD_STATUSBAR_PADDING, addStatusBarPadding)
            }.also {
                f.arguments = it
            }
            return f
        }
    }
}
