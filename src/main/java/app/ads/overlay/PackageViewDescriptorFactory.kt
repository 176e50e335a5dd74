/*
 * Pluggable factory that builds the package view descriptor for a fully qualified name inside a
 * module, exposed as a module capability. Impl is the default and builds a lazy package view from
 * the module, name and storage manager it is given.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

interface PackageViewDescriptorFactory {
    fun createPackageView(
        module: ModuleDescriptorImpl,
        fqName: FqName,
        storageManager: StorageManager
    ): PackageViewDescriptor

    object Impl : PackageViewDescriptorFactory {
        override fun createPackageView(
            module: ModuleDescriptorImpl, fqName: FqName, storageManager: StorageManager
        ): PackageViewDescriptor =
            LazyPackageViewDescriptorImpl(module, fqName, storageManager)
    }

    companion object {
        /**
         * Capability key for attaching a PackageViewDescriptorFactory to a module descriptor.
         */
        val NAME = ModuleCapability<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
    }
}
