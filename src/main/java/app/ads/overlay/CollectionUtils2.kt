package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes) {
        if (scope == null || scope === MemberScope.Empty.INSTANCE) continue
        result.add(scope)
    }
    return result
}

fun <T> mergeCollections(
    collection1: Collection<T>?, collection: Collection<T>
): Collection<T>? {
    if (collection.isEmpty()) {
        return collection1
    }

    if (collection1 == null) {
        return collection
    }

    if (collection1 is LinkedHashSet<*>) {
        (collection1 as LinkedHashSet<T>).addAll(collection)
        return collection1
    } else {
        val newSet: LinkedHashSet<T> = LinkedHashSet(collection1)
        newSet.addAll(collection)
        return newSet
    }
}
