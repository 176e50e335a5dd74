/*
 * Wraps on-device handwriting recognition: a position picks a language tag, which builds a
 * recognition model that is checked and, if missing, downloaded before a recognizer client is
 * created. Touch coordinates fed to addPoint are grouped into strokes and collected in a shared
 * Ink builder, which startRecognize sends to the recognizer, returning the top candidate through a
 * callback. State is shared process-wide in this singleton, so reset must run first to create the
 * Ink builder, and initRecognitionModelIdentifier must finish before recognition can proceed.
 */
package com.prinenor.recognition.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.vision.digitalink.DigitalInkRecognition
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier
import com.google.mlkit.vision.digitalink.DigitalInkRecognizer
import com.google.mlkit.vision.digitalink.DigitalInkRecognizerOptions
import com.google.mlkit.vision.digitalink.Ink
import com.google.mlkit.vision.digitalink.RecognitionResult

object InkRecognitionHelper {
    /**
     * Keys are the positions passed to initRecognitionModelIdentifier; a position with no entry is
     * interpolated as the text "null" before the lookup.
     */
    var languageTags = linkedMapOf(
        1 to "zh-Hani",
        2 to "zxx-Zsye-x-emoji"
    )
    private val remoteModelManager by lazy { RemoteModelManager.getInstance() }
    var recognizedText = ""
    private var recognizer: DigitalInkRecognizer? = null
    private var model: DigitalInkRecognitionModel? = null
    var inkBuilder: Ink.Builder? = null
    var strokeBuilder: Ink.Stroke.Builder? = null
    /**
     * Set to true just before a download starts and cleared by every download outcome handler;
     * while it is true, startRecognize re-requests the download instead of recognizing.
     */
    @Volatile
    private var downloading: Boolean = false
    var bitmap: Bitmap? = null

    private fun onModelCheckFailed(isModelDownloaded: (Boolean) -> Unit, e: Exception) {
        isModelDownloaded(false)
    }

    private fun onRecognitionSuccess(
        resultListener: (Boolean, String) -> Unit,
        result: RecognitionResult
    ) {
        // Only the first candidate is used; an empty candidate list is reported as a failure with
        // empty text.
        if (result.candidates.isNotEmpty()) {
            recognizedText = result.candidates[0].text
            resultListener(true, recognizedText)
        } else {
            resultListener(false, "")
        }
    }

    private fun onTaskComplete(task: Task<Boolean>) {
    }

    private fun onDownloadCanceled(function: ((Boolean) -> Unit)?) {
        downloading = false
        function?.invoke(false)
    }

    private fun onCheckCanceled() {
    }

    private fun onModelDownloadedResult(
        isModelDownloaded: (Boolean) -> Unit, result: Boolean
    ) {
        isModelDownloaded(result)
    }

    private fun onRecognitionFailure(
        resultListener: (Boolean, String) -> Unit, e: Exception
    ) {
        "Error during recognition: $e"
        resultListener(false, "")
    }

    private fun onDownloadFailure(function: ((Boolean) -> Unit)?, e: Exception) {
        downloading = false
        function?.invoke(false)
        "Error while downloading a model: ${e.localizedMessage}"
    }

    /**
     * The caller's callback runs before the recognizer is assigned, so a callback that immediately
     * calls startRecognize still finds no recognizer.
     */
    private fun onDownloadSuccess(function: ((Boolean) -> Unit)?, result: Void?) {
        downloading = false
        function?.invoke(true)
        recognizer = DigitalInkRecognition.getClient(
            DigitalInkRecognizerOptions.builder(model!!).build()
        )
    }

    /**
     * Without a model this returns without ever invoking the callback; a cancelled check also
     * never invokes it, because onCheckCanceled does nothing.
     */
    private fun checkModelDownloaded(isModelDownloaded: (Boolean) -> Unit) {
        if (model == null) {
            return
        }
        remoteModelManager.isModelDownloaded(model!!).addOnSuccessListener { result ->
            onModelDownloadedResult(isModelDownloaded, result)

        }.addOnFailureListener { e ->
            onModelCheckFailed(isModelDownloaded, e)
        }.addOnCompleteListener { task: Task<Boolean> ->
            onTaskComplete(task)
        }.addOnCanceledListener {
            onCheckCanceled()
        }
    }

