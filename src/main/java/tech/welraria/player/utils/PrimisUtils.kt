/*
 * Static helpers that check at run time whether optional libraries are present, and that read the
 * device screen size.
 */
package tech.welraria.player.utils

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

class PrimisUtils {

    companion object {

        fun isInReactNative(): Boolean {
            var isInReactNative = false
            try {
                // Loading the class by name is the check: if it succeeds, the React Native bridge
                // is on the classpath.
                Class.forName("com.facebook.react.bridge.ReactApplicationContext")
                isInReactNative = true
            } catch (ex: Exception) {
                // A class-loading failure reports false; any other exception is rethrown to the
                // caller.
                when (ex) {
                    is ClassNotFoundException, is ExceptionInInitializerError, is LinkageError -> {
                        isInReactNative = false
                        ex.message?.let { Log.d("PrimisPlayer", "Not in React native: $it") }
                    }
                    else -> throw ex
                }
            }
            return isInReactNative
        }

        fun isImaSdkInstalled(): Boolean {
            var isImaSdkInstalled = false
            try {
                // Requesting the factory instance forces the IMA classes to load, so a missing
                // dependency shows up here as a Throwable.
                ImaSdkFactory.getInstance()
                isImaSdkInstalled = true
            } catch (ex: Throwable) {
                when (ex) {
                    is ClassNotFoundException, is ExceptionInInitializerError, is LinkageError -> {
                        isImaSdkInstalled = false
                        ex.message?.let { Log.d("PrimisPlayer", "ima sdk is not available: $it") }
                    }
                    else -> throw ex
                }
            }
            return isImaSdkInstalled

        }

        fun getScreenSize(): IntArray {
            // Returned as [width, height] in pixels, taken from the system-wide resources rather
            // than from an app context.
            val displayMetrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
            return intArrayOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }

        fun imaSdkVersion(): String {
            // Fixed string; nothing here queries the installed library.
            return "3.22.3"
        }

    }
}
