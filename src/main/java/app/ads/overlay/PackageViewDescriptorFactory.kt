package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

interface PackageViewDescriptorFactory {
    fun createPackageView(
        module: ModuleDescriptorImpl,
        fqName: FqName,
        storageManager: StorageManager
    ): PackageView

    object Impl : PackageViewDescriptorFactory {
        override fun createPackageView(
            module: ModuleDescriptorImpl, fqName: FqName, storageManager: StorageManager
        ): PackageView =
            LazyPackageViewDescriptorImpl(module, fqName, storageManager)
    }

    companion object {
        val NAME = NameKey<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
    }
}
