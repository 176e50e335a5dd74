/*
 * A mutable data holder for one home-screen recognition entry, with nullable fields and defaults.
 */
package app.ads.overlay

data class RecognitionHomeBean(
    var id: Int? = -1, var name: String? = "", var des: String? = "", var barColor: String? = "", var pic: Int? = 0
) {
    /**
     * String concatenation prints null fields as the text null, for example id=null.
     */
    override fun toString(): String =
        "RecognitionHomeBean(id=" + id + ", name=" + name + ", des=" + des + ", barColor=" + barColor + ", pic=" + pic + ")"
}
