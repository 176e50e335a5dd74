// A stand-in for iText 7 (kernel: a place in the tag structure; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.pdf.tagutils;

public class TagTreePointer {
}
