/*
 * Builds Intents that hand a local file to another app for viewing, with one static factory per
 * document kind and no shared state. Each factory creates an Intent whose action, category and
 * MIME type come from StringDecoder.decode, adds FLAG_ACTIVITY_NEW_TASK, and wraps the path in a
 * file-scheme Uri. The Intent is returned unstarted for the caller to launch. The text factory
 * differs: on Android N and later it sets a read-grant flag instead, and it can also take a
 * ready-made URI string.
 */
package com.quatatec.cleanking.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import app.ads.overlay.StringDecoder;

public class IntentDocumentUtil {

    /**
     * A null path makes new File throw NullPointerException before any Uri is built.
     */
    public static Intent getChmFileIntent(String chmFilePath) {

        Intent chmFileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        chmFileIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Lets the caller start the Intent from a Context that is not an Activity.
        chmFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Uri.fromFile keeps the path exactly as given and does not check that the file exists.
        Uri fileUri = Uri.fromFile(new File(chmFilePath));

        // setDataAndType sets both values at once, because calling setData and setType separately
        // would make each clear the other.
        chmFileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return chmFileIntent;

    }

    public static Intent getExcelFileIntent(String excelFilePath) {

        Intent excelFileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        excelFileIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        excelFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri fileUri = Uri.fromFile(new File(excelFilePath));

        excelFileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return excelFileIntent;

    }

    public static Intent getPdfFileIntent(String pdfFilePath) {

        Intent pdfFileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        pdfFileIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        pdfFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri fileUri = Uri.fromFile(new File(pdfFilePath));

        pdfFileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return pdfFileIntent;

    }

    public static Intent getPptFileIntent(String pptFilePath) {

        Intent pptFileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        pptFileIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        pptFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri fileUri = Uri.fromFile(new File(pptFilePath));

        pptFileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return pptFileIntent;

    }


    /**
     * Unlike the other factories, this one takes a flag that chooses how the string becomes a Uri.
     */
    public static Intent getTextFileIntent(String textFilePath, boolean isParam) {

        Intent textIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        textIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces every flag already set, so on N and later FLAG_ACTIVITY_NEW_TASK
            // is absent.
            textIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            textIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // isParam: the path is already a URI string rather than a file path
        if (isParam) {
            Uri parsedUri = Uri.parse(textFilePath);
            textIntent.setDataAndType(parsedUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Uri fileUri = Uri.fromFile(new File(textFilePath));
            textIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return textIntent;

    }

    public static Intent getWordFileIntent(String wordFilePath) {

        Intent wordFileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        wordFileIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        wordFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri fileUri = Uri.fromFile(new File(wordFilePath));

        wordFileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return wordFileIntent;

    }

    /**
     * Follows the same build steps as the other single-path factories.
     */
    public static Intent getZipRarFileIntent(String zipRarFilePath) {

        Intent zipRarFileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        zipRarFileIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        zipRarFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri fileUri = Uri.fromFile(new File(zipRarFilePath));

        zipRarFileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return zipRarFileIntent;

    }


}
