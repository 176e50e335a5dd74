package nu.vellania.catalyst.base.network

/** The kinds of request failure: a code ([key]) and a message ([value]). */
enum class Error(val key: String, val value: String) {
    UNKNOWN("1000", "unknown error"),
    PARSE_ERROR("1001", "parse error"),
    NETWORK_ERROR("1002", "network error"),
    SSL_ERROR("1004", "certificate error"),
    TIMEOUT_ERROR("1006", "network timeout"),
}
