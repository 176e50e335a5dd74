/*
 * Builds two path lookup tables whose keys and values come from StringDecoder.decode. getAdExtPath
 * returns a fixed map of four decoded pairs. getScanExtPath looks a package name up in a table
 * that initScanExtPath builds afresh on every call, so no state is kept between calls and no setup
 * call is needed first.
 */
package com.quatatec.cleanking.utils

import app.ads.overlay.StringDecoder

object ScanPathExt {

    @JvmStatic
    fun getAdExtPath(): Map<String, String> {
        return mapOf(
            Pair(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ),
            Pair(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ),
            Pair(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ),
            Pair(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
    }

    /**
     * Returns null for an unknown package name and the stored list for a known one. Callers must
     * handle both null and an empty list, because every list stored here is empty.
     */
    @JvmStatic
    fun getScanExtPath(packageName: String): List<String>? {
        return initScanExtPath()[packageName]
    }

    // Extra scan directories keyed by app package name.
    private fun initScanExtPath(): LinkedHashMap<String, List<String>> {
        // LinkedHashMap keeps insertion order, and assigning to an existing key replaces its value
        // but keeps its first position.
        val extPath = LinkedHashMap<String, List<String>>()

        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        // This key is a literal rather than decoded, so getScanExtPath("") returns an empty list
        // instead of null.
        extPath[""] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()
        extPath[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = arrayListOf()

        // The map is mutable, but getScanExtPath only reads one entry from it before discarding
        // it.
        return extPath
    }

}
