/*
 * Captures a cover photo with CameraX and hands it, with the match details, to
 * `CoverSelectedActivity`. The match fields travel in the fragment's arguments and are read back
 * through getters. `initView` sizes the preview, and it either starts the camera or asks for
 * permissions first; `onRequestPermissionsResult` starts it once they are granted. `startCamera`
 * binds preview and capture to this fragment's lifecycle, and `switchCamera` flips the lens and
 * rebinds. `takePhoto` saves a JPEG, registers it with the media scanner through `updateGallery`,
 * then opens the next screen.
 */
package com.dorredor.liveroom.push.view.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.net.toFile

import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.config.SensorsPageClickConfig
import com.dorredor.entity.User
import com.dorredor.http.AccountManager
import com.dorredor.liveroom.push.view.activity.CoverSelectedActivity
import com.veldelor.grab.utils.FileUtils
import com.veldelor.grab.utils.LogUtils
import com.veldelor.grab.utils.ScreenSizeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 封面拍摄
 */
class CoverCameraFragment() : BaseFragment() {

    /**
     * Stores the match details in `arguments`, so the getters below can read them from there.
     */
    constructor(title: String, matchId: String, tournamentId: String, homeTeamName: String, awayTeamName: String) : this() {
        arguments = coverMatchArguments(title, matchId, tournamentId, homeTeamName, awayTeamName)
    }

    /**
     * Computed on every access from `arguments` rather than cached in a field.
     */
    private val title: String get() = coverMatchArgument("title")
    private val matchId: String get() = coverMatchArgument("matchId")
    private val tournamentId: String get() = coverMatchArgument("tournamentId")
    private val homeTeamName: String get() = coverMatchArgument("homeTeamName")
    private val awayTeamName: String get() = coverMatchArgument("awayTeamName")

    /**
     * Both are set in `initView`; the height is derived from the width.
     */
    private var cameraHeight: Int = 0
    private var cameraWidth: Int = 0
    private var mUser: User? = null
    /**
     * Created at the end of `initView` and shut down in `onDestroyView`, so `onDestroyView` needs
     * `initView` to have run first.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector =
        CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Stays null until the provider listener in `startCamera` has run; `takePhoto` does nothing
     * until then.
     */
    private var imageCapture: ImageCapture? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            R.layout.fragment_cover_camera_layout,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initView() {
        super.initView()
        mUser = AccountManager.getInstance().user
        // Analytics event for choosing the photo option, tagged with the current user's id and
        // nickname, which may be null.
        SensorsPageClickConfig.anchorSetCoverClick("拍照",mUser?.id,mUser?.nickname)
        requireView().findViewById<ImageView>(R.id.titleBack).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.switch_camera_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.capture_btn).setOnClickListener(this)
        cameraWidth = ScreenSizeUtil.getScreenWidth(context)
        // The preview keeps a fixed 1:1.4 portrait ratio to the screen width; for example, a width
        // of 1080 gives a height of 1512.
        cameraHeight = (cameraWidth*1.4f).toInt()
        val params = requireView().findViewById<PreviewView>(R.id.viewFinder).layoutParams
        params.width = cameraWidth
        params.height = cameraHeight
        requireView().findViewById<PreviewView>(R.id.viewFinder).layoutParams = params
        requireView().findViewById<PreviewView>(R.id.viewFinder).requestLayout()
        // Without the required permissions, the camera starts only from onRequestPermissionsResult.
        if (!allPermissionsGranted()) {
            // Asked through the fragment, so the answer reaches its onRequestPermissionsResult.
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        } else {
            startCamera()
        }

        // 初始化相机执行器
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            cn.talrolor.justmi.R.id.titleBack -> {
                activity?.finish()
            }
            cn.talrolor.justmi.R.id.switch_camera_iv -> {
                switchCamera()
            }
            cn.talrolor.justmi.R.id.capture_btn -> {
                takePhoto()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Toggles between the default back and front lenses; anything other than the back selector
     * switches to back.
     */
    private fun switchCamera() {
        cameraSelector =
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        // The camera must be rebound for the new selector to take effect.
        startCamera()
    }

    private fun startCamera() {
        // With no attached context the future is null, and the camera is silently not started.
        val cameraProviderFuture = context?.let { ProcessCameraProvider.getInstance(it) }

        // The listener runs on the main executor once the provider is ready, so it can touch views
        // and bind use cases.
        cameraProviderFuture?.addListener(Runnable {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder().build()

            // Reads the field when the listener runs, not when `startCamera` was called, so the
            // latest switch wins.
            val cameraSelector = cameraSelector

            //设置拍照
            imageCapture = ImageCapture.Builder()
                .build()

            // `unbindAll` clears the previous preview and capture use cases; without it, rebinding
            // after a switch would try to add a second set.
            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()

                // Bind use cases to camera
                cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)
                // Connect the preview use case to the previewView
                preview.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.viewFinder).surfaceProvider)

            } catch (exc: Exception) {
                // A binding failure is only logged, leaving the preview blank.
                LogUtils.e("相机绑定失败: $exc")
            }

        }, context?.let { ContextCompat.getMainExecutor(it) })
    }


    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // Each capture gets a new file named by the current time in milliseconds, for example
        // "1700000000000.jpg".
        val photoFile = File(
                FileUtils.getCameraImgPath(),
            System.currentTimeMillis().toString() + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputOptions, context?.let { ContextCompat.getMainExecutor(it) }, object : ImageCapture.OnImageSavedCallback {
            // Runs on the main executor, so it can launch the next activity directly.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val savedUri = Uri.fromFile(photoFile)
                LogUtils.e("拍照成功，保存路径: $savedUri")
                updateGallery(savedUri)
                activity?.let {
                    // Forwards the saved file URI together with all five match fields.
                    CoverSelectedActivity.launch(it, savedUri,title,matchId,tournamentId,homeTeamName,awayTeamName)
                }
            }

            override fun onError(exception: ImageCaptureException) {
                LogUtils.e("拍照失败: $exception")
                // Failure only logs and shows a toast, and the user stays on this screen.
                context?.let { Toast.makeText(it, "拍照失败", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    fun updateGallery(savedUri: Uri) {
        // Below Android N the legacy new-picture broadcast is also sent; the media scan below runs
        // on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            requireActivity().sendBroadcast(Intent(Camera.ACTION_NEW_PICTURE, savedUri))
        }

        val filename = savedUri.toFile().extension
        // The MIME type comes from the file extension, so "jpg" maps to "image/jpeg".
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filename)
        context?.let {
            MediaScannerConnection.scanFile(
                it, arrayOf(savedUri.toFile().absolutePath), arrayOf(mime)
            ) { _, uri ->
            }
        }
    }

    /**
     * Shutting down the provider releases the camera once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraProvider?.shutdown()
        cameraExecutor.shutdown()
    }

    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        // If the fragment has no context the check yields null, which does not equal
        // `PERMISSION_GRANTED`, so the result is false.
        context?.let { it1 -> ContextCompat.checkSelfPermission(it1, it) } == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only answers to this fragment's own request code are handled; if permissions are denied,
        // the camera simply never starts.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera()
            }
        }
    }

    companion object {
        /**
         * Used only to match the reply in `onRequestPermissionsResult`.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        /**
         * All listed permissions must be granted before the preview starts.
         */
        private val REQUIRED_PERMISSIONS =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE) else arrayOf(Manifest.permission.CAMERA)
    }
}
