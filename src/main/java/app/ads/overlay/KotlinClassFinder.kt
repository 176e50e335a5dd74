/*
 * Declares a metadata finder that looks up Kotlin classes by class id or by Java class. Each
 * lookup returns a sealed result holding either a binary class or raw bytes.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.KotlinMetadataFinder

interface KotlinClassFinder : KotlinMetadataFinder {
    sealed class LookupResult {
        /**
         * classBytes is a plain constructor parameter and is not stored.
         */
        class KotlinClass(
            val kotlinJvmBinaryClass: KotlinJvmBinaryClass,
            classBytes: ByteArray? = null
        ) : LookupResult()

        class BytesResult : LookupResult() {
            var bytes: ByteArray? = null
        }

        /**
         * Only a KotlinClass result yields a binary class; every other result yields null.
         */
        val binaryClass
            get() = (this as? KotlinClass)?.kotlinJvmBinaryClass
    }

    fun findKotlinClassById(classDescriptor: ClassId): LookupResult?
    fun findKotlinClass(javaClass: JavaClass): LookupResult?
}
