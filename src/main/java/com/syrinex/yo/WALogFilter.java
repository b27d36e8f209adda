/*
 * Picks the app's log files (".log" and rotated ".gz" logs) in the logs folder, for clearing.
 */
package com.syrinex.yo;

import java.io.File;
import java.io.FileFilter;

public final class WALogFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && (name.endsWith(".log") || name.endsWith(".log.gz") || name.endsWith(".gz"));
    }
}
