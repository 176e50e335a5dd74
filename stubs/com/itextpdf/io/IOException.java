// A stand-in for iText 7 (io: its unchecked exception; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io;

public class IOException extends RuntimeException {
    public IOException(String message) {
        super(message);
    }

    public IOException(String message, Throwable cause) {
        super(message, cause);
    }
}
