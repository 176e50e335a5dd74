/*
 * Times each outgoing call, copies part of the response body, and builds formatted text describing
 * the request and the response. The check runs after the call returns, so requests whose URL
 * contains any of four decoded patterns still go through but get no text built. For the others,
 * the code works out a path relative to the base URL. It then describes the URL, path, method,
 * elapsed time and, for some methods, the request body, and splits the response text into
 * 4000-character slices. `bodyToString` turns a request body into text for that description, and
 * the response goes back to the chain unchanged.
 */
package app.ads.overlay

import java.io.IOException
import java.net.URLDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class LoggingInterceptor : Interceptor {
    @JvmField
    val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        val requestUrl = request.url
        // The two timestamps surround `proceed`, so the elapsed time covers the whole downstream
        // chain, including the network round trip.
        val t1 = System.nanoTime() //请求发起的时间
        val response = chain.proceed(request)
        val t2 = System.nanoTime() //收到响应的时间

        // peekBody copies at most 1024 * 1024 = 1,048,576 bytes without consuming the real body,
        // so callers can still read the returned response. Longer bodies appear truncated in the
        // text.
        val responseBody: ResponseBody = response.peekBody((1024 * 1024).toLong())
        // Requests whose URL matches any of these patterns are skipped
        if (!(requestUrl.toString()
                .contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    || requestUrl.toString()
                .contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    || requestUrl.toString().contains(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                    || requestUrl.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        ) {
            // If the URL does not contain the base URL, the replace changes nothing and subUrl
            // stays the full URL.
            var subUrl: String = requestUrl.toString().replace(ApiConfig.getBaseUrl(), "")
            if (subUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                val index: Int = subUrl.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // indexOf is at least 0 here because `contains` was checked first. Only the text
                // before the first match is kept.
                subUrl = subUrl.substring(0, index)
            }
            // This reads the peeked copy, not the body handed back to the caller.
            val responseData:String = responseBody.string()

            val header:String = String.format(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                " ",
                request.headers.toString()
            )
            // Methods other than the two decoded names are described without any body. The else
            // branch adds body details.
            if (request.method != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && request.method != StringDecoder.decode(
                    byteArrayOf(), byteArrayOf())) {
                // (t2 - t1) / 1e6 converts nanoseconds to milliseconds as a Double; for example,
                // 25,300,000 ns becomes 25.3.
                String.format(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +requestUrl,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +subUrl,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +request.method,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + String.format(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    (t2 - t1) / 1e6
                    ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                // When subUrl contains the decoded marker, the body is shown through its toString.
                // Otherwise it is read out by bodyToString and URL-decoded with a decoded charset
                // name.
                if (subUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    String.format(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +requestUrl,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +subUrl,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +request.method,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +request.body,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + String.format(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        (t2 - t1) / 1e6
                        ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    String.format(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +requestUrl,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +subUrl,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +request.method,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +URLDecoder.decode(
                            bodyToString(request.body),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + String.format(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        (t2 - t1) / 1e6
                        ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            // Long responses are handled in chunks of 4000 characters
            if (responseData.length > 4000) {
                // Example: a length of 9500 gives chunkCount 2, so i runs 0, 1 and 2. This yields
                // the slices [0,4000), [4000,8000), and 8000 to the end through the max >= length
                // branch.
                val chunkCount = responseData.length / 4000
                for (i in 0..chunkCount) {
                    var max = 4000 * (i + 1)
                    if (max >= responseData.length) {
                        String.format(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + responseData.substring(4000 * i),
                            " ",
                            " "
                        )
                    } else {
                        String.format(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + responseData.substring(4000 * i, max),
                            " ",
                            " "
                        )
                    }
                }
            } else {
                String.format(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + responseData,
                    " ",
                    ""
                )

            }
        }

        // The response is returned as received from `proceed`, because peekBody left its body
        // unread.
        return response
    }

    /**
     * Writes the body into an Okio Buffer and reads it back as UTF-8. A null body gives an empty
     * string, and an IOException gives a decoded fallback string.
     */
    fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request == null)
                return ""
            request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            decode
        }
    }
}
