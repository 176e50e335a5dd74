package app.ads.overlay

import java.lang.reflect.ParameterizedType

object ViewModelClass {

    /** The ViewModel class of a page declared as `Page<Binding, ViewModel>`: the second type argument. */
    @JvmStatic
    fun getVmClass(page: Any): Class<*> {
        var type = page.javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[1] as Class<*>
    }
}
