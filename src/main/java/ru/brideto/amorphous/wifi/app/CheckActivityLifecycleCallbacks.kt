/*
 * Gives every HomeActivity a fragment lifecycle listener when it is created. All other activities
 * and lifecycle events are ignored.
 */
package ru.brideto.amorphous.wifi.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import we.ketone.titration.activity.HomeActivity

class CheckActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Passing true also reports fragments in child fragment managers, so nested fragments in
        // HomeActivity reach CheckFragmentLifecycleCallbacks too.
        if (activity is HomeActivity) {
            (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
                CheckFragmentLifecycleCallbacks(activity),
                true
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
