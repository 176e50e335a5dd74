// A stand-in for iText 7 (io: the kind of an image; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io.image;

public enum ImageType {
}
