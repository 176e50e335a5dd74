package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class BuiltIns(initialize: Boolean = true) : BuiltInsBase(LockBasedStorageManager("DefaultBuiltIns")) {
    companion object {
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
