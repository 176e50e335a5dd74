// A stand-in for iText 7 (io: an ICC colour profile; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io.colors;

public class IccProfile {
}
