package com.obvadex.common.models

/** The kinds of file the file manager lists (the home tiles and the file pages pass them by name). */
enum class FileType {
    PICS, VIDEOS, AUDIO, DOCS;

    companion object {
        @JvmStatic
        fun getTypeByName(name: String): FileType = values().firstOrNull { it.name == name } ?: PICS
    }
}
