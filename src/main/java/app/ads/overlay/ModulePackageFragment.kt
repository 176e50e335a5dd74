/*
 * Lists the direct sub-packages of one package as a member scope. getContributedDescriptors asks
 * the module for the sub-package names, keeps those that pass the name filter, and resolves each
 * through getSubPackage. getSubPackage drops special names and packages whose view is empty.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

/**
 * Scope that lists the direct sub-packages of [fqName] in [moduleDescriptor].
 */
open class ModulePackageFragment(val moduleDescriptor: ModuleDescriptor, val fqName: FqName
) : BaseMemberScope() {

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        // Only package views are ever contributed, so a filter that rejects the package kinds
        // yields nothing.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.packagesMask)) {
            return emptyList()
        }
        // At the root, an exclusion of the root package name in the filter empties the whole
        // result.
        if (fqName.isRoot && SpecialNames.ROOT_PACKAGE in kindFilter.excludes) {
            return emptyList()
        }
        val subPackages = moduleDescriptor.getSubPackagesOf(fqName, nameFilter)
        val result = ArrayList<PackageViewDescriptor>(subPackages.size)
        for (pkg in subPackages) {
            val name = pkg.shortName()
            // The name filter is checked again on each returned name before that name is resolved.
            if (nameFilter(name)) {
                ListUtils2.addIfNotNull(result, getSubPackage(name))
            }
        }
        return result
    }

    /**
     * This scope holds packages only, so it reports no classifier names.
     */
    override fun getClassifierNames(): Set<Name>? = EmptySets.empty()
    fun getSubPackage(name: Name): PackageViewDescriptor? {
        if (name.isSpecial) return null

        val subPackageName = fqName.child(name)
        val packageView = moduleDescriptor.getPackage(subPackageName)
        // An empty sub-package comes back as null, and addIfNotNull then leaves it out of the
        // list.
        return if (packageView.isEmpty()) null else packageView
    }
}
