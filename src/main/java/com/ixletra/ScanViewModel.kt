/*
 * Runs image recognition and shows the answer in a TextView, hiding a ProgressBar when done.
 * scanResult picks the path by type: text scans load a stored base64 image by id and hand it to
 * initORC, which runs ML Kit's Chinese text recognizer on the device, while other types post the
 * image to the server and pull a name or landmark out of the JSON reply. Successful paths write
 * the shown text, a formatted time and a millisecond timestamp to MMKV under keys ending in id,
 * and failures only show a message. The caller gets the shown text through the optional
 * resultListener.
 */
package com.ixletra

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.ads.overlay.HttpLogger
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.quatatec.cleanking.utils.update.MmkvUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import org.json.JSONObject
import we.ketone.titration.utils.FlowUtils
import java.util.TreeMap

class ScanViewModel : BaseViewModel() {
    //文字识别
    fun initORC(
        context: Context,
        bitmap: Bitmap,
        tv: TextView,
        loadingView: ProgressBar,
        id: String,
        resultListener: ((result: String) -> Unit)? = null
    ) {
        // A new recognizer client is built on every call, which is why both the success and the
        // failure path close it once the result is in.
        val options = ChineseTextRecognizerOptions.Builder().build()//中文
        val recognizer = TextRecognition.getClient(options)

        // A rotation of 0 tells ML Kit to treat the bitmap as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)

        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                // Task completed successfully
                GlobalScope.launch(Dispatchers.Main) {
                    tv.text = visionText.text
                    resultListener?.invoke(tv.text.toString())
                    recognizer.close()
                    loadingView.visibility = View.GONE

                    // These keys share the id that keyed the stored image (scan_data_${id}), so
                    // the image, its time, its timestamp and its text all describe one scan. The
                    // OCR failure path saves none of them.
                    MmkvUtil.saveString("scan_data_time_${id}", FlowUtils.instance.currentTime)
                    MmkvUtil.saveLong("scan_data_timeStamp_${id}",System.currentTimeMillis())
                    MmkvUtil.saveString("scan_data_result_${id}", tv.text.toString())
                }
            }
            .addOnFailureListener { e ->
                tv.text = "识别失败：${e.message}"
                // Task listeners added without an executor run on the main thread, so this path
                // sets the view directly, with no switch of dispatcher.
                resultListener?.invoke(tv.text.toString())
                recognizer.close()
                loadingView.visibility = View.GONE
            }


    }


    //物体识别
    fun scanResult(
        context: Context,
        type: String,
        data: String,
        id: String,
        tv: TextView,
        loadingView: ProgressBar,
        resultListener: ((result: String) -> Unit)? = null
    ) {
        // Text scans run on-device from the stored image (base64), and data is not used. Every other
        // type sends data to the server with type as the scene.
        if (type == "文字") {
            // Reading the stored image and building the bitmap happen on IO.
            GlobalScope.launch(Dispatchers.IO) {
                var base64 = MmkvUtil.getString("scan_data_${id}", "")
                initORC(context, ScanUtils.toBitmap(base64), tv, loadingView, id, resultListener)
            }
        } else
            requestNoCheck({
                // A TreeMap keeps its keys sorted, so "image" comes before "scene" when the map is
                // turned into the request body.
                var map: MutableMap<String, Any> = TreeMap()
                map.put("image", data)
                map.put("scene", type)

                var params = NetworkApi.instance.toRequestBody(map)

                scanApi().scanRequest(params)
            }, { response ->
                var result = "识别失败"
                // A failed status or a missing or empty body shows the failure text and saves nothing.
                val bodyText = if (response.isSuccessful) response.body()?.string() else null
                if (bodyText.isNullOrEmpty()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        loadingView.visibility = View.GONE
                        tv.text = result
                        resultListener?.invoke(tv.text.toString())
                    }
                    return@requestNoCheck
                }
                if (response.isSuccessful) {
                    var dataJson = bodyText
                    HttpLogger.log("scanResult HttpLog dataJson: $dataJson")
                    // The reply is read as data, then a key named after type, then result. For
                    // example, with type "plant" and
                    // {"data":{"plant":{"result":[{"name":"rose"}]}}}, result becomes "rose".
                    val rootObj = JSONObject(dataJson)
                    if (rootObj.isNull("data").not()) {
                        val dataObj = rootObj.getJSONObject("data")
                        if (dataObj.isNull(type).not()) {
                            val sceneObj = dataObj.getJSONObject(type)
                            // Landmark replies hold result as an object rather than an array, so
                            // they are left to the second block below.
                            if (sceneObj.isNull("result").not() && type != "landmark") {
                                var resultArray = sceneObj.getJSONArray("result")
                                if (resultArray != null && resultArray.length() > 0) {
                                    // Only the first candidate is used. If it has no name, result
                                    // stays at the failure text.
                                    result =
                                        (resultArray.get(0) as JSONObject).let { resultObj ->
                                            if (resultObj.isNull("name").not()) {
                                                resultObj.getString("name")
                                            } else "识别失败"
                                        }
                                }
                            }
                        }
                    }

                    if (rootObj.isNull("data").not()) {
                        val dataObj = rootObj.getJSONObject("data")
                        // For example, {"data":{"landmark":{"result":{"landmark":"Tower"}}}} gives
                        // "Tower".
                        if (dataObj.isNull(type).not() && type == "landmark") {
                            val sceneObj = dataObj.getJSONObject(type)
                            if (sceneObj.isNull("result").not()) {
                                sceneObj.getJSONObject("result").let {
                                    if (it.isNull("landmark").not()) {
                                        result = it.getString("landmark")

                                        // An empty landmark name is shown as a non-landmark
                                        // message instead of blank text.
                                        if (result.isEmpty()) result = "非地标图片"
                                    }
                                }
                            }
                        }
                    }

                    // This block runs whenever the body was read, even if no key matched. In that
                    // case the failure text is shown and is also saved as the scan result.
                    GlobalScope.launch(Dispatchers.Main) {
                        loadingView.visibility = View.GONE
                        tv.text = result
                        resultListener?.invoke(tv.text.toString())

                        MmkvUtil.saveString("scan_data_time_${id}", FlowUtils.instance.currentTime)
                        MmkvUtil.saveLong("scan_data_timeStamp_${id}",System.currentTimeMillis())
                        MmkvUtil.saveString("scan_data_result_${id}", result)
                    }
                }

            }, {
                //error
                HttpLogger.log("scanResult HttpLog   dataJson: nono 222")
                GlobalScope.launch(Dispatchers.Main) {
                    loadingView.visibility = View.GONE
                    // The error path shows fixed text, and it neither logs the cause nor saves
                    // anything to MMKV.
                    tv.text = "物体识别物体：失败"
                    resultListener?.invoke(tv.text.toString())
                }

            })
    }
}
