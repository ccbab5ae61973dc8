/*
 * Lets the user supply an image by taking a photo with the camera or by picking one in the system
 * content picker, and reports the outcome to a GettingImageCallback. A secondary constructor binds
 * the manager to an activity or a fragment and registers its result launchers there, chained as
 * permission request, then capture or picker, then callback. The pending capture URI lives in
 * savedUri, shared by takePhoto and the later results. Results arrive only through launchers
 * registered before the host starts, so construct the manager early, such as in a field
 * initializer or onCreate.
 */
package com.dalnolin.app.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.IOException

class ImagePickerManager(
    private val callback: GettingImageCallback,
) : DefaultLifecycleObserver {

    /**
     * Exactly one of activity and fragment is set, by whichever secondary constructor ran; context
     * and owner tell them apart with isInitialized and throw when neither is set.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: Fragment
    private lateinit var takeImageLauncher: ActivityResultLauncher<Uri>
    private lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var getContentLauncher: ActivityResultLauncher<String>
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Content URI of the file the camera writes into; takePhoto sets it and the permission and
     * capture results read it. While it is null, a granted camera permission launches nothing.
     */
    private var savedUri: Uri? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    constructor(activity: AppCompatActivity, callback: GettingImageCallback) : this(callback) {
        this.activity = activity
        owner.lifecycle.addObserver(this)

        cameraPermissionLauncher = activity
            .registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
                if (success) {
                    savedUri?.let {
                        launchTakeImage(it)
                    }
                } else {
                    callback.onCancel()
                    callback.checkCameraPermissionAlert()
                }
            }

        takeImageLauncher =
            activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                if (success) {
                    // A successful capture has written into the file behind savedUri, so that URI
                    // is reported and then cleared, which keeps it out of later saves.
                    savedUri?.let {
                        onImageChosen(it)
                        savedUri = null
                    }
                } else {
                    callback.onCancel()
                }
            }
        storagePermissionLauncher =
            activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    // getContentLauncher is assigned further down, but this lambda runs only after
                    // a permission result, by which time the assignment has happened.
                    getContentLauncher.launch("image/*")
                } else {
                    callback.onCancel()
                    callback.checkStoragePermissionAlert()
                }
            }
        getContentLauncher =
            activity.registerForActivityResult(ActivityResultContracts.GetContent()) {
                // GetContent yields null when the user leaves the picker without choosing, and
                // that is reported as a cancel.
                it?.let {
                    onImageChosen(it)
                }
                if (it == null) callback.onCancel()
            }
    }

    private fun onImageChosen(uri: Uri) {
        callback.onImageChosen(uri)
    }

    constructor(
        fragment: Fragment,
        callback: GettingImageCallback,
    ) : this(callback) {
        this.fragment = fragment
        owner.lifecycle.addObserver(this)
        cameraPermissionLauncher = fragment
            .registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
                if (success) {
                    savedUri?.let {
                        launchTakeImage(it)
                    }
                } else {
                    callback.onCancel()
                }
            }
        takeImageLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                if (success) {
                    savedUri?.let {
                        onImageChosen(it)
                    }
                } else {
                    callback.onCancel()
                }
            }
        storagePermissionLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    getContentLauncher.launch("image/*")
                } else {
                    callback.onCancel()
                }
            }
        getContentLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.GetContent()) {
                it?.let {
                    onImageChosen(it)
                }
                if (it == null) callback.onCancel()
            }
    }

    /**
     * When no app handles the capture request, launch throws ActivityNotFoundException; the catch
     * then queries for ACTION_IMAGE_CAPTURE handlers and reports onCancel and cameraNotFoundAlert
     * only when the list is empty.
     */
    private fun launchTakeImage(uri: Uri) {
        try {
            takeImageLauncher.launch(uri)
        } catch (e: ActivityNotFoundException) {
            val packageManager = context.packageManager
            val activities = packageManager.queryIntentActivities(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                0
            )
            val isSafe = activities.isNotEmpty()
            if (!isSafe) {
                callback.onCancel()
                callback.cameraNotFoundAlert()
            }
        }
    }

    /**
     * On a denied permission or an abandoned pick, onCancel comes first, followed by the matching
     * alert where one is raised.
     */
    interface GettingImageCallback {
        fun onImageChosen(uri: Uri)
        fun onCancel()

        fun checkCameraPermissionAlert()
        fun cameraNotFoundAlert()
        fun checkStoragePermissionAlert()

    }

    /**
     * File.createTempFile adds random digits between the prefix and suffix, giving a name like
     * camera, digits, .jpg in the cache dir, and throws IOException when it cannot create the
     * file.
     */
    private fun createTempCameraFile(): File {
        val cacheDir = context.cacheDir
        return File.createTempFile("camera", ".jpg", cacheDir)
    }

    /**
     * For a fragment host, requireContext throws IllegalStateException unless the fragment is
     * attached.
     */
    private val context: Context
        get() = when {
            ::activity.isInitialized -> {
                activity
            }
            ::fragment.isInitialized -> {
                fragment.requireContext()
            }
            else -> {
                throw IllegalArgumentException()
            }
        }

    /**
     * Call from the host's onSaveInstanceState so a pending capture survives recreation. Nothing
     * is written when no capture is pending, and onRestore reads the same key back.
     */
    fun onSaveState(savedInstanceState: Bundle) {
        savedUri?.let { savedInstanceState.putString("take_photo_uri", it.toString()) }
    }

    fun onRestore(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            getString("take_photo_uri")?.let {
                savedUri = Uri.parse(it)
            }
        }
    }

    private val owner: LifecycleOwner
        get() = when {
            ::activity.isInitialized -> {
                activity
            }
            ::fragment.isInitialized -> {
                fragment
            }
            else -> {
                throw IllegalArgumentException()
            }
        }

    /**
     * If the temp file cannot be created, the method returns without launching anything or calling
     * the callback.
     */
    fun takePhoto() {
        val file = try {
            createTempCameraFile()
        } catch (e: IOException) {
            null
        }
        file?.let {
            // The authority is the package name plus .fileprovider; getUriForFile throws
            // IllegalArgumentException unless a FileProvider with that authority covers the cache
            // directory.
            savedUri = FileProvider.getUriForFile(
                context, context.packageName + ".fileprovider",
                it
            )
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    fun choosePhoto() {
        // From Android 13 the content picker needs no storage permission, so it opens directly.
        // On older versions storage permission is requested first. When it is granted, the
        // content picker opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContentLauncher.launch("image/*")
            return
        }
        storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

}
