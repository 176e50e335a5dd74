/*
 * A charting-library BarEntry that also carries a mutable radius value.
 */
package com.sytevex.filemaster.barchart

import com.github.mikephil.charting.data.BarEntry

class RoundedBarEntry (x: Float, y: Float, var radius: Float) : BarEntry(x, y)
