package com.quatatec.cleanking.utils.prefs;

/** The helper for the settings that a data clear keeps, as the presenters receive it (nothing is asked of it yet). */
public class NoClearSPHelper {
}
