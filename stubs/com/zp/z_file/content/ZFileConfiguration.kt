// A small working replacement for ZFile's configuration (com.zp.z_file, not served). The app sets it through its
// builder under the builder's obfuscated names; the values are kept as given, in the order they were set.
package com.zp.z_file.content

class ZFileConfiguration private constructor(val settings: List<Any>) {

    class Build {
        private val settings = ArrayList<Any>()

        fun iiliIILlllLIiLiIiiLlIIiiiiIillLIiiLL(value: Int) = apply { settings.add(value) }
        fun LIiIlliLlLiLIIlllLLLLillIILlLLlIlIll(value: Int) = apply { settings.add(value) }
        fun ilIiLiIIilLLLlllliiIlILiiiiiIlIllLLI(value: Int) = apply { settings.add(value) }
        fun IiIliIIliiILlIlLLLLILiLiiLIiiLIiiiiilLIl(value: String) = apply { settings.add(value) }
        fun ililIILlILiLIilliIlLllllIllILliilil(value: String) = apply { settings.add(value) }

        fun build() = ZFileConfiguration(settings.toList())
    }
}
