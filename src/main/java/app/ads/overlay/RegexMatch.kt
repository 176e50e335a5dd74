package app.ads.overlay

interface RegexMatch {
    val range: IntRange
    val groupValues: List<String>
    val destructured: Destructured
        get() = Destructured(this)

    public operator fun next(): RegexMatch?

    class Destructured(val match: RegexMatch)
}
