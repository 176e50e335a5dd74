package app.ads.overlay

class ShortcutConfig(
    // Parameter information. Can be null.
    val params: ParameterInfo? = null,
    // Represents a list of parameter information. Defaults to an empty list.
    val parametersInfo: List<ParameterInfo> = emptyList()
)
