/*
 * Generates JavaScript text for a BaseWebView's page-side bridge and for callback functions.
 * buildInjectionScript emits a self-invoking script that defines window.<jsCallPrefix>. It holds
 * one stub per method that AnnotationHelper finds with "JavascriptInterface" on each registered
 * interface object. Each stub creates a callback id, stores any function arguments as success or
 * fail callbacks, and forwards the serialized data through nativeDispatch on the object that
 * getWindow returns. Replies come back through nativeCallback. buildCallbackFunction covers the
 * other direction: it builds a function that sends data back through jsCallbackDispatch under a
 * given id.
 */
package app.ads.overlay

import com.core.web.base.BaseWebView

/**
 * JSWebView的Js代码拼接部分的Factory
 */
class JsScriptBuilder(@JvmField val webView: BaseWebView) {

    /**
     * 注入JavaScript
     */
    fun buildInjectionScript(): String {
        // The interface name is read once and used by getWindow, which looks it up on window first
        // and then on webView.parentWindow.
        val injectionName = webView.innerJavascriptInterfaceName

        val sb = StringBuffer()

        sb.append("\n")
        sb.append("\t\t(function(){\n")
        // If window.<jsCallPrefix> already exists, the script returns at once, so a second
        // injection does not reset id or drop stored callbacks.
        sb.append("\t\t\tif(window.${webView.jsCallPrefix}){\n")
        sb.append("\t\t\t\treturn;\n")
        sb.append("\t\t\t}\n\n")
        // One counter is shared by every stub in this injection and only ever increases.
        sb.append("\t\t\tvar id = 0;\n")
        sb.append("\t\t\t\n")
        // Both maps are keyed by callback id, and an id gets an entry only when the caller passed
        // a function in that position.
        sb.append("\t\t\tvar jsCallNativeSuccessCallback = {};\n")
        sb.append("\t\t\tvar jsCallNativeFailCallback = {};\n\n")
        // Undefined and function values become "". Objects are passed through JSON.stringify, and
        // a failure is logged and becomes "". Strings, numbers and booleans pass through
        // unchanged.
        sb.append("\t\t\tfunction dataToString(params) {\n")
        sb.append("\t\t\t\tvar resultParams;\n")
        sb.append("\t\t\t\tif (typeof params === 'undefined' || typeof params === 'function') {\n")
        sb.append("\t\t\t\t\tresultParams = \"\";\n")
        sb.append("\t\t\t\t} else if (typeof params === 'object') {\n")
        sb.append("\t\t\t\t\ttry {\n")
        sb.append("\t\t\t\t\t\tresultParams = JSON.stringify(params);\n")
        sb.append("\t\t\t\t\t} catch (e) {\n")
        sb.append("\t\t\t\t\t\tconsole.log(e);\n")
        sb.append("\t\t\t\t\t\tresultParams = \"\";\n")
        sb.append("\t\t\t\t\t}\n")
        sb.append("\t\t\t\t} else {\n")
        sb.append("\t\t\t\t\tresultParams = params;\n")
        sb.append("\t\t\t\t}\n")
        sb.append("\t\t\t\treturn resultParams;\n")
        sb.append("\t\t\t}\n\n")

        sb.append("\t\t\tfunction getCallbackId(methodName) {\n")
        // For example, method "share" at timestamp 1000 with id raised to 3 gives "share10003".
        // Two calls in the same millisecond differ only by the counter.
        sb.append("\t\t\t\tvar timestamp = new Date().getTime();\n")
        sb.append("\t\t\t\tid++;\n")
        sb.append("\t\t\t\treturn String(methodName + timestamp + id);\n")
        sb.append("\t\t\t}\n\n")

        // The accepted argument shapes are (data), (success), (data, success), (success, fail) and
        // (data, success, fail). Any other shape, such as four arguments, yields "" and registers
        // no callback, but the call is still forwarded.
        sb.append("\t\t\tfunction handleCallbackDataAndParams(params, cbId) {\n")
        sb.append("\t\t\t\tvar paramsData = \"\";\n")
        sb.append("\t\t\t\tif (params && params.length) {\n")
        sb.append("\t\t\t\t\tif (params.length == 1 && typeof params[0] != 'function') {\n")
        sb.append("\t\t\t\t\t\tparamsData = dataToString(params[0]);\n")
        sb.append("\t\t\t\t\t} else if (params.length == 1 && typeof params[0] === 'function') {\n")
        sb.append("\t\t\t\t\t\tjsCallNativeSuccessCallback[cbId] = params[0];\n")
        sb.append("\t\t\t\t\t} else if (params.length == 2 && typeof params[0] != 'function' && typeof params[1] === 'function') {\n")
        sb.append("\t\t\t\t\t\tparamsData = dataToString(params[0]);\n")
        sb.append("\t\t\t\t\t\tjsCallNativeSuccessCallback[cbId] = params[1];\n")
        sb.append("\t\t\t\t\t} else if (params.length == 2 && typeof params[0] === 'function' && typeof params[1] === 'function') {\n")
        sb.append("\t\t\t\t\t\tjsCallNativeSuccessCallback[cbId] = params[0];\n")
        sb.append("\t\t\t\t\t\tjsCallNativeFailCallback[cbId] = params[1];\n")
        sb.append("\t\t\t\t\t} else if (params.length == 3 && typeof params[0] != 'function' && typeof params[1] === 'function' && typeof params[\n\t\t\t\t\t\t\t2] === 'function') {\n")
        sb.append("\t\t\t\t\t\tparamsData = dataToString(params[0]);\n")
        sb.append("\t\t\t\t\t\tjsCallNativeSuccessCallback[cbId] = params[1];\n")
        sb.append("\t\t\t\t\t\tjsCallNativeFailCallback[cbId] = params[2];\n")
        sb.append("\t\t\t\t\t}\n")
        sb.append("\t\t\t\t}\n")
        sb.append("\t\t\t\treturn paramsData;\n")
        sb.append("\t\t\t}\n\n")
        sb.append("\t\tfunction getWindow(){\n")
        sb.append("\t\t\tif (window.$injectionName) {\n")
        sb.append("\t\t\t\treturn window.$injectionName;\n")
        sb.append("\t\t\t}\n")
        sb.append("\t\t\treturn ${webView.parentWindow}.$injectionName;\n")
        sb.append("\t\t}\n\n")
        // Both entries are deleted, so a finished call leaves nothing behind in either map.
        sb.append("\t\tfunction releaseCallback(cbId){\n")
        sb.append("\t\t\tdelete jsCallNativeSuccessCallback[cbId];\n")
        sb.append("\t\t\tdelete jsCallNativeFailCallback[cbId];\n")
        sb.append("\t\t}\n\n")
        // Every stub ends with a comma, which is valid here because the nativeCallback,
        // releaseCallback, dataToString and getWindow properties always follow.
        sb.append("\t\t\twindow.${webView.jsCallPrefix} = {\n")
        webView.javascriptInterfaceList
                .forEach {
                    // A null result is skipped by ?. and adds no stubs. If two objects expose the
                    // same method name, the later property in the literal replaces the earlier
                    // one.
                    AnnotationHelper.findAnnotatedMethods(
                            it.`object`, "JavascriptInterface"
                    )?.forEach { method ->
                        sb.append("\t\t\t${method.name}: function() {\n")
                        // Stubs read the arguments object rather than named parameters, so they
                        // accept any number of arguments.
                        sb.append("\t\t\t\t\tvar cbId = getCallbackId(\"${method.name}\");\n")
                        sb.append("\t\t\t\t\tvar paramsData = handleCallbackDataAndParams(arguments, cbId);\n")
                        // The stub returns nativeDispatch's result directly, passing the interface
                        // object's class name, the method name, the serialized data and the
                        // callback id.
                        sb.append("\t\t\t\treturn getWindow().nativeDispatch(\"${it.`object`.javaClass.name}\", \"${method.name}\", paramsData, cbId);\n")
                        sb.append("\t\t\t},\n")
                    }
                }
        sb
                // The app's answers to the page's calls: a negative code goes to the call's fail callback
                .append("\t\t\tnativeCallback: function(cbId, data, isDelete) {\n")
                .append("\t\t\t\tvar result = JSON.parse(data);\n")
                .append("\t\t\t\tvar callback = result.code < 0 && jsCallNativeFailCallback[cbId] ? jsCallNativeFailCallback[cbId] : jsCallNativeSuccessCallback[cbId];\n")
                .append("\t\t\t\tif (callback) {\n\t\t\t\t\tcallback(result);\n\t\t\t\t}\n")
                .append("\t\t\t\tif (isDelete) {\n\t\t\t\t\treleaseCallback(cbId);\n\t\t\t\t}\n")
                .append("\t\t\t},\n")
                .append("\t\t\treleaseCallback:releaseCallback,\n")
                .append("\t\t\t\tdataToString:dataToString,\n")
                .append("\t\t\t\tgetWindow:getWindow\n\t\t\t}\n\n")
                .append("\t\t})();\n\n")

        return sb.toString()
    }

    /**
     * @param callbackId 方法回调Id
     * @return 拼接的可执行Js
     */
    fun buildCallbackFunction(callbackId: String): String {
        // Returns a function expression, not a statement, for embedding in other script.
        // deleteCbId counts only when it is a boolean, so 1 or "true" leaves isDelete false. It
        // calls window.<jsCallPrefix>, so the injection script must already have run in the page.
        return "function(data,deleteCbId){\n" +
                "\t\t\t\t\tvar isDelete = false;\n" +
                "\t\t\t\t\tif (typeof deleteCbId === 'boolean') {\n" +
                "\t\t\t\t\t\tisDelete = deleteCbId;\n" +
                "\t\t\t\t\t}\n" +
                "\t\t\t\t\twindow.${webView.jsCallPrefix}.getWindow().jsCallbackDispatch('$callbackId', " +
                "window.${webView.jsCallPrefix}.dataToString(data),isDelete);\n" +
                "\t\t\t\t}\n\n"
    }
}
