package nu.vellania.catalyst.base.consts

/** The app's parameters, set once by the Application at start. */
object BaseParams {
    lateinit var params: BaseParamsBuilder
}
