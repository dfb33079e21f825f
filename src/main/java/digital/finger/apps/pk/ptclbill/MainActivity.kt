/*
 * Starts the app's main screen. It keeps the system splash screen up for about one second,
 * inflates the main layout, starts the mobile ads SDK, and links the bottom navigation bar to the
 * navigation controller of the fragment host so that tapping a tab switches destinations. After
 * setup it checks for an active network. If there is none, it shows a dialog that cannot be
 * cancelled, whose only button closes the activity.
 */
package digital.finger.apps.pk.ptclbill

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash condition below reads this flag, and a main-looper post sets it false after
        // splashScreenTime (1000 ms). The splash therefore stays at least that long and goes once
        // the condition returns false.
        var isKeepSplashOnScreen = true;        val splashScreenTime: Long = 1000
        val splashScreen: SplashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition {
            isKeepSplashOnScreen
        }

        Handler(Looper.getMainLooper()).postDelayed({

            isKeepSplashOnScreen = false
        }, splashScreenTime)

        setContentView(R.layout.activity_main)

        MobileAds.initialize(this) { }

        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottom_navigation_id)

        // The cast requires fragmentContainer in activity_main to hold a NavHostFragment; with any
        // other fragment, or none, it throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

        val navController = navHostFragment.navController

        bottomNavigationView.setupWithNavController(navController)


        // The check runs only once, at creation, so a connection lost later is not caught here.
        if (!isNetworkAvailable()) {
            showInternetErrorDialog()
        }

    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True whenever the system reports an active network, whether or not that network actually
        // reaches the internet.
        return connectivityManager.activeNetworkInfo != null
    }


    fun showInternetErrorDialog() {
        val builder = MaterialAlertDialogBuilder(this)
        // Back presses and outside taps cannot close the dialog, so OK, which also finishes the
        // activity, is the only way out.
        builder.setCancelable(false)
        builder.setIcon(R.drawable.internet_error)
        builder.setTitle(R.string.internet_error_title)
        builder.setMessage(R.string.internet_error_message)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        val dialog = builder.create()
        dialog.show()
    }


    companion object {
        const val NO_FLAGS = 0
    }

}
