import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites an AAR built against the old support library to AndroidX, as the Android Gradle
 * build does with android.enableJetifier. Usage: java Jetify.java in.aar out.aar
 */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(
                config, false, false, false, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        files.add(new FileMapping(new File(args[0]), new File(args[1])));
        processor.transform(files, false);
    }
}
