// A stand-in for iText 7 (kernel: a colour; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.colors;

public class Color {
}