    /**
     * Default download conditions impose no network or charging requirement; without a model,
     * nothing is requested and the callback is not invoked.
     */
    private fun downloadModel(function: ((Boolean) -> Unit)? = null) {
        if (model == null) {
            return
        }
        remoteModelManager.download(model!!, DownloadConditions.Builder()
            .build())
            .addOnSuccessListener { result: Void? ->
                onDownloadSuccess(function, result)
            }
            .addOnFailureListener { e: Exception ->
                onDownloadFailure(function, e)
            }
            .addOnCanceledListener {
                onDownloadCanceled(function)
            }
    }

    /**
     * If the tag cannot be resolved, the error is swallowed, the method returns early, and any
     * previously built model and recognizer stay in place.
     */
    fun initRecognitionModelIdentifier(position: Int) {
        val modelIdentifier: DigitalInkRecognitionModelIdentifier? =
            try { //语言标识符,比如zh-Hani为中文
                DigitalInkRecognitionModelIdentifier.fromLanguageTag("${languageTags[position]}")
            } catch (e: Throwable) {
                e.printStackTrace()
                "initRecognitionModelIdentifier error:${e.localizedMessage}"
                null
            }
        "initRecognitionModelIdentifier modelIdentifier:${modelIdentifier == null}"
        if (modelIdentifier == null) {
            return
        }
        model = DigitalInkRecognitionModel.builder(modelIdentifier).build()
        checkModelDownloaded {
            "initRecognitionModelIdentifier isDownloadModel:$it"
            if (it) {
                recognizer = DigitalInkRecognition.getClient(
                    DigitalInkRecognizerOptions.builder(model!!).build()
                )
            } else {
                // No callback is passed here, so the recognizer is created only inside
                // onDownloadSuccess when the download finishes.
                downloading = true
                downloadModel()
            }
        }
    }

    /**
     * ACTION_DOWN starts a new stroke, ACTION_MOVE extends it, and ACTION_UP closes it and appends
     * it to the ink; other event codes are ignored. A MOVE must follow a DOWN, because
     * strokeBuilder is dereferenced with !!.
     */
    fun addPoint(event: Int, x: Float, y: Float) {
        val time = System.currentTimeMillis()
        when (event) {
            MotionEvent.ACTION_DOWN -> {
                strokeBuilder = Ink.Stroke.builder()
                strokeBuilder?.addPoint(Ink.Point.create(x, y, time))
            }
            MotionEvent.ACTION_UP -> {
                strokeBuilder?.addPoint(Ink.Point.create(x, y, time))
                val stroke = strokeBuilder?.build()
                // If reset has never run, inkBuilder is null and the finished stroke is dropped.
                stroke?.let {
                    // 将生成的 Stroke 添加到 InkBuilder
                    inkBuilder?.addStroke(it)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                strokeBuilder!!.addPoint(Ink.Point.create(x, y, time))
            }
        }
    }

    fun startRecognize(
        mContext: Context, bitmap: Bitmap? = null, resultListener: (Boolean, String) -> Unit
    ) {

        // Each call made during a download issues another download request and returns without
        // reaching the result listener.
        if (downloading) {
            Toast.makeText(mContext, "下载模型中，请稍等", Toast.LENGTH_SHORT).show()
            downloadModel {
                if (it) {
                    Toast.makeText(mContext, "模型已下载，请点击“完成”进行识别", Toast.LENGTH_SHORT).show()
                }
            }
            return
        }
        // Without an Ink builder, the method returns silently and the listener is never called.
        if (inkBuilder?.build() == null) {
            return
        }
        bitmap?.let {
            this.bitmap = it
        }
        // The supplied bitmap has already been stored at this point, even though recognition is
        // abandoned here without calling the listener.
        if (recognizer == null) {
            Toast.makeText(mContext, "检测模型中，请稍等", Toast.LENGTH_SHORT).show()
            return
        }
        // The ink is built again from the same builder, so strokes added so far stay in it for
        // later calls until reset replaces the builder.
        val task = recognizer!!.recognize(inkBuilder?.build()!!).addOnSuccessListener { result ->
            onRecognitionSuccess(resultListener, result)
        }
        task.addOnFailureListener { e ->
            onRecognitionFailure(resultListener, e)
        }
    }

    /**
     * The stored bitmap is recycled and cleared only if it is not already recycled; an already
     * recycled bitmap stays referenced.
     */
    fun reset() {
        bitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                bitmap = null
            }
        }
        recognizedText = ""
        // A fresh builder discards all collected strokes and enables addPoint and startRecognize.
        inkBuilder = Ink.builder()
    }
}
