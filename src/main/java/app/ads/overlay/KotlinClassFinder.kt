package app.ads.overlay

interface KotlinClassFinder : MetadataFinder {
    sealed class LookupResult {
        class KotlinClass(
            val kotlinJvmBinaryClass: KotlinJvmBinaryClass,
            classBytes: ByteArray? = null
        ) : LookupResult()

        class BytesResult : LookupResult() {
            var bytes: ByteArray? = null
        }

        val binaryClass
            get() = (this as? KotlinClass)?.kotlinJvmBinaryClass
    }

    fun findKotlinClassById(classDescriptor: ClassId): LookupResult?
    fun findKotlinClass(javaClass: JavaClass): LookupResult?
}
