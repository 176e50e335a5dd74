package com.obvadex.suite.api

import nu.vellania.catalyst.base.network.ApiService
import nu.vellania.catalyst.base.network.apiService

/** The suite's requests (A/B tests, the bucket config, escalation tracking) go through the app's ApiService. */
fun getCommonApi(): ApiService = apiService
