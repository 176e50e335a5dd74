package app.ads.overlay;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNull;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.pdmodel.common.function.PDFunction;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/** Evaluates a PDF function through pdfbox-android, from its dictionary as the function parts hold it. */
public final class PdfFunctions {
    private PdfFunctions() {
    }

    public static float[] evaluate(ContentGroupData dictionary, float[] input) throws IOException {
        return PDFunction.create(toCos(dictionary)).eval(input);
    }

    /** The pdfbox object of a value. */
    public static COSBase toCos(ChartEntry entry) throws IOException {
        if (entry instanceof NumericEntry) {
            return COSInteger.get(((NumericEntry) entry).getValue());
        }
        if (entry instanceof ContentTypes) {
            return COSName.getPDFName(((ContentTypes) entry).name);
        }
        if (entry instanceof CosString) {
            return new COSString(((CosString) entry).getBytes());
        }
        if (entry instanceof PointList) {
            COSArray array = new COSArray();
            for (ChartEntry item : ((PointList) entry).entries) {
                array.add(toCos(item));
            }
            return array;
        }
        if (entry instanceof ContentGroupData) {
            COSDictionary dictionary = entry instanceof CosStream ? new COSStream() : new COSDictionary();
            for (Map.Entry<ContentTypes, ChartEntry> item : ((ContentGroupData) entry).items.entrySet()) {
                dictionary.setItem(COSName.getPDFName(item.getKey().name), toCos(item.getValue()));
            }
            if (entry instanceof CosStream) {
                try (OutputStream out = ((COSStream) dictionary).createOutputStream()) {
                    out.write(((CosStream) entry).data);
                }
            }
            return dictionary;
        }
        return COSNull.NULL;
    }
}
