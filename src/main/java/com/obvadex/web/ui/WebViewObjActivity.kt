package com.obvadex.web.ui

import we.ketone.titration.activity.WebViewActivity

/** The page that a link of a web page opens in the app (OverlayWebViewClient): a WebViewActivity of its own. */
class WebViewObjActivity : WebViewActivity()
