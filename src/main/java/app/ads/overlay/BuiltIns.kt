/*
 * Builds shared built-ins backed by a lock-based storage manager, and its init block creates the
 * built-ins module unless the constructor gets initialize = false.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

class BuiltIns(initialize: Boolean = true) : KotlinBuiltIns(LockBasedStorageManager("DefaultBuiltIns")) {
    companion object {
        /**
         * Created eagerly with the companion; instance always returns this same object.
         */
        val defaultInstance: BuiltIns = BuiltIns()

        @JvmStatic
        val instance: BuiltIns get() = defaultInstance
    }

    init {
        if (initialize) {
            createBuiltInsModule(false)
        }
    }
}
