package dev.selmetix.photoplay

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt's root component lives here.
 */
@HiltAndroidApp(Application::class)
class PhotoPlayApplication : Hilt_PhotoPlayApplication()
