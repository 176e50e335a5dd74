/*
 * Open subclass of RendererOptionsBase with no members of its own.
 */
package app.ads.overlay

open class RendererOptionsImpl : RendererOptionsBase() {
}
